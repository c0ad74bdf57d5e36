/*
 * Exercises the repay popup on the home tab for a user with verify status 1105 and a loan in
 * status 2009 due three days from now. mainWithPaidOutLoan prepares the server and builds
 * MainActivity, and openPopup waits for the repay view, taps repay and returns the popup's three
 * rows. The first test pays through row 0 twice, with MobileSecurePayer set unpaid and then paid,
 * and checks the loan status and the loan record; the second checks the bank-card and Alipay rows.
 */
package com.belrofen.loan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.lianlian.pay.pay.utils.MobileSecurePayer;
import com.belrofen.loan.ui.activity.LoansRecordActivity;
import com.belrofen.loan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeFragment1RepayTest extends LoanTestBase {
    /**
     * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private String phone;

    @After
    public void unpaid() {
        MobileSecurePayer.setPaidForTest(false);
    }

    private ActivityController<MainActivity> mainWithPaidOutLoan() {
        phone = loggedInUser(5);
        server.setVerifyStatus(phone, 1105);
        server.addLoan(phone, 1000, 7, 2009, System.currentTimeMillis() + 3 * DAY);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Opens the repay popup from the repay view and returns its rows. */
    private static RecyclerView openPopup(MainActivity main) {
        View repay = main.findViewById(R.id.fragment_repay);
        waitFor("repay view", repay::isShown);
        main.findViewById(R.id.tv_repay).performClick();
        // The fragment in framelayout is cast to HomeFragment1 to reach its repayPop field.
        HomeFragment1 home = (HomeFragment1) main.getFragmentManager().findFragmentById(R.id.framelayout);
        waitFor("popup", () -> home.repayPop != null && home.repayPop.isShowing());
        RecyclerView rows = home.repayPop.getContentView().findViewById(R.id.recyclerview);
        waitFor("rows", () -> rows.getChildCount() == 3);
        return rows;
    }

    private static void click(RecyclerView rows, int i) {
        rows.getChildAt(i).findViewById(R.id.layout).performClick();
    }

    @Test
    public void oneKeyRepayUnpaidLeavesLoanOpenAndPaidClosesIt() {
        ActivityController<MainActivity> controller = mainWithPaidOutLoan();
        MainActivity main = controller.get();
        HomeFragment1 home = (HomeFragment1) main.getFragmentManager().findFragmentById(R.id.framelayout);
        click(openPopup(main), 0);
        // Unpaid, row 0 shows a cancel toast, closes the popup and leaves the loan at 2009 with
        // the repay view still visible.
        waitForToast("用户取消支付");
        waitFor("popup closed", () -> !home.repayPop.isShowing());
        assertEquals(2009, server.loanStatus(phone));
        waitForReplies();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_repay).getVisibility());

        // The activity goes through pause and resume before the second, paid attempt opens the
        // popup again.
        controller.pause().resume();
        MobileSecurePayer.setPaidForTest(true);
        click(openPopup(main), 0);
        waitForToast("还款成功！");
        waitFor("popup closed", () -> !home.repayPop.isShowing());
        // Paid, the server's loan status becomes 1000; tapping tv_loans then shows an alert
        // dialog, and the loans record lists a single record with the repaid status text.
        assertEquals(1000, server.loanStatus(phone));
        waitForReplies();
        tap(main.findViewById(R.id.tv_loans));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        RecyclerView records = Robolectric.setupActivity(LoansRecordActivity.class).findViewById(R.id.recyclerview);
        waitFor("record", () -> records.getChildCount() == 1);
        assertEquals("已还款", ((TextView) records.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void bankCardRowIsNotOfferedAndAlipayOpensOnlyWhenInstalled() {
        MainActivity main = mainWithPaidOutLoan().get();
        RecyclerView rows = openPopup(main);
        // Row 1 is the bank-card row and only shows a toast; row 2 reports no Alipay client until
        // a package with the Alipay name is installed in the shadow package manager.
        assertEquals("用银行卡还款", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_choose1)).getText().toString());
        click(rows, 1);
        waitForToast("正在开发");
        click(rows, 2);
        waitForToast("没有检测到支付宝客户端");

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app().getPackageManager()).installPackage(alipay);
        // Clears activities started so far so the next one read is the one started by this click.
        shadowOf(main).clearNextStartedActivities();
        click(rows, 2);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The started intent is ACTION_VIEW with a data URI using the alipayqr scheme.
        assertEquals("alipayqr", started.getData().getScheme());
    }
}
