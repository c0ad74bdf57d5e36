/*
 * Lists repayment options, each row showing an icon, a title, a subtitle and a recommended badge
 * read from one map per option. onCreateViewHolder inflates a row and caches its views once.
 * onBindViewHolder reads four keys from the entry at the bound position and forwards row clicks to
 * an optional listener with that position.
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
import java.util.HashMap;
import java.util.Map;

public class RepayPopAdapter extends RecyclerView.Adapter<RepayPopAdapter.RepayViewHolder> {
    /**
     * Package-private and replaced by the constructor argument, so the adapter reads the caller's
     * list directly.
     */
    ArrayList<HashMap<String,Object>> list=new ArrayList<>();

    public RepayPopAdapter(ArrayList<HashMap<String,Object>> list){
        this.list=list;
    }

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    //创建ViewHolder实例
    class RepayViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView icon; //图标
        TextView title;  //还款方式
        TextView subtitle;
        ImageView isRecommend; //推荐标识

        public RepayViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            layout= (RelativeLayout) itemView.findViewById(R.id.layout);
            icon= (ImageView) itemView.findViewById(R.id.iv_1);
            title= (TextView) itemView.findViewById(R.id.tv_choose1);
            subtitle= (TextView) itemView.findViewById(R.id.tv_subtitle);
            isRecommend= (ImageView) itemView.findViewById(R.id.iv_recommend);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public RepayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_repay,null);
        return new RepayViewHolder(view);
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(RepayViewHolder holder, final int position) {
        // Each map must hold non-null values for "title", "subtitle", "icon" and "isrecommend",
        // since each value is read through toString.
        Map<String,Object> map=list.get(position);
        holder.title.setText(map.get("title").toString());  //设置title文字
        holder.subtitle.setText(map.get("subtitle").toString()); //设置subtitle

        // The icon value is a drawable resource id in any form whose toString gives a decimal
        // integer, such as an Integer. Non-numeric text makes parseInt throw
        // NumberFormatException.
        holder.icon.setImageResource(Integer.parseInt(map.get("icon").toString()));  //设置icon图标

        // parseBoolean returns true only for "true" in any letter case, so any other value hides
        // the badge. INVISIBLE keeps the badge's space so that titles stay aligned.
        if(Boolean.parseBoolean(map.get("isrecommend").toString())){   //判断是否推荐
            holder.isRecommend.setVisibility(View.VISIBLE);
        }else{
            holder.isRecommend.setVisibility(View.INVISIBLE);
        }
        // Without a listener set, clicks are ignored. The captured position is refreshed on each
        // bind.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return list.size();
    }
}
