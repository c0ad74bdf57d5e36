/*
 * A version-check dialog activity that registers itself in onCreate as the download, confirm-click
 * and dismiss listener, so the library's callbacks land here. Download success and confirm clicks
 * are only logged. A failed download shows a toast after the library's default failure dialog.
 */
package com.belrofen.loan.ui.customview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.CommitClickListener;
import com.allenliu.versionchecklib.callback.DialogDismissListener;
import com.allenliu.versionchecklib.core.VersionDialogActivity;

import java.io.File;

public class CustomVersionDialogActivity extends VersionDialogActivity implements CommitClickListener,
        DialogDismissListener, APKDownloadListener {
    /**
     * These fields are static, so they belong to the class and keep their values across dialog
     * instances within the process.
     */
    public static boolean isForceUpdate = false;
    public static boolean isCustomDownloading = false;
    public static int customVersionDialogIndex=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setApkDownloadListener(this);
        setCommitClickListener(this);
        setDialogDimissListener(this);

    }

    @Override
    public void onDownloadSuccess(File file) {
        Log.e("CustomVersionDialogActi", "文件下载成功回调");

    }

    @Override
    public void onDownloadFail() {
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void showFailDialog() {
        // super runs first so the library's own failure dialog still appears before the toast.
        super.showFailDialog();
        Toast.makeText(this, "重写此方法使用自定义失败加载框", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCommitClick() {
        Log.e("CustomVersionDialogActi", "确认按钮点击回调");
    }

    @Override
    public void dialogDismiss(DialogInterface dialogInterface) {
    }
}
