/*
 * Shows three fixed rows of service numbers, each with a number, an icon and a carrier label, and
 * places a phone call to that row's number when the row is tapped. Nothing comes from a data list:
 * getItemCount returns 3 and onBindViewHolder chooses every value by position. The Context passed
 * to the constructor is the one used to start the call activity.
 */
package com.belrofen.loan.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;

public class PhoneOperatorAdapter extends RecyclerView.Adapter<PhoneOperatorAdapter.PhoneViewHoller>{
    private Context context;

    public PhoneOperatorAdapter(Context context){
        this.context=context;
    }

    //创建ViewHolder实例
    class PhoneViewHoller extends RecyclerView.ViewHolder{
        TextView number;    //数字
        ImageView icon; //图标
        TextView operator;  //运营商
        RelativeLayout layout;

        public PhoneViewHoller(View itemView){
            super(itemView);
            number= (TextView) itemView.findViewById(R.id.tv1);
            icon= (ImageView) itemView.findViewById(R.id.iv);
            operator= (TextView) itemView.findViewById(R.id.tv4);
            layout= (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public PhoneOperatorAdapter.PhoneViewHoller onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while calls are started with the constructor's
        // context.
        return new PhoneOperatorAdapter.PhoneViewHoller(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator,null));
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(PhoneOperatorAdapter.PhoneViewHoller holder, final int position) {
        // Each case sets the text, the icon and its own click listener, so a recycled holder
        // always gets values that match its new position. Positions above 2 do not occur because
        // the count is fixed at 3.
        switch (position){
            case 0:
                holder.number.setText("10086");
                holder.icon.setImageResource(R.drawable.yidong);
                holder.operator.setText("移动");
                holder.layout .setOnClickListener(new View.OnClickListener() {
                    // ACTION_CALL dials at once instead of opening the dialer, and it needs the
                    // CALL_PHONE permission to be granted at runtime. The annotation only silences
                    // the lint check, so without the permission startActivity throws a
                    // SecurityException.
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View view) {
                      //打开拨打电话页面
                        Intent intent=  new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "10086"));
                        context.startActivity(intent);
                    }
                });
                break;
            case 1:
                holder.number.setText("10010");
                holder.icon.setImageResource(R.drawable.liantong);
                holder.operator.setText("联通");
                holder.layout .setOnClickListener(new View .OnClickListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View view) {
                        //打开拨打电话页面
                        Intent intent=  new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "10010"));
                        context.startActivity(intent);
                    }
                });
                break;
            case 2:
                holder.number.setText("10000");
                holder.icon.setImageResource(R.drawable.dianxin);
                holder.operator.setText("电信");
                holder.layout .setOnClickListener(new View .OnClickListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View view) {
                        //打开拨打电话页面
                        Intent intent=  new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "10000"));
                        context.startActivity(intent);
                    }
                });
                break;
        }

    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Must stay in step with the three cases in onBindViewHolder.
        return 3;
    }
}
