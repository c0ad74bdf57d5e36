/*
 * Binds a list of LoansInfo items to rows that each show a title and a content text. It reuses the
 * item_personinfo layout, hiding its editor and the view3 divider while showing view2, and draws
 * the content text in black. The list is held by reference, so a caller that changes it must
 * notify the adapter.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.LoansInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Label and value rows of a loan record's details (and of the terms to sign). The row is the
 * form row layout with its editor and short divider hidden.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {
    private List<LoansInfo> dataList;

    public DetailAdapter(List<LoansInfo> dataList) {
        this.dataList = dataList;
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // Scales the inflated row's sizes to the screen, once per holder when it is created.
            AutoUtils.auto(itemView);
            title = (TextView) itemView.findViewById(R.id.tv1);
            content = (TextView) itemView.findViewById(R.id.tv2);
            // GONE takes the editor out of the layout altogether, while INVISIBLE on view3 below
            // keeps the space that divider occupies.
            itemView.findViewById(R.id.et).setVisibility(View.GONE);
            itemView.findViewById(R.id.view2).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.view3).setVisibility(View.INVISIBLE);
            content.setTextColor(itemView.getResources().getColor(R.color.black_text));
        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row proper layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_personinfo, viewGroup, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // Reads the item at this position fresh on each bind, so a recycled holder always shows
        // the current data.
        holder.title.setText(dataList.get(position).getTitle());
        holder.content.setText(dataList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
