/*
 * Shows a fixed list of three authentication rows whose icon and label are picked by position;
 * tapping any row's action text only shows a "not yet open" toast.
 */
package com.belrofen.loan.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrofen.loan.R;
import com.zhy.autolayout.utils.AutoUtils;

public class AuthTaskAdapter  extends RecyclerView.Adapter<AuthTaskAdapter.TaskViewHolder> {

    private Context context;
    /**
     * The context is kept only to show the toast from row clicks.
     */
    public  AuthTaskAdapter(Context context)
    {
        this.context = context;
    }
    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the layout params of the row's XML root, so
        // RecyclerView supplies default ones.
        return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authtask,null));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, final int position) {

        holder.auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"暂未开放",Toast.LENGTH_SHORT).show();
            }
        });

        // Positions 0 to 2 are the only ones bound, so this switch must stay in step with the
        // count of 3 that getItemCount returns.
        switch (position)
        {
            case 0:
                holder.iv.setImageResource(R.drawable.taobao);
                holder.tv.setText("淘宝认证");
                break;
            case 1:
                holder.iv.setImageResource(R.drawable.gongjijin);
                holder.tv.setText("公积金认证");
                break;
            case 2:
                holder.iv.setImageResource(R.drawable.zhifubao);
                holder.tv.setText("支付宝认证");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }


    class TaskViewHolder extends RecyclerView.ViewHolder
    {
       ImageView iv;
       TextView tv;
       TextView auth;

        public TaskViewHolder(View itemView) {
            super(itemView);
            // Applies AutoLayout's size adaptation once per row when it is created, not on every
            // bind.
            AutoUtils.auto(itemView);
            iv = (ImageView)itemView.findViewById(R.id.iv_icon);
            tv = (TextView)itemView.findViewById(R.id.tv);
            auth = (TextView)itemView.findViewById(R.id.tv_auth);
        }

    }
}
