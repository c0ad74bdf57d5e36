/*
 * Tests the authentication tab of MainActivity, whose button text and target depend on the user's
 * verify status and whose quota image depends on the loan status. authTab logs in a user, sets a
 * verify status and optionally adds a loan, then waits until both statuses are saved in SPUtils
 * before switching to the tab, so the fragment reads the values the test set. clickButton checks
 * the button text, clicks it and returns the intent that was started.
 */
package com.belrofen.loan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.activity.AuthenIdentificationActivity;
import com.belrofen.loan.ui.activity.AuthencationCreditActivity;
import com.belrofen.loan.ui.activity.MainActivity;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class AuthencationFragmentTest extends LoanTestBase {

    private static MainActivity authTab(int verifyStatus, int loanStatus) {
        String phone = loggedInUser(6);
        server.setVerifyStatus(phone, verifyStatus);
        // 0 means no loan is added; any other value creates one with that status.
        if (loanStatus != 0) {
            server.addLoan(phone, 2000, 7, loanStatus, 0);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Compared as strings because they are stored as strings; the loan status is read back
        // from the server, so the check holds whether or not a loan was added.
        waitFor("statuses", () -> SPUtils.getPersonal("loansstatus", app()).equals("" + server.loanStatus(phone))
                && SPUtils.getPersonal("authencateStatus", app()).equals("" + verifyStatus));
        main.findViewById(R.id.rb_authencation).performClick();
        waitFor("tab", () -> main.findViewById(R.id.btn_authencation) != null);
        return main;
    }

    private static Intent clickButton(MainActivity main, String text) {
        TextView button = main.findViewById(R.id.btn_authencation);
        assertEquals(text, button.getText().toString());
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static int drawable(MainActivity main, int id) {
        // Returns the resource id the drawable was created from, so images are compared by id
        // rather than by pixels.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void buttonOpensTheNextVerificationStep() {
        MainActivity main = authTab(1000, 0);
        RecyclerView tasks = main.findViewById(R.id.rv_auth);
        // Three tasks are listed, and tapping the first only shows a toast.
        assertEquals(3, tasks.getAdapter().getItemCount());
        tasks.getChildAt(0).findViewById(R.id.tv_auth).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        Intent identity = clickButton(main, "马 上 认 证");
        assertEquals(AuthenIdentificationActivity.class.getName(), identity.getComponent().getClassName());

        // Statuses 1101 to 1104 open the credit screen: 1101 passes no progress extra, while 1102,
        // 1103 and 1104 pass progress 1, 2 and 3.
        Intent credit = clickButton(authTab(1101, 0), "继 续 认 证");
        assertEquals(AuthencationCreditActivity.class.getName(), credit.getComponent().getClassName());
        assertFalse(credit.hasExtra("progress"));
        assertEquals(1, clickButton(authTab(1102, 0), "继 续 认 证").getIntExtra("progress", 0));
        assertEquals(2, clickButton(authTab(1103, 0), "继 续 认 证").getIntExtra("progress", 0));
        assertEquals(3, clickButton(authTab(1104, 0), "继 续 认 证").getIntExtra("progress", 0));
    }

    @Test
    public void doneAndFailedStatusesShowTheirImages() {
        MainActivity done = authTab(1105, 0);
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_quota).getVisibility());
        assertEquals(R.drawable.rz_bg2, drawable(done, R.id.iv_quota));
        assertFalse(done.findViewById(R.id.btn_authencation).isClickable());
        // With status 1105 the quota image is rz_bg2 and the button is not clickable; adding a
        // loan in status 2007 switches the image to rz_bg1.
        assertEquals(R.drawable.rz_bg1, drawable(authTab(1105, 2007), R.id.iv_quota));

        MainActivity failed = authTab(4000, 0);
        assertEquals(R.drawable.icon_authencate_failed, drawable(failed, R.id.iv_big));
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.btn_authencation).getVisibility());
        assertEquals(View.INVISIBLE, failed.findViewById(R.id.layout_quota).getVisibility());
        // Saving status 1000 directly and calling the fragment's onResume by hand shows the
        // fragment rereads the saved status there, as the button becomes visible again.
        SPUtils.savePersonal("authencateStatus", "1000", app());
        ((Fragment) ReflectionHelpers.getField(failed, "authencationFragment")).onResume();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.btn_authencation).getVisibility());
    }
}
