/*
 * Receives push-service broadcasts and only logs them: each known push action maps to a fixed
 * label logged at error level, and any other action is logged with its raw action string. No
 * payload is read and nothing is forwarded, so adding real handling means extending the matching
 * case.
 */
package com.belrofen.loan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrofen.loan.utils.LogUtils;

public class MyJPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.REGISTRATION":
                LogUtils.e("MyJPushReceiver", "ACTION_REGISTRATION_ID");
                break;
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                LogUtils.e("MyJPushReceiver", "ACTION_MESSAGE_RECEIVED");
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                LogUtils.e("MyJPushReceiver", "ACTION_NOTIFICATION_RECEIVED");
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                LogUtils.e("MyJPushReceiver", "ACTION_NOTIFICATION_OPENED");
                break;
            case "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK":
                LogUtils.e("MyJPushReceiver", "ACTION_RICHPUSH_CALLBACK");
                break;
            case "cn.jpush.android.intent.CONNECTION":
                LogUtils.e("MyJPushReceiver", "ACTION_CONNECTION_CHANGE");
                break;
            // Unmatched actions land here, and logging the action string itself, unlike the fixed
            // labels above, keeps them identifiable.
            default:
                LogUtils.e("MyJPushReceiver", "default:" + intent.getAction());
                break;
        }
    }
}
