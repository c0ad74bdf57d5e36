/*
 * Sends one broadcast for each JPush action to the app and checks that its push receiver logs one
 * line per action under the tag MyJPushReceiver, in the order the broadcasts were sent.
 */
package com.belrofen.loan.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrofen.loan.LoanTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyJPushReceiverTest extends LoanTestBase {

    @Test
    public void eachPushActionIsLogged() {
        String[] actions = {"REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED",
                "ACTION_RICHPUSH_CALLBACK", "CONNECTION"};
        for (String action : actions) {
            app().sendBroadcast(new Intent("cn.jpush.android.intent." + action));
        }
        // Broadcasts reach receivers through the main looper, so it is idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyJPushReceiver")) {
            logged.add(item.msg);
        }
        // REGISTRATION and CONNECTION log other names than their action suffixes, so this list
        // pins the receiver's own labels; a missed or doubled action fails it.
        assertEquals(Arrays.asList("ACTION_REGISTRATION_ID", "ACTION_MESSAGE_RECEIVED", "ACTION_NOTIFICATION_RECEIVED",
                "ACTION_NOTIFICATION_OPENED", "ACTION_RICHPUSH_CALLBACK", "ACTION_CONNECTION_CHANGE"), logged);
    }
}
