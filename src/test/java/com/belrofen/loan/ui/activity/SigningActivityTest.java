/*
 * Leads a logged-in user with a loan in status 2012 from the main screen's sign prompt into the
 * signing screen, checks the listed terms and the loan agreement page, then signs. Signing is
 * driven by raw touch events rather than performClick, since touch reports whether the sign button
 * took the tap, which is what the agree box controls.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SigningActivityTest extends LoanTestBase {

    /** A finger's tap; false when the view does not take it. */
    private static boolean touch(View view) {
        // Both events share the down time t, with the up 50 ms later at point (1,1); the
        // non-short-circuit & sends the up even when the down is refused, and the result is true
        // only if both were handled.
        long t = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0))
                & view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static String rowText(RecyclerView list, int i) {
        View item = list.getChildAt(i);
        // The empty string forces string concatenation of the two CharSequence values.
        return ((TextView) item.findViewById(R.id.tv1)).getText() + "" + ((TextView) item.findViewById(R.id.tv2)).getText();
    }

    @Test
    public void termsAgreementAndTheAgreeBoxLeadToSigned() {
        // A payout delay of one hour, far longer than the test, keeps the loan from moving past
        // signing while it runs.
        server.setPayoutDelayMillis(60 * 60 * 1000);
        String phone = loggedInUser(4);
        server.setVerifyStatus(phone, 1105);
        server.addLoan(phone, 1000, 14, 2012, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView progress = main.findViewById(R.id.tv_progress);
        waitFor("sign view", () -> progress.isShown() && "点 击 签 约".contentEquals(progress.getText()));
        progress.performClick();
        SigningActivity signing = next(main, SigningActivity.class);

        RecyclerView terms = signing.findViewById(R.id.recyclerview);
        // Five rows are expected; rows 1 and 2 must show the 1000 and 14 passed to addLoan.
        waitFor("terms", () -> terms.getChildCount() == 5);
        assertEquals("借款金额：1000元", rowText(terms, 1));
        assertEquals("借款期限：14天", rowText(terms, 2));
        assertTrue(rowText(terms, 3).startsWith("综合费用："));

        signing.findViewById(R.id.tv3).performClick();
        HtmlActivity page = next(signing, HtmlActivity.class);
        assertEquals("借款协议", ((TextView) page.findViewById(R.id.tv_maintitle)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/h/n/agreement/user/loan/android?recordId="));

        View agree = signing.findViewById(R.id.cb_agreee);
        View sign = signing.findViewById(R.id.tv_signing);
        // One click on the agree box leaves the sign button refusing touches and a second click
        // makes it take them; signing then shows the success toast, finishes the screen and moves
        // the server's loan status to 2004.
        agree.performClick();
        assertFalse(touch(sign));

        agree.performClick();
        assertTrue(touch(sign));
        waitForToast("签约成功");
        assertTrue(signing.isFinishing());
        assertEquals(2004, server.loanStatus(phone));
    }
}
