/*
 * Shows a list of app permissions, each row with an icon, a label and a marker that is visible
 * when the permission is held. Each list entry is a map carrying an Integer under "position",
 * which picks the icon and label, and a Boolean under "have", which toggles the marker.
 * onCreateViewHolder inflates the rows and onBindViewHolder fills them. Nothing here reacts to
 * clicks.
 */
package com.belrofen.loan.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> {
    private String TAG="PermissionAdapter";
    private ArrayList<HashMap<String,Object>> list=new ArrayList<>();

    public PermissionAdapter(ArrayList<HashMap<String,Object>> list){
        this.list=list;
    }

    //创建ViewHolder实例
    class PermissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv1;
        private TextView tv1;
        private ImageView iv2;
        public PermissionViewHolder(View itemView) {
            super(itemView);
            iv1= (ImageView) itemView.findViewById(R.id.iv1);
            tv1= (TextView) itemView.findViewById(R.id.tv1);
            iv2= (ImageView) itemView.findViewById(R.id.iv2);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_permission,null);
        return new PermissionViewHolder(view);
    }

    //将数据与界面进行绑定
    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position) {
        HashMap<String,Object> map =list.get(position);
        // Logs both map values on every bind, before they are cast, so a bad entry shows up in the
        // log before the casts below fail.
        LogUtils.e(TAG,"position = "+map.get("position") +"   have = "+map.get("have"));
        // Both keys must be present with the right boxed types. A missing value fails on unboxing,
        // and a value of another type fails the cast.
        int pos= (Integer) map.get("position");
        if((Boolean)map.get("have")){
            holder.iv2.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // the permission is held.
            holder.iv2.setVisibility(View.INVISIBLE);
        }
        // The icon and label come from the map's "position" value, not the adapter position, so
        // the list order can differ from this order. A value outside 0–4 leaves the previous icon
        // and label on a recycled holder.
        switch(pos){
            case 0:
                holder.iv1.setImageResource(R.drawable.camera);//设置图片
                holder.tv1.setText("相机权限");//设置文字

                break;
            case 1:
                holder.iv1.setImageResource(R.drawable.book);
                holder.tv1.setText("通讯录权限");

                break;
            case 2:
                holder.iv1.setImageResource(R.drawable.phone);
                holder.tv1.setText("通话权限");

                break;
            case 3:
                holder.iv1.setImageResource(R.drawable.position);
                holder.tv1.setText("定位权限");

                break;
            case 4:
                holder.iv1.setImageResource(R.drawable.storage);
                holder.tv1.setText("存储权限");

                break;
        }

    }



    //获取数据的数量
    @Override
    public int getItemCount() {
        return list.size();
    }
}
