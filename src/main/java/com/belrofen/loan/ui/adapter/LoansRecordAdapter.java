/*
 * Binds a list of loan records to RecyclerView rows, one row per record showing a status label,
 * amount, application date, loan term and order id. The RecyclerView calls onCreateViewHolder to
 * inflate a row and look up its views once, then onBindViewHolder to fill those views for a
 * position, with getItemCount bounding the positions. The adapter keeps the caller's list rather
 * than a copy, so changes to that list appear once the caller notifies the adapter. Row clicks are
 * forwarded to an optional listener with the bound position.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.LoansRecordInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class LoansRecordAdapter extends RecyclerView.Adapter<LoansRecordAdapter.LoansRecordViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getItemCount throw.
     */
    private ArrayList<LoansRecordInfo> mList=new ArrayList<LoansRecordInfo>();

    public LoansRecordAdapter(ArrayList<LoansRecordInfo> list){
        this.mList=list;
    }

    //创建ViewHolder实例
    class LoansRecordViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView status;  //标题状态
        TextView money; //申请金额
        TextView applyDate; //申请日期
        TextView loanTerm;  //借款期限
        TextView orderNum;  //订单号

        public LoansRecordViewHolder(View itemView){
            super(itemView);
            AutoUtils.auto(itemView);
            status= (TextView) itemView.findViewById(R.id.tv_status);
            money= (TextView) itemView.findViewById(R.id.tv12);
            loanTerm= (TextView) itemView.findViewById(R.id.tv22);
            applyDate= (TextView) itemView.findViewById(R.id.tv32);
            orderNum= (TextView) itemView.findViewById(R.id.tv_ordernum);
            layout= (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public LoansRecordAdapter.LoansRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loansrecord,null);
        return new LoansRecordViewHolder(view);
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(LoansRecordViewHolder holder, final int position) {
        // Each listed status code picks a fixed label. A code not listed leaves the label
        // untouched, so a recycled holder keeps the label of the record it showed before.
        switch(mList.get(position).getApplyStatus()){
            case 2001:
                 holder.status.setText("初始化");
                break;
            case 2002:
                holder.status.setText("已认证");
                break;
            case 2003:
                holder.status.setText("认证失败");
                break;
            case 2004:
                holder.status.setText("签约成功");
                break;
            case 2005:
                holder.status.setText("签约失败");
                break;
            case 2006:
                holder.status.setText("审核通过");
                break;
            case 2007:
                holder.status.setText("审核不通过");
                break;
            case 2008:
                holder.status.setText("订单处理中");
                break;
            case 2009:
                holder.status.setText("订单已支付");
                break;
            case 2012:
                holder.status.setText("未签约");
                break;
            case 2100:
                holder.status.setText("已还款");
                break;
            case 2101:
                holder.status.setText("人工关闭订单");
                break;
            case 3000:
                holder .status.setText("订单异常关闭");
                break;
        }
        // Amount and term are concatenated with unit suffixes, e.g. a loan amount of 500 prints as
        // "500元".
        holder.money.setText(mList.get(position).getLoanAmount()+"元");
        // Date.getYear counts years from 1900 and getMonth is zero-based, hence the +1900 and +1.
        // Month and day are not zero-padded, so month index 2 and day 5 end the string as "-3-5".
        holder.applyDate.setText((mList.get(position).getCreateTime().getYear()+1900)+"-"+(mList.get(position).getCreateTime().getMonth()+1)+"-"+(mList.get(position).getCreateTime().getDate()));
        holder.loanTerm.setText(mList.get(position).getLoanTime()+"天");
        holder.orderNum.setText("订单号:"+mList.get(position).getId());

        // The listener is set again on every bind so that the captured position matches the record
        // now shown. With no listener set, clicks do nothing.
        holder .layout.setOnClickListener(new View .OnClickListener() {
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
        return mList.size();
    }
}
