// Stand-in for the CreditX behaviour-analytics SDK's CreditXAgent: logs each event; no network.
package com.creditx.xbehavior.sdk;

import android.content.Context;
import android.util.Log;

public class CreditXAgent {
    private static final String TAG = "CreditXAgent";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void onEnteringPage(String page) {
        Log.i(TAG, "enter page " + page);
    }

    public static void onLeavingPage(String page) {
        Log.i(TAG, "leave page " + page);
    }

    public static void onClick(String action) {
        Log.i(TAG, "click " + action);
    }

    public static void onInputContentChanged(String action, String content) {
        Log.i(TAG, "input " + action + " (" + (content == null ? 0 : content.length()) + " chars)");
    }

    public static void onSubmit(String action, boolean success, String message) {
        Log.i(TAG, "submit " + action + " " + success + " " + message);
    }

    public static void onUserLoginSuccess(String method, String userId) {
        Log.i(TAG, "login " + method + " " + userId);
    }
}
