/*
 * Shows a list of strings as clickable rows. A click on a row's layout is reported to the
 * registered OnItemClickListener as that row's current adapter position. Each click reads the
 * listener field at that moment, so the listener can be set before or after rows are bound. The
 * string list is held by reference.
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

import java.util.List;

/**
 * Text menu rows (the More and Settings screens); a click reports the row's position.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {
    private List<String> dataList;
    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public MoreAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView tv;

        public MoreViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            tv = (TextView) itemView.findViewById(R.id.tv1);
        }
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Rows use the item_infodetail layout, whose layout and tv1 views the holder looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_infodetail, viewGroup, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MoreViewHolder holder, int position) {
        holder.tv.setText(dataList.get(position));
        // The listener is set again on every bind. It asks the holder for its position at click
        // time, because the position captured at bind time can be stale once items move.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the row was removed, or the data changed and the layout has
                // not caught up yet; such a click is dropped.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
