/*
 * Tests the carrier check screen, which takes a service password and then whichever codes the test
 * server asks for, finishing with RESULT_OK once the user's verify status moves from 1103 to 1104.
 * open logs in a user, sets that status and a code lifetime of 300000 ms, and builds the activity;
 * enter types into the single et_psd field and taps next, and waitForHint waits until that field's
 * hint names the next expected input. The tests cover the SMS path, the picture-only and
 * picture-then-SMS paths, refused input, and the hotline popup that places a call.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PhoneOperatorActivityTest extends LoanTestBase {

    /**
     * Shared by the helpers and rewritten by each open call, so after a second open in one test it
     * names the newer user.
     */
    private static String phone;

    private static PhoneOperatorActivity open(int lastDigit) {
        phone = loggedInUser(lastDigit);
        server.setVerifyStatus(phone, 1103);
        server.setCodeTtlMillis(5 * 60 * 1000);
        return Robolectric.setupActivity(PhoneOperatorActivity.class);
    }

    private static void enter(PhoneOperatorActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_psd)).setText(text);
        tap(a.findViewById(R.id.tv_nextstep));
    }

    private static void waitForHint(PhoneOperatorActivity a, String hint) {
        EditText field = a.findViewById(R.id.et_psd);
        // Requires the field to be focusable as well as showing the hint, so the next enter does
        // not run before the field takes input again.
        waitFor(hint, () -> hint.equals(String.valueOf(field.getHint())) && field.isFocusable());
    }

    private static void assertPictureShown(PhoneOperatorActivity a) {
        ImageView picture = a.findViewById(R.id.iv_piccode);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
    }

    private static void assertFinishedWith(Activity a, int resultCode) {
        // Polls until the activity is finishing, then reads the result code it set.
        waitFor("finish", a::isFinishing);
        assertEquals(resultCode, shadowOf(a).getResultCode());
    }

    @Test
    public void servicePasswordThenSmsCodePassesTheCarrierCheck() {
        PhoneOperatorActivity a = open(1);
        assertEquals("请认证您的手机    " + phone, ((TextView) a.findViewById(R.id.tv1)).getText().toString());
        enter(a, "123456");
        waitForHint(a, "请输入短信验证码");
        assertEquals("短信验证码", ((TextView) a.findViewById(R.id.tv2)).getText().toString());
        enter(a, server.lastSmsCode(phone));
        assertFinishedWith(a, Activity.RESULT_OK);
        assertEquals(1104, server.verifyStatus(phone));
    }

    @Test
    public void pictureCodeAloneOrPictureThenSmsAsTheServerAsks() {
        PhoneOperatorActivity a = open(5);
        enter(a, "654321");
        waitForHint(a, "请输入图片验证码");
        assertPictureShown(a);
        // The picture code is typed in lower case, so the screen must accept it whatever its case.
        enter(a, server.lastPicCode(phone).toLowerCase());
        assertFinishedWith(a, Activity.RESULT_OK);
        assertEquals(1104, server.verifyStatus(phone));

        PhoneOperatorActivity both = open(8);
        enter(both, "654321");
        waitForHint(both, "请输入图片验证码");
        assertPictureShown(both);
        enter(both, server.lastPicCode(phone));
        waitForHint(both, "请输入短信验证码");
        enter(both, server.lastSmsCode(phone));
        assertFinishedWith(both, Activity.RESULT_OK);
        assertEquals(1104, server.verifyStatus(phone));
    }

    @Test
    public void shortOrWrongPasswordAndWrongCodeAreRefused() {
        PhoneOperatorActivity a = open(2);
        enter(a, "123");
        assertEquals("服务密码格式错误", ShadowToast.getTextOfLatestToast());
        // The toast for 123 is checked at once and no SMS code exists for the phone afterwards, so
        // that check happens before any code request; the toast for 12345 has to be waited for,
        // and 123456 is accepted.
        assertEquals(null, server.lastSmsCode(phone));
        enter(a, "12345");
        waitForToast("验证错误");
        enter(a, "123456");
        waitForHint(a, "请输入短信验证码");
        // Picks 0000 unless that is the real code, in which case 1111, so the answer is always
        // wrong; a wrong code ends the screen with result 0 and leaves the status at 1103.
        enter(a, "0000".equals(server.lastSmsCode(phone)) ? "1111" : "0000");
        waitForToast("验证码错误请重新认证");
        assertFinishedWith(a, 0);
        assertEquals(1103, server.verifyStatus(phone));
    }

    @Test
    public void hotlinePopupAsksToCallThenDialsTheCarrier() {
        PhoneOperatorActivity a = open(3);
        // With CALL_PHONE denied, tapping tv3 must request it; after granting, the same tap opens
        // the hotline popup instead.
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        tap(a.findViewById(R.id.tv3));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(a.findViewById(R.id.tv3));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.recyclerview);
        // Row 1 of the popup list carries 10010; tapping it starts ACTION_CALL for tel:10010, and
        // tv_back dismisses the popup.
        assertEquals("10010", ((TextView) row(list, 1).findViewById(R.id.tv1)).getText().toString());
        tap(row(list, 1).findViewById(R.id.layout));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10010", call.getDataString());
        tap(popup.findViewById(R.id.tv_back));
        assertEquals(false, shadowOf(app()).getLatestPopupWindow().isShowing());
    }
}
