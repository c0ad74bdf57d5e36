/*
 * Checks which home view MainActivity shows for a given verify status and loan status (audit,
 * progress or repayment) and the text in it. Each home call logs in user 1, sets the server state,
 * builds a new MainActivity and waits until the expected view is visible. Because main is replaced
 * each time, tests that call home twice check only the latest screen. setUp sets the server's
 * review, payout and arrival delays to one hour, and one case drops the payout delay to zero and
 * gets a different label for loan status 2004.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;

public class HomeLoanStatusTest extends LoanTestBase {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private MainActivity main;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // the audit view's endless animation
        // 3,600,000 ms is one hour.
        server.setReviewDelayMillis(3_600_000);
        server.setPayoutDelayMillis(3_600_000);
        server.setArrivalDelayMillis(3_600_000);
    }

    /** The home tab of a verified user (or one at verifyStatus) whose loan is in loanStatus (0: none). */
    private void home(int verifyStatus, int loanStatus, long repaymentTime, int view) {
        // Waits for replies still pending from an earlier home call before the server state is
        // changed.
        waitForReplies();
        String phone = loggedInUser(1);
        server.setVerifyStatus(phone, verifyStatus);
        if (loanStatus > 0) {
            // A loan of 1000 for 7 days; with loanStatus 0 no loan is added.
            server.addLoan(phone, 1000, 7, loanStatus, repaymentTime);
        }
        main = Robolectric.setupActivity(MainActivity.class);
        waitForReplies();
        waitForFrames("home view", () -> main.findViewById(view).getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void assertProgress(String label, boolean clickable) {
        assertEquals(label, text(R.id.tv_progress));
        assertEquals(clickable, main.findViewById(R.id.tv_progress).isClickable());
    }

    @Test
    public void auditShowsItsEstimatedTime() {
        // The estimate is formatted as now plus ten minutes and computed both before and after
        // home, so crossing a minute during setup still passes. For example, a start at 10:59:50
        // gives "11:09" and an end at 11:00:05 gives "11:10", and either is accepted.
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String earliest = "预计" + minutes.format(System.currentTimeMillis() + 10 * 60 * 1000) + "前";
        home(1105, 2002, 0, R.id.fragment_audit);
        String latest = "预计" + minutes.format(System.currentTimeMillis() + 10 * 60 * 1000) + "前";
        assertEquals("审核中", text(R.id.tv_authstatus));
        String estimate = text(R.id.tv_tips1);
        assertTrue(estimate, estimate.equals(earliest) || estimate.equals(latest));
        assertEquals("审核成功", text(R.id.tv_tips2));
    }

    @Test
    public void rejectedLoanAndFailedVerificationShowTheFailure() {
        // A rejected loan and verify status 4000 with no loan both show the failed audit.
        home(1105, 2007, 0, R.id.fragment_audit);
        assertEquals("失败", text(R.id.tv_authstatus));
        assertEquals("审核失败", text(R.id.tv_tips2));

        home(4000, 0, 0, R.id.fragment_audit);
        assertEquals("失败", text(R.id.tv_authstatus));
        assertEquals("审核失败", text(R.id.tv_tips2));
    }

    @Test
    public void progressViewsLeadToBindingAndSigning() {
        home(1105, 2006, 0, R.id.fragment_progress);
        assertProgress("确 认 银 行 卡", true);
        main.findViewById(R.id.tv_progress).performClick();
        // At 2006 the button opens card binding.
        assertStarted(main, BindBankCardActivity.class);

        home(1105, 2012, 0, R.id.fragment_progress);
        assertProgress("点 击 签 约", true);
        main.findViewById(R.id.tv_progress).performClick();
        waitForFrames("signing", () -> shadowOf(main).peekNextStartedActivity() != null);
        // peekNextStartedActivity reads the intent without taking it off the queue, so
        // assertStarted still finds it afterwards.
        String info = shadowOf(main).peekNextStartedActivity().getStringExtra("info");
        assertStarted(main, SigningActivity.class);
        assertTrue(info, info.contains("\"loanAmount\":\"1000元\""));

        // At 2004 with the one-hour delay the button shows the waiting label and is not clickable.
        home(1105, 2004, 0, R.id.fragment_progress);
        assertProgress("等 待 放 款 中", false);

        server.setPayoutDelayMillis(0);
        home(1105, 2004, 0, R.id.fragment_progress);
        assertProgress("款 项 即 将 到 账", false);
    }

    @Test
    public void repayViewShowsDueDateAndAmountThenDaysOverdue() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Due in three days: the date and the amount show, and the overdue count is hidden.
        long due = System.currentTimeMillis() + 3 * DAY;
        home(1105, 2009, due, R.id.fragment_repay);
        assertEquals("还款日", text(R.id.tv11));
        assertEquals(day.format(due), text(R.id.tv_time));
        assertEquals("1000元", text(R.id.tv14));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_overdue_days).getVisibility());

        // Due 3 days and one hour ago, which is 73 hours. The extra hour keeps the count off a day
        // boundary, so 3 days overdue are shown, tv14 shows the due date instead of the amount,
        // and tv_time is hidden.
        long overdue = System.currentTimeMillis() - 3 * DAY - 60 * 60 * 1000;
        home(1105, 2009, overdue, R.id.fragment_repay);
        assertEquals("已逾期", text(R.id.tv11));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_overdue_days).getVisibility());
        assertEquals("3", text(R.id.tv_overdue_days));
        assertEquals(day.format(overdue), text(R.id.tv14));
        assertFalse(main.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
    }
}
