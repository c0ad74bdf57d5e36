/*
 * Handles the update-check response: the JSON is parsed into a Version, its isUpdate value sets
 * the inherited force-redownload flag, and the server's version code is compared with the
 * installed one to choose between the update dialog and an optional "already latest" toast.
 */
package com.belrofen.loan.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.core.AVersionService;
import com.belrofen.loan.MyApplication;
import com.belrofen.loan.bean.version.Version;

public class VersionService extends AVersionService {
    private String TAG = "VersionService";

    @Override
    public void onResponses(AVersionService service, String response) {
        Log.e(TAG, "onResponses: " + response);
        Version version = JSON.parseObject(response, Version.class);
        // Responses that fail to parse or have no body end here, with no dialog, toast or flag
        // change.
        if (version == null || version.getBody() == null) {
            return;
        }
        if (version.getBody().getIsUpdate() == 1) {
            versionParams.isForceRedownload = true;
        } else {
            versionParams.isForceRedownload = false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            int versionCode = packageInfo.versionCode;
            Log.e(TAG, "onResponses: versionCode = " + versionCode + "version.getBody().getVersionCode()" + version.getBody().getVersionCode());
            // For example, installed 5 and server 6 shows the dialog, while a server code of 5 or
            // lower takes the else path.
            if (versionCode < version.getBody().getVersionCode()) {
                showVersionDialog(version.getBody().getPackagePath(), "检测到新版本", version.getBody().getRemark());
            } else {
                // The flag is cleared after showing, so only the first up-to-date result after it
                // is set produces the toast.
                if (MyApplication.isIsUpdataShowTips()) {
                    Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
                    MyApplication.setIsUpdataShowTips(false);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
