/*
 * Builds a personal-information form as a list of rows, each with a title, a subtitle that shows
 * either entered data or a grey hint, divider lines and a hidden inline EditText. onBindViewHolder
 * fills a row from its PersonInfo and wires two handlers. A row click reveals the EditText only
 * for positions 1, 5 and 7 and then reports the position to the listener. A focus handler hides
 * the EditText again once it loses focus. The listener uses the OnItemClickListener type declared
 * in AuthencateIdentifyAdapter and must be set before the first row click.
 */
package com.belrofen.loan.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.PersonInfo;
import com.belrofen.loan.utils.LogUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class PersonInfoAdapter extends RecyclerView.Adapter<PersonInfoAdapter.MyViewHolder> {
    private ArrayList<PersonInfo> dataList;
    /**
     * Used as the inflation context in onCreateViewHolder instead of the parent's context.
     */
    private Context mContext;

    public void setOnItemClickListener(AuthencateIdentifyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    AuthencateIdentifyAdapter.OnItemClickListener onItemClickListener;

    public PersonInfoAdapter(ArrayList<PersonInfo> list,Context context){
        dataList=list;
        mContext=context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title; //标题
        TextView subtitle;  //子标题
        View view;  //底部横线
        View viewShort; //短横线
        EditText et;
        RelativeLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            //设置宽高
            AutoUtils.auto(itemView);
            title= (TextView) itemView.findViewById(R.id.tv1);
            subtitle= (TextView) itemView.findViewById(R.id.tv2);
            view = itemView.findViewById(R.id.view2);
            viewShort= itemView.findViewById(R.id.view3);
            et= (EditText) itemView.findViewById(R.id.et);
            layout= (RelativeLayout) itemView.findViewById(R.id.layout);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(int position);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public PersonInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_personinfo,null);
        return new MyViewHolder(view);
    }
    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Row 1 swaps the full-width bottom line for the short one, and all other rows get the
        // full line. Both branches set both views because holders are recycled.
        if(position==1){
            holder.view.setVisibility(View.INVISIBLE);
            holder.viewShort.setVisibility(View.VISIBLE);
        }else{
            holder.view.setVisibility(View.VISIBLE);
            holder.viewShort.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(dataList.get(position).getTitle());
        holder.subtitle.setVisibility(View.VISIBLE);
        // Rows with data show getData in black. Rows without data show the getSubtitle hint in an
        // opaque light grey (RGB 213, 213, 213).
        if(dataList.get(position).isHasData()){
            holder.subtitle.setTextColor(Color.BLACK);
            holder.subtitle.setText(dataList.get(position).getData());
        }else{
            holder.subtitle.setTextColor(Color.argb(255,213,213,213));
            holder.subtitle.setText(dataList.get(position).getSubtitle());
        }

        // Losing focus hides the field and makes it non-focusable again, undoing what the row
        // click did. Gaining focus only logs.
        holder.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    LogUtils.e("PersonInfoAdapter","hasFocus = "+hasFocus);
                    holder.et.setVisibility(View.GONE);
                    holder.et.setFocusable(false);
                }else{
                    LogUtils.e("PersonInfoAdapter","hasFocus = "+hasFocus);

                }
            }
        });

        holder.layout .setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only positions 1, 5 and 7 get an editable inline field, and a click on any other
                // row hides it. The listener is then called without a null check, so it must be
                // set before rows can be clicked.
                if(position==1 || position==5 || position==7){
                    holder.et.setVisibility(View.VISIBLE);
                    holder.et.setFocusable(true);
                    holder.et.setFocusableInTouchMode(true);
                }else{
                    holder.et.setVisibility(View.GONE);
                    holder.et.setFocusable(false);
                }
                onItemClickListener.onItemClick(position);
            }
        });
    }



    //获取数据的数量
    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
