/*
 * Binds a list of AuthencateCredit items into rows showing title and tips, switching between the
 * tips text and a second layout by each item's status. Tapping a row's outer layout passes its
 * position to the listener given to setOnItemClickListener; with no listener set, taps do nothing.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.AuthencateCredit;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class AuthencateCreditAdapter extends RecyclerView.Adapter<AuthencateCreditAdapter.CreditHolder> {

    private ArrayList<AuthencateCredit> list  = new ArrayList<>();
    public OnItemClickListener mOnClickListener;
    public AuthencateCreditAdapter(ArrayList<AuthencateCredit> mList)
    {
        // Keeps the caller's list object, so later changes to it show once the caller notifies the
        // adapter; the empty list from the field initializer is replaced.
        list = mList;
    }
    public void setOnItemClickListener(OnItemClickListener onClickListener)
    {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public CreditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authencatecredit,null);
        return new CreditHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CreditHolder holder, final int position) {
        AuthencateCredit authencateCredit = list.get(position);
        holder.tv1.setText(authencateCredit.getTitle());
        holder.tv2.setText(authencateCredit.getTips());
        // Status 0 shows the tips and hides layout1, and status 1 does the reverse; any other
        // status leaves both visibilities as the recycled holder last had them.
        if(authencateCredit.getStatus()==0)
        {  holder.layout.setVisibility(View.INVISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);
        }
        else if(authencateCredit.getStatus() == 1) {
            holder.layout.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.INVISIBLE);
        }

        // The position is captured at bind time, so it stays right only while rows are rebound
        // after the list changes.
        holder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener!=null)
                {
                    mOnClickListener.onItemClick(position);
                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class CreditHolder extends RecyclerView.ViewHolder{

        TextView tv1,tv2;
        RelativeLayout layout,lay;
        public CreditHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            tv1  = (TextView)itemView.findViewById(R.id.tv1);
            tv2 = (TextView)itemView.findViewById(R.id.tv2);
            layout = (RelativeLayout)itemView.findViewById(R.id.layout1);
            lay = (RelativeLayout)itemView.findViewById(R.id.layout);

        }
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
