/*
 * Checks MoreActivity's four rows: the first three open HtmlActivity with a title and a URL, and
 * the fourth starts VersionService. Robolectric only records started services and activities, so
 * runCheck and offered build them from the captured intents and run them. The server's version
 * code picks the outcome. Version 5 gives the up-to-date toast and version 6 the update dialog;
 * its negative button finishes without a file, and its positive button downloads one.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.webkit.WebView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.service.VersionService;
import com.belrofen.loan.ui.customview.CustomVersionDialogActivity;
import com.belrofen.loan.utils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

public class MoreActivityTest extends LoanTestBase {

    private MoreActivity clickRow(MoreActivity more, int position) {
        RecyclerView list = more.findViewById(R.id.recyclerview);
        // Waits for all four rows to be laid out before clicking.
        waitFor("rows", () -> list.getChildCount() == 4);
        list.getChildAt(position).findViewById(R.id.layout).performClick();
        return more;
    }

    @Test
    public void rowsOpenTheirPages() {
        MoreActivity more = Robolectric.setupActivity(MoreActivity.class);
        String[][] pages = {{"法律协议", UrlUtils.serviceProtocol}, {"官方微信", UrlUtils.officalWechat},
                {"关于我们", UrlUtils.aboutUs}};
        for (int i = 0; i < pages.length; i++) {
            HtmlActivity html = next(clickRow(more, i), HtmlActivity.class);
            assertEquals(pages[i][0], ((TextView) html.findViewById(R.id.tv_maintitle)).getText().toString());
            assertEquals(pages[i][1], shadowOf((WebView) html.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    private void runCheck(MoreActivity more) {
        clickRow(more, 3);
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(VersionService.class.getName(), service.getComponent().getClassName());
        // Runs onStartCommand, with flags 0 and start id 1, on a service built from the captured
        // intent.
        Robolectric.buildService(VersionService.class, service).create().startCommand(0, 1);
    }

    private CustomVersionDialogActivity offered(MoreActivity more) {
        runCheck(more);
        // The dialog activity is started from the application, so it is read from the
        // application's shadow.
        waitFor("update dialog", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(CustomVersionDialogActivity.class.getName(), intent.getComponent().getClassName());
        CustomVersionDialogActivity activity = Robolectric.buildActivity(CustomVersionDialogActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("检测到新版本", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("优化借款流程"));
        return activity;
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void manualCheckSaysLatestOrOffersTheDownload() {
        try {
            server.setVersionCode(5);
            MoreActivity more = Robolectric.setupActivity(MoreActivity.class);
            runCheck(more);
            waitForToast("已是最新版本");
            VersionService refused = Robolectric.buildService(VersionService.class).create().get();
            // Two replies are handed straight to the service: an error code and an empty string.
            // The test only requires these calls to return without throwing.
            refused.onResponses(refused, "{\"respCode\":3000,\"message\":\"系统繁忙\"}");
            refused.onResponses(refused, "");

            server.setVersionCode(6);
            CustomVersionDialogActivity declined = offered(more);
            press(DialogInterface.BUTTON_NEGATIVE);
            waitFor("declined", declined::isFinishing);
            // This is the download target in the external cache; declining must not create it.
            File apk = new File(declined.getExternalCacheDir(), "loan-release.apk");
            assertFalse(apk.exists());

            CustomVersionDialogActivity accepted = offered(more);
            press(DialogInterface.BUTTON_POSITIVE);
            waitFor("download", accepted::isFinishing);
            // The same file now has content after accepting.
            assertTrue(apk.length() > 0);
        } finally {
            // Set back to 5 in finally so that later tests see the up-to-date version.
            server.setVersionCode(5);
        }
    }
}
