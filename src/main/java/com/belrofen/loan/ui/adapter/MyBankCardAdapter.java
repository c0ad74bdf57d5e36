/*
 * Lists bank cards, each row showing the bank name and a masked card number with only the last
 * four characters visible. onCreateViewHolder inflates a row and caches its views, and
 * onBindViewHolder fills them from the caller's list. The rows do not handle clicks.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.bankcard.BankCardInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MyBankCardAdapter extends RecyclerView.Adapter<MyBankCardAdapter.MyBankCardViewHolder> {
    private ArrayList<BankCardInfo> list = new ArrayList<>();

    public MyBankCardAdapter(ArrayList<BankCardInfo> list){
        this.list=list;
    }

    //创建ViewHolder实例
    class MyBankCardViewHolder extends RecyclerView.ViewHolder {
        TextView bankName;  //银行卡类型
        TextView cardNum;   //银行卡号

        public MyBankCardViewHolder(View itemView) {
            super(itemView);
            AutoUtils.auto(itemView);
            bankName= (TextView) itemView.findViewById(R.id.tv_banktype);
            cardNum= (TextView) itemView.findViewById(R.id.tv_cardnum);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public MyBankCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mybankcard,null);
        return new MyBankCardViewHolder(view);
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(MyBankCardViewHolder holder, int position) {
        holder.bankName.setText(list.get(position).getBankName());
        // The mask is a fixed prefix followed by the last four characters of getCardNo, e.g.
        // "123456789012" shows "**** **** **** 9012". The card number must be non-null and at
        // least four characters long, or substring throws.
        StringBuffer num=new StringBuffer("**** **** **** ");
        num.append(list.get(position).getCardNo().substring(list.get(position).getCardNo().length()-4,list.get(position).getCardNo().length()));
        holder.cardNum.setText(num);
    }



    //获取数据的数量
    @Override
    public int getItemCount() {
        return list.size();
    }

}
