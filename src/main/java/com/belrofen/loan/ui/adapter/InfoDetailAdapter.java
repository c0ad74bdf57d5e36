/*
 * Shows a list of strings, one per row in tv1, and passes the position of a tapped row to the
 * listener given to setOnItemClickListener; with no listener set, taps do nothing.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class InfoDetailAdapter extends RecyclerView.Adapter<InfoDetailAdapter.InfoDetailViewHolder>{

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    private ArrayList<String> mList = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * Keeps the caller's list object, so the caller must notify the adapter after changing it for
     * rows to update.
     */
    public InfoDetailAdapter(ArrayList<String> list)
    {
        mList = list;
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public InfoDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflated with a null parent, so the XML root's layout params are ignored and
        // RecyclerView supplies default ones.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_infodetail,null);
        return new InfoDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InfoDetailViewHolder holder, final int position) {

        holder.text.setText(mList.get(position));
        // The position is fixed at bind time, so after inserts or removals it is right only once
        // the row has been rebound.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(onItemClickListener!=null)
                    {
                        onItemClickListener.onItemClick(position);
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class InfoDetailViewHolder extends RecyclerView.ViewHolder{

        TextView text;
        RelativeLayout layout;
        public InfoDetailViewHolder(View itemView) {
            super(itemView);
            // Adapts the row's sizes with AutoLayout once, when the holder is created.
            AutoUtils.auto(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            text = (TextView)itemView.findViewById(R.id.tv1);

        }
    }


}
