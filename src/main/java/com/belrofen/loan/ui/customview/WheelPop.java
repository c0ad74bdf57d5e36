/*
 * Shows a bottom-anchored popup with a picker over a copy of the given strings, a title, and
 * cancel and save buttons, dimming the host activity window while it is open. Button taps go to
 * the caller's listener along with the PopupWindow, so the listener decides when to dismiss. Any
 * dismissal restores full window alpha. Each WheelPop keeps one PopupWindow and reuses it,
 * replacing its content, on every createPop call.
 */
package com.belrofen.loan.ui.customview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrofen.loan.R;

import java.util.ArrayList;

/**
 *与联系人选择是一个popwindow弹窗
 */

public class WheelPop {

    PopupWindow mPopupWindow =null;
    OnButtonClickedListener onButtonClickedListener;
    public void createPop(final Activity context, ArrayList<String> data, String title, final OnButtonClickedListener onButtonClickedListener){

        this.onButtonClickedListener = onButtonClickedListener;
        View contentView=LayoutInflater.from(context).inflate(R.layout.popupwindow_relationselect, null);
        final PickerView pickerView=contentView.findViewById(R.id.pickerview);
        ArrayList<String> dataList=new ArrayList<>();
        // The copy means later changes to the caller's list do not alter the picker's list, though
        // both lists share the same strings.
        dataList.addAll(data);
        pickerView.setData(dataList);
        TextView tvCancle=contentView.findViewById(R.id.tv_cancle);
        TextView tvsave=contentView.findViewById(R.id.tv_save);
        TextView tv1 =contentView.findViewById(R.id.tv1);
        tv1.setText(title);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is created below before it is shown, so by the time a tap happens it
                // exists and the tap reaches onNegative.
                if(mPopupWindow!=null)
                    onButtonClickedListener.onNegative(mPopupWindow);
            }
        });

        tvsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever the picker reports as selected. The popup stays open until the
                // listener dismisses it.
                onButtonClickedListener.onPositive(pickerView.getSelect(),mPopupWindow);


            }
        });

        if (mPopupWindow==null){
            mPopupWindow =new PopupWindow(context);
        }
        //设置背景
        setBackgroundAlpha(0.5f,context);
        // 设置弹出窗体的宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(false);

        // A non-null background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it, which also fires the dismiss listener that restores alpha.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景色
                setBackgroundAlpha(1.0f,context);

            }
        });

        View rootview = LayoutInflater.from(context).inflate(R.layout.activity_emergencycontact,null);
        mPopupWindow.showAtLocation(rootview,Gravity.BOTTOM,0,0);

    }


    //设置背景色changeAlpha
    public void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Window alpha runs from 0 (transparent) to 1 (opaque), so 0.5 makes the whole activity
        // window half transparent while the popup shows.
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    //对外接口回调




    public interface  OnButtonClickedListener{
        /**
         * value is the picker's selection. The window is passed so the implementer can dismiss it.
         */
        void onPositive(String value, PopupWindow popupWindow);
        void onNegative(PopupWindow popupWindow);
    }
}
