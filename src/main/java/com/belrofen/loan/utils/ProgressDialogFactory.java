/*
 * Builds, shows and returns a spinner dialog that neither the back button nor an outside touch can
 * cancel, so the caller must dismiss it; the static field keeps only the latest dialog.
 */
package com.belrofen.loan.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogFactory {
    private static ProgressDialog progressDialog;

    public static ProgressDialog getProgressDialog(Context context,String msg) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(msg);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        return progressDialog;
    }
}
