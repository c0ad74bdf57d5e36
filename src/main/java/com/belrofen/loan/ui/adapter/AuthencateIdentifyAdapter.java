/*
 * Drives a three-step identity upload list: position 0, 1 or 2 picks the step, and each item's
 * status picks what the row shows. Status 0 shows only the step prompt image (step1, step2 or
 * step3) and hides the detail layout. Status 1 shows the detail layout with title, subtitle and a
 * placeholder picture. Status 2 does the same and then replaces the picture with the bitmap
 * decoded from the item's image path. Only the prompt image forwards clicks, and it is GONE in
 * statuses 1 and 2, so a row reports taps only while its item has status 0.
 */
package com.belrofen.loan.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.bean.AuthencateIdentify;

import java.util.ArrayList;

public class AuthencateIdentifyAdapter extends RecyclerView.Adapter<AuthencateIdentifyAdapter.IdentifyAdapterViewHolder> {

    private ArrayList<AuthencateIdentify> mList = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    /**
     * Holds the caller's list object; the row count follows its size, but only the first three
     * positions are drawn.
     */
    public AuthencateIdentifyAdapter(ArrayList<AuthencateIdentify> list)
    {
        mList = list;
    }

    /**
     * Receives the position of a row whose step prompt was tapped.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public IdentifyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_authencateidentify,null);
        return new IdentifyAdapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IdentifyAdapterViewHolder holder, final int position) {
        // Positions past 2 match no case, so their views keep whatever the recycled holder last
        // showed.
        switch (position)
        {
            case 0:
            {
                // A status other than 0, 1 or 2 changes nothing here, so the row keeps the
                // recycled holder's previous state.
                if(mList.get(position).getStatus()==0)
                {
                    holder.iv_canclick.setVisibility(View.VISIBLE);
                    holder.layout.setVisibility(View.GONE);
                    holder.iv_canclick.setImageResource(R.drawable.step1);
                }
                else  if(mList.get(position).getStatus()==1)
                {   holder.layout.setVisibility(View.VISIBLE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    // Placeholder for step 0 while no file is chosen; in status 2 this step first
                    // sets icon_front and then overwrites it with the decoded file.
                    holder.pic.setImageResource(R.drawable.icon_back);
                    holder.iv_canclick.setVisibility(View.GONE);

                }
                else  if(mList.get(position).getStatus()==2)
                {
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    holder.pic.setImageResource(R.drawable.icon_front);
                    holder.iv_canclick.setVisibility(View.GONE);
                    // decodeFile returns null when the path is missing or not a readable image,
                    // and setImageBitmap(null) then clears the picture instead of keeping the
                    // placeholder.
                    Bitmap b = BitmapFactory.decodeFile(mList.get(position).getImgPath());
                    holder.pic.setImageBitmap(b);

                }
            }
            break;
            case 1:
            {
                // Same three states as position 0, with the step2 prompt and icon_front as the
                // placeholder in both later states.
                if(mList.get(position).getStatus()==0)
                {
                    holder.iv_canclick.setVisibility(View.VISIBLE);
                    holder.iv_canclick.setImageResource(R.drawable.step2);
                    holder.layout.setVisibility(View.GONE);

                }
                else  if(mList.get(position).getStatus()==1)
                {
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.iv_canclick.setVisibility(View.GONE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    holder.pic.setImageResource(R.drawable.icon_front);

                }
                else  if(mList.get(position).getStatus()==2)
                {
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    holder.pic.setImageResource(R.drawable.icon_front);
                    holder.iv_canclick.setVisibility(View.GONE);
                    Bitmap b = BitmapFactory.decodeFile(mList.get(position).getImgPath());
                    holder.pic.setImageBitmap(b);
                }
            }
            break;

            case 2:
            {
                // Same pattern again, with the step3 prompt and icon_back as the placeholder in
                // both later states.
                if(mList.get(position).getStatus()==0)
                {
                    holder.iv_canclick.setVisibility(View.VISIBLE);
                    holder.iv_canclick.setImageResource(R.drawable.step3);
                    holder.layout.setVisibility(View.GONE);

                }
                else  if(mList.get(position).getStatus()==1)
                {
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.iv_canclick.setVisibility(View.GONE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    holder.pic.setImageResource(R.drawable.icon_back);

                }
                else  if(mList.get(position).getStatus()==2)
                {
                    holder.layout.setVisibility(View.VISIBLE);
                    holder.title.setText(mList.get(position).getTitle());
                    holder.subtitle.setText(mList.get(position).getSubtitle());
                    holder.pic.setImageResource(R.drawable.icon_back);
                    holder.iv_canclick.setVisibility(View.GONE);
                    Bitmap b = BitmapFactory.decodeFile(mList.get(position).getImgPath());
                    holder.pic.setImageBitmap(b);

                }
            }
            break;

        }

        // Set on every bind so the captured position matches the row currently shown.
        holder.iv_canclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null)
                {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class IdentifyAdapterViewHolder extends RecyclerView.ViewHolder{

        /**
         * iv_canclick is the step prompt; pic shows the placeholder or decoded file, and layout is
         * toggled opposite to iv_canclick.
         */
        public ImageView iv_canclick,pic;
        public TextView title,subtitle;
        public RelativeLayout layout;
        public IdentifyAdapterViewHolder(View itemView) {
            super(itemView);
            iv_canclick = (ImageView)itemView.findViewById(R.id.iv_canclick);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout1);
            title = (TextView)itemView.findViewById(R.id.tv1);
            subtitle = (TextView)itemView.findViewById(R.id.tv2);
            pic = (ImageView)itemView.findViewById(R.id.iv_pic);
        }
    }

}
