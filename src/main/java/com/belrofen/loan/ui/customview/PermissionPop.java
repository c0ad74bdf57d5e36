/*
 * Checks which of five known runtime permissions in a requested list are granted, and shows the
 * result as a centred popup list. getPop runs detectPermission, which turns each recognised
 * permission into a row map holding a fixed position index and a granted flag. showPop then builds
 * and shows the window, so the PopupWindow that getPop returns is already on screen. The popup
 * offers a close icon and a button that opens the app's system settings page.
 */
package com.belrofen.loan.ui.customview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrofen.loan.R;
import com.belrofen.loan.ui.adapter.PermissionAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionPop {
    private Context mContext;
    private PopupWindow popupWindow;
    /**
     * Rows collect in this field and are never cleared. A second getPop call on the same instance
     * therefore shows the earlier rows followed by the new ones.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    public PopupWindow getPop(Context context, String[] perms) {
        mContext = context;
        detectPermission(mContext, perms);
        return popupWindow;
    }

    private void detectPermission(Context context, String[] perms) {
        // Rows follow the order of perms, not the position index. Strings other than the five
        // matched below add no row, and a repeated string adds a repeated row. For example,
        // {READ_CONTACTS, CAMERA} with only the camera granted gives [{position 1, have false},
        // {position 0, have true}].
        for (String per : perms) {
            if (per.equals("android.permission.CAMERA")) {
                HashMap<String, Object> map = new HashMap<>();
                // position is a fixed index per permission, from camera 0 to storage 4, and it
                // reaches PermissionAdapter with the row.
                map.put("position", 0);
                // have records the grant state at the moment of this call. It is not rechecked if
                // the user grants the permission while the popup is open.
                if (EasyPermissions.hasPermissions(context, "android.permission.CAMERA")) {
                    map.put("have", true);
                } else {
                    map.put("have", false);
                }
                list.add(map);
            }
            if (per.equals("android.permission.READ_CONTACTS")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", 1);
                if (EasyPermissions.hasPermissions(context, "android.permission.READ_CONTACTS")) {
                    map.put("have", true);
                } else {
                    map.put("have", false);
                }
                list.add(map);
            }
            if (per.equals("android.permission.READ_PHONE_STATE")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", 2);
                if (EasyPermissions.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {
                    map.put("have", true);
                } else {
                    map.put("have", false);
                }
                list.add(map);
            }
            if (per.equals("android.permission.ACCESS_FINE_LOCATION")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", 3);
                if (EasyPermissions.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION")) {
                    map.put("have", true);
                } else {
                    map.put("have", false);
                }
                list.add(map);
            }
            if (per.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("position", 4);
                if (EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    map.put("have", true);
                } else {
                    map.put("have", false);
                }
                list.add(map);
            }
        }
        showPop(list);
    }

    private void showPop(ArrayList<HashMap<String, Object>> mList) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_permission, null);
        AutoUtils.auto(view);//适配
        RecyclerView rv = view.findViewById(R.id.rl_permission);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvOpen = view.findViewById(R.id.tv_open);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check skips dismissing a window that does not exist or is already closed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Opening settings leaves the popup showing; only the close icon dismisses it.
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转权限设置界面
                getAppDetailSettingIntent(mContext);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new PermissionAdapter(mList));
        popupWindow = new PopupWindow(mContext);
        // Wrap-content in both directions makes the popup take the inflated layout's own size.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置View
        popupWindow.setContentView(view);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.activity_phonenuminput, null);
        // The popup is centred with zero offsets. The anchor is a freshly inflated layout passed
        // only as the parent argument.
        popupWindow.showAtLocation(view1, Gravity.CENTER, 0, 0);//显示在屏幕中间
    }

    /**
     * 跳转到权限设置界面
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//不设置此flag不能跳入系统设置界面
        // The two branches cover every SDK level. Level 9 and above uses the application-details
        // action with a package: URI. Level 8 and below opens the settings app's
        // InstalledAppDetails class, passing the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }
}
