/*
 * Drives the home tab of MainActivity against the test server for one logged-in user. home() sets
 * the user's status on the server, starts MainActivity and waits until every status reply has
 * redrawn the tab. The tests then move the amount bar, pick a term and press the loan button.
 * assertFees reads the figures straight from the tab's views, and confirmLoan accepts the dialog
 * that the loan button opens. A test must call home() before any other helper, because main is
 * only set there.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

public class HomeLoanTest extends LoanTestBase {
    /**
     * Both fields are set by home(), and each home() call replaces them.
     */
    private String phone;
    private MainActivity main;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // the audit view's endless animation
        // 3,600,000 ms is one hour; it is passed to the server before every test.
        server.setReviewDelayMillis(3_600_000);
    }

    /** The home tab once every status reply is handled (each one redraws it). */
    private void home(int verifyStatus) {
        // Some tests call home() more than once, so replies still owed to an earlier activity are
        // drained before the next user and status are set.
        waitForReplies();
        phone = loggedInUser(1);
        server.setVerifyStatus(phone, verifyStatus);
        main = Robolectric.setupActivity(MainActivity.class);
        waitForReplies();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void seek(int progress) {
        ((SeekBar) main.findViewById(R.id.sb_amount_money)).setProgress(progress);
    }

    /**
     * Arguments follow the order of the views checked: repayment, interest, then the value shown
     * with each of the two fee labels. The labels are checked too, so a swapped layout fails here.
     */
    private void assertFees(String repay, String interest, String credit, String account) {
        assertEquals(repay, text(R.id.tv_repaymoney));
        assertEquals(interest, text(R.id.tv_accurate));
        assertEquals("信审费用", text(R.id.tv101));
        assertEquals(credit, text(R.id.tv_accountmanage));
        assertEquals("账户管理费", text(R.id.tv102));
        assertEquals(account, text(R.id.tv_creditcost));
    }

    /**
     * Used only after home(1105), where the loan button opens the confirmation dialog; the
     * positive button sends the application.
     */
    private void confirmLoan() {
        main.findViewById(R.id.tv_loans).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void verifiedUserAppliesAndReachesTheAudit() {
        home(1105);
        // With status 1105 the fee view is shown and the 21-day box is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_accountmanage).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.cb_days21).getVisibility());
        // Tick 10 gives 1000, matching the table in the next test.
        seek(10);
        main.findViewById(R.id.cb_days14).performClick();
        assertEquals("1000", text(R.id.tv_amount_money));
        assertEquals("14", text(R.id.tv_loan_days));
        assertFees("1000元", "8.0元", "180.0元", "62.0元");

        SPUtils.savePersonal("auditTime", "1000000000000", main); // an earlier application's estimate
        main.findViewById(R.id.tv_loans).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否确认借款1000元，期限14天？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForFrames("audit view", () -> main.findViewById(R.id.fragment_audit).getVisibility() == View.VISIBLE);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("审核中", text(R.id.tv_authstatus));
        // The 1000000000000 saved above is in the past, so a value later than now shows that the
        // new application replaced it. The tip formats that same millisecond value in the default
        // time zone.
        long estimate = Long.parseLong(SPUtils.getPersonal("auditTime", main));
        assertTrue(estimate > System.currentTimeMillis());
        assertEquals("预计" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(estimate) + "前", text(R.id.tv_tips1));
        assertEquals(2002, server.loanStatus(phone));
    }

    @Test
    public void amountAndFeesFollowTheBarAndTheTerm() {
        home(1000);
        // The expected pairs fit 500 + 50 × tick up to tick 10 and 100 × tick from 10 on, e.g.
        // tick 4 gives 700 and tick 11 gives 1100. The repayment is the amount with 元 appended.
        int[] ticks = {0, 4, 10, 11, 20};
        String[] amounts = {"500", "700", "1000", "1100", "2000"};
        for (int i = 0; i < ticks.length; i++) {
            seek(ticks[i]);
            assertEquals(amounts[i], text(R.id.tv_amount_money));
            assertEquals(amounts[i] + "元", text(R.id.tv_repaymoney));
        }
        // These are the figures before any term box is clicked. For 2000, each step to 14 and then
        // 21 days raises the interest by 4.0, the second fee by 60.0 and the third by 36.0.
        assertFees("2000元", "12.0元", "300.0元", "88.0元");
        main.findViewById(R.id.cb_days14).performClick();
        assertFees("2000元", "16.0元", "360.0元", "124.0元");
        main.findViewById(R.id.cb_days21).performClick();
        assertFees("2000元", "20.0元", "420.0元", "160.0元");
        // A second click on the checked 21-day box leaves it checked, so the boxes act like a
        // radio group.
        main.findViewById(R.id.cb_days21).performClick();
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.cb_days21)).isChecked());
        assertEquals("21", text(R.id.tv_loan_days));
    }

    @Test
    public void loanButtonSendsAnUnverifiedUserToTheNextStep() {
        int[] statuses = {1000, 1101, 1102, 1103, 1104};
        Class<?>[] screens = {AuthenIdentificationActivity.class, AuthencationCreditActivity.class,
            AuthencationCreditActivity.class, AuthencationCreditActivity.class, AuthencationCreditActivity.class};
        String[] toasts = {"提现前请先认证~", "请继续认证您的信用认证~", "请继续认证您的信用认证~", "请继续认证您的信用认证~", "请提交审核~"};
        // Each status gets a fresh home() inside one test. The expected progress extra is -1 for
        // the first two entries and i - 1 after that, e.g. 1104 at index 4 gives 3.
        for (int i = 0; i < statuses.length; i++) {
            home(statuses[i]);
            main.findViewById(R.id.tv_loans).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // peek leaves the intent queued so that assertStarted still finds it; the copy is kept
            // to read its progress extra.
            Intent started = shadowOf(main).peekNextStartedActivity();
            assertStarted(main, screens[i]);
            assertEquals(i < 2 ? -1 : i - 1, started.getIntExtra("progress", -1));
        }
        waitForReplies(); // lets ButterKnife re-enable clicks before the next test
    }

    @Test
    public void serverRefusalsOfTheApplication() {
        home(1105);
        // A loan already on the server with status 2002 makes the server refuse the new
        // application, and the loan form stays visible.
        server.addLoan(phone, 1000, 7, 2002, 0);
        confirmLoan();
        waitForFrames("refusal", () -> "已有借款申请,请不要重复申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_loans).getVisibility());

        home(1105);
        // The status is changed after the tab has loaded, so the app still opens the dialog as in
        // the 1105 state. Only the server's reply sends it to the credit screen, with progress 3,
        // as for 1104 in the table above.
        server.setVerifyStatus(phone, 1104);
        confirmLoan();
        waitForFrames("credit screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).peekNextStartedActivity();
        assertStarted(main, AuthencationCreditActivity.class);
        assertEquals(3, started.getIntExtra("progress", -1));
    }
}
