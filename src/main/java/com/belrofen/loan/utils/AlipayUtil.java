package com.belrofen.loan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLEncoder;

/**
 * Checks for the Alipay app and opens it on a payment code.
 */
public class AlipayUtil {

    private static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";
    /**
     * Alipay's scan entry: the code (a QR code's URL) is appended URL-encoded.
     */
    private static final String INTENT_URL_FORMAT = "alipayqr://platformapi/startapp?saId=10000007&qrcode=";

    public static boolean hasInstalledAlipayClient(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE_NAME, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false when no app takes the intent.
     */
    public static boolean startAlipayClient(Activity activity, String urlCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(INTENT_URL_FORMAT + URLEncoder.encode(urlCode, "UTF-8")));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // ActivityNotFoundException when Alipay is missing
            return false;
        }
    }
}
