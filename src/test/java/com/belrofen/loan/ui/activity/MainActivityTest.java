/*
 * Starts MainActivity for a logged-in user and checks the status fetches it triggers, the bottom
 * tabs and the double-back exit. The statuses arrive through SPUtils and are fetched again on
 * resume. With the server down, the activity gives the network toast and still closes its dialog.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.fragment.AuthencationFragment;
import com.belrofen.loan.ui.fragment.BaseFragment;
import com.belrofen.loan.ui.fragment.HomeFragment1;
import com.belrofen.loan.ui.fragment.MeFragment;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class MainActivityTest extends LoanTestBase {

    /**
     * Clicks a tab and returns the class of the one visible BaseFragment. It fails if more than
     * one is visible and returns null if none is.
     */
    private static Class<?> shownTab(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        waitFor("tab", () -> true);
        Class<?> shown = null;
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) {
                assertEquals("one tab shown", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void statusesAreFetchedTabsSwitchAndBackTwiceLeaves() {
        String phone = loggedInUser(5);
        server.setVerifyStatus(phone, 1103);
        server.addLoan(phone, 1000, 14, 2012, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Both statuses are stored as strings, so the expected values below are "1103" and "2012".
        waitFor("statuses", () -> !SPUtils.getPersonal("loansstatus", app()).isEmpty()
                && !SPUtils.getPersonal("authencateStatus", app()).isEmpty());
        assertEquals("1103", SPUtils.getPersonal("authencateStatus", app()));
        assertEquals("2012", SPUtils.getPersonal("loansstatus", app()));
        waitFor("dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The push alias is set to the user's phone number.
        assertEquals(phone, JPushInterface.getAliasForTest());
        server.setVerifyStatus(phone, 1104);
        // The status changed on the server is only seen after pause and resume, which fetch it
        // again.
        controller.pause().resume();
        waitFor("status again", () -> SPUtils.getPersonal("authencateStatus", app()).equals("1104"));

        assertEquals(AuthencationFragment.class, shownTab(main, R.id.rb_authencation));
        assertEquals(MeFragment.class, shownTab(main, R.id.rb_me));
        assertEquals(HomeFragment1.class, shownTab(main, R.id.rb_home));

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 1100 ms lets the first press's exit window lapse, so the next press shows the toast
        // again instead of leaving. The toast shadow is reset so that the second toast checked is
        // a new one.
        sleep(1100);
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // This press comes right after the toast, inside the window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        server.setDown(true);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitForToast("网络异常无法连接服务器~");
            waitFor("dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.setDown(false);
        }
    }
}
