/*
 * Tests card binding for a user whose loan waits at status 2006, from the home tab's progress
 * button to the saved card list. MobileSecurePayer.setPaidForTest forces the payment outcome, and
 * the @After method clears it so a paid state cannot leak into the next test. Input checks and the
 * empty card list are tested on screens opened directly.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.lianlian.pay.pay.utils.MobileSecurePayer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BindBankCardActivityTest extends LoanTestBase {

    /**
     * The flag is set through a static call, so it outlives a test unless cleared here.
     */
    @After
    public void unpaid() {
        MobileSecurePayer.setPaidForTest(false);
    }

    /**
     * User 3 at verify status 1105, with one loan of 1000 for 7 days at status 2006 and repayment
     * time 0.
     */
    private static String userWithApprovedLoan() {
        String phone = loggedInUser(3);
        server.setVerifyStatus(phone, 1105);
        server.addLoan(phone, 1000, 7, 2006, 0);
        return phone;
    }

    /**
     * Clicks bind with performClick directly rather than through tap.
     */
    private static void bind(BindBankCardActivity bind, String bank, String card) {
        ((EditText) bind.findViewById(R.id.et_bankname)).setText(bank);
        ((EditText) bind.findViewById(R.id.et_cardnum)).setText(card);
        bind.findViewById(R.id.tv_bind).performClick();
    }

    @Test
    public void unpaidLeavesCardUnboundAndPaidBindsItIntoMyCards() {
        String phone = userWithApprovedLoan();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView progress = main.findViewById(R.id.tv_progress);
        // The click waits until the progress button is shown with the spaced bind-card label.
        waitFor("bind-card view", () -> progress.isShown() && "确 认 银 行 卡".contentEquals(progress.getText()));
        progress.performClick();
        BindBankCardActivity bind = next(main, BindBankCardActivity.class);

        // With no payment made, binding fails with the user-cancelled toast and the loan stays at
        // 2006.
        bind(bind, "工商银行", "6222 0203 0000 1234");
        waitForToast("绑卡失败：用户取消支付");
        assertEquals(2006, server.loanStatus(phone));

        // Retried on the same screen: success finishes the activity and moves the loan to 2012.
        MobileSecurePayer.setPaidForTest(true);
        bind.findViewById(R.id.tv_bind).performClick();
        waitForToast("银行卡绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(2012, server.loanStatus(phone));

        // The bound card then appears as the only row of the "me" tab's card list, masked to its
        // last four digits: "6222 0203 0000 1234" shows as "**** **** **** 1234".
        main.findViewById(R.id.rb_me).performClick();
        waitFor("me tab", () -> main.findViewById(R.id.tv_bankcard) != null);
        main.findViewById(R.id.tv_bankcard).performClick();
        RecyclerView list = next(main, MyBankCardActivity.class).findViewById(R.id.recyclerview);
        waitFor("card row", () -> list.getChildCount() == 1);
        assertEquals("工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_banktype)).getText().toString());
        assertEquals("**** **** **** 1234", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cardnum)).getText().toString());
    }

    @Test
    public void badEntriesAreRefusedAndNoCardShowsEmptyState() {
        userWithApprovedLoan();
        BindBankCardActivity bind = Robolectric.setupActivity(BindBankCardActivity.class);
        // The entries are refused in order: an empty bank name, an 8-digit number, and a 16-digit
        // number that differs from the accepted card only in its last digit, so the check looks at
        // more than length.
        bind(bind, "", "6222020300001234");
        waitForToast("请输入开户银行");
        bind(bind, "工商银行", "62220203");
        waitForToast("请输入正确的银行卡号");
        bind(bind, "工商银行", "6222020300001235");
        waitForToast("银行卡号有误");

        MyBankCardActivity cards = Robolectric.setupActivity(MyBankCardActivity.class);
        waitFor("empty state", () -> cards.findViewById(R.id.tv_no_card).getVisibility() == View.VISIBLE);
        // With no card bound, the list is INVISIBLE rather than GONE and the empty-state text
        // shows.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.recyclerview).getVisibility());
    }
}
