// Stand-in for the LianLian pay SDK's MobileSecurePayer (the payment app): there is no payment app
// here, so it answers unpaid; only a test's call to setPaidForTest(true) makes it answer paid.
package com.belrofen.loan.lianlian.pay.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {
    private static final String TAG = "MobileSecurePayer";

    private static volatile boolean paidForTest = false;

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Posts the payment result (a JSON string with ret_code and ret_msg) to the handler as a
     * message with the given what. Returns false when there is nothing to pay or no handler.
     */
    public boolean payAuth(String content, Handler handler, int what, Activity activity, boolean testMode) {
        if (handler == null || content == null || content.trim().length() == 0) {
            Log.e(TAG, "payAuth: no order or no handler");
            return false;
        }
        JSONObject result = new JSONObject();
        try {
            if (paidForTest) {
                result.put("ret_code", "0000");
                result.put("ret_msg", "交易成功");
            } else {
                result.put("ret_code", "1006");
                result.put("ret_msg", "用户取消支付");
            }
        } catch (JSONException e) {
            return false;
        }
        Log.i(TAG, "payAuth: " + result);
        handler.sendMessage(handler.obtainMessage(what, result.toString()));
        return true;
    }
}
