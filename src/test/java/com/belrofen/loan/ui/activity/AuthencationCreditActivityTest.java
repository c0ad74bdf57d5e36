/*
 * Drives the credit verification checklist under Robolectric against the test server. It checks
 * that the steps in rows 0 to 2 (emergency contacts, sesame credit, carrier) unlock only in order,
 * and that submitting works only once all of them are done. open builds the activity with an
 * optional "progress" extra, step picks a row of its list, and done reads a row's state. After
 * each step the test compares the server's verify status and the stored authencateStatus
 * preference.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AuthencationCreditActivityTest extends LoanTestBase {

    /**
     * A null progress leaves the extra out entirely rather than sending zero; the second test uses
     * this for a user who has not started.
     */
    private static AuthencationCreditActivity open(Integer progress) {
        Intent intent = new Intent(app(), AuthencationCreditActivity.class);
        if (progress != null) {
            intent.putExtra("progress", progress);
        }
        return Robolectric.buildActivity(AuthencationCreditActivity.class, intent).setup().get();
    }

    private static View step(AuthencationCreditActivity a, int position) {
        return row((RecyclerView) a.findViewById(R.id.recyclerview), position);
    }

    /**
     * A step counts as done only when layout1 inside its row is visible.
     */
    private static boolean done(AuthencationCreditActivity a, int position) {
        return step(a, position).findViewById(R.id.layout1).getVisibility() == View.VISIBLE;
    }

    /**
     * Used twice on the carrier screen: first with a fixed value, then with the SMS code the
     * server issued for this phone.
     */
    private static void enter(PhoneOperatorActivity op, String text) {
        ((EditText) op.findViewById(R.id.et_psd)).setText(text);
        tap(op.findViewById(R.id.tv_nextstep));
    }

    @Test
    public void resumedAtSesameThenCarrierThenAuditSubmitted() {
        String phone = loggedInUser(1);
        // Server status 1102 together with progress 1 opens the checklist as if the first step
        // were finished; the five-minute code lifetime keeps the SMS code valid while the test
        // waits.
        server.setVerifyStatus(phone, 1102);
        server.setCodeTtlMillis(5 * 60 * 1000);
        AuthencationCreditActivity a = open(1);
        assertEquals(true, done(a, 0));
        assertFalse(done(a, 1));
        // Tapping a finished step shows a toast instead of reopening it.
        tap(step(a, 0));
        assertEquals("紧急联系人已认证", ShadowToast.getTextOfLatestToast());
        tap(step(a, 1));
        waitForToast("芝麻信用认证成功");
        assertEquals(1103, server.verifyStatus(phone));
        tap(step(a, 2));
        PhoneOperatorActivity op = next(a, PhoneOperatorActivity.class);
        enter(op, "123456");
        // The code is entered only once the server has issued one and the password field takes
        // focus again.
        waitFor("sms step", () -> server.lastSmsCode(phone) != null && op.findViewById(R.id.et_psd).isFocusable());
        enter(op, server.lastSmsCode(phone));
        returnResult(a, op);
        waitFor("carrier done", () -> done(a, 2));
        // After the carrier step the preference holds 1104 as a string.
        assertEquals("1104", SPUtils.getPersonal("authencateStatus", app()));
        tap(a.findViewById(R.id.tv_submit));
        // Submitting finishes the activity and moves both the server and the preference to 1105.
        waitFor("finish", a::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(1105, server.verifyStatus(phone));
        assertEquals("1105", SPUtils.getPersonal("authencateStatus", app()));
    }

    @Test
    public void stepsGoInOrderAndOnlyAllDoneSubmits() {
        String phone = loggedInUser(2);
        server.setVerifyStatus(phone, 1101);
        AuthencationCreditActivity a = open(null);
        // Skipping ahead is refused with a toast, and submit is refused while any step is open.
        tap(step(a, 1));
        assertEquals("请先完成紧急联系人认证", ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.tv_submit));
        assertEquals("请先完成全部认证", ShadowToast.getTextOfLatestToast());
        tap(step(a, 0));
        EmergencyContactActivity contacts = next(a, EmergencyContactActivity.class);
        // Backing out of the contact form and returning its result leaves step 0 undone.
        tap(contacts.findViewById(R.id.iv_back));
        returnResult(a, contacts);
        assertFalse(done(a, 0));

        // This screen claims progress 1 while the server still holds 1101. The server refuses the
        // sesame step with a toast, so neither the row nor the status changes.
        AuthencationCreditActivity stale = open(1);
        tap(step(stale, 1));
        waitForToast("请先完成前面的认证");
        assertFalse(done(stale, 1));
        assertEquals(1101, server.verifyStatus(phone));
    }
}
