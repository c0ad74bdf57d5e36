/*
 * Shows a fixed menu: each string from the supplied list becomes a row's label, and the row's icon
 * is chosen by its position. onCreateViewHolder inflates a row and caches its views, and
 * onBindViewHolder sets the text, the icon and a click handler. Clicks pass the row index to an
 * optional listener. Icons are tied to positions 0 to 3, so the list must be given in the same
 * order as the icons.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public  class MeAdapter extends RecyclerView.Adapter<MeAdapter.MeViewHolder> {
    private List<String> dataList=new ArrayList<>();

    public MeAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }


    //创建ViewHolder实例
    class MeViewHolder extends RecyclerView.ViewHolder  {
        private RelativeLayout layout;
        private ImageView iv;
        private TextView tv;
        public MeViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout= (RelativeLayout) itemView.findViewById(R.id.layout);
            iv = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv = (TextView) itemView.findViewById(R.id.tv_item);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_me,null);
        return new MeViewHolder(view);
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(MeViewHolder holder, final int position) {
        // The text comes from the list but the icon below comes from the position alone, so
        // reordering the list changes the labels but not the icons.
        holder .tv.setText(dataList.get(position));
        // Without a listener set, clicks are ignored. The listener receives the row index, not the
        // label.
        holder .layout.setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // Positions above 3 set no icon, so such a row keeps the icon a recycled holder last had,
        // or the layout's default.
        switch(position){
            case 0:
                holder .iv.setImageResource(R.drawable.help);
                break;
            case 1:
                holder .iv.setImageResource(R.drawable.service);
                break;
            case 2:
                holder .iv.setImageResource(R.drawable.setting);
                break;
            case 3:
                holder .iv.setImageResource(R.drawable.more);
                break;
        }
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
