/*
 * Tests the forgot-password flow started from the login screen: a picture code in a popup, an SMS
 * code screen, then a new password that leads straight to the main screen. Unlike the settings
 * flow, typing the picture code alone moves on, with no confirm click. Both codes are read back
 * from the test server, and wrong ones are made by taking whichever of two fixed values differs
 * from the real one.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;

public class ForgotPasswordTest extends LoanTestBase {

    @Test
    public void forgottenPasswordIsReplacedAndTheOldOneIsRefused() {
        server.setCodeTtlMillis(5 * 60 * 1000);
        String phone = newPhone(1);
        // The user is registered on the server but not logged in on the device.
        server.addUser(phone, PASSWORD);
        // An empty password is typed, so only the login screen with the phone filled in is used.
        LoginActivity login = typeLogin(phone, "");
        login.findViewById(R.id.tv_forgetpsd).performClick();
        IdentifyingCodeView pic = popupView(login, R.id.icv_code);
        waitFor("picture code", () -> server.lastPicCode(phone) != null);
        pic.et.setText(server.lastPicCode(phone));

        PhoneIdentifyCodeActivity sms = next(login, PhoneIdentifyCodeActivity.class);
        // The correct picture code moves to the SMS screen and closes the popup.
        assertFalse("picture popup closed", pic.isAttachedToWindow());
        type(sms, server.lastSmsCode(phone));
        sms.findViewById(R.id.tv_nextstep).performClick();

        SetLoginPsdActivity set = next(sms, SetLoginPsdActivity.class);
        type(set, "246810");
        set.findViewById(R.id.tv_login).performClick();
        waitForToast("密码修改成功");
        // The new password logs in at once, and the stored token equals the one the server holds
        // for this phone.
        next(set, MainActivity.class);
        assertEquals(server.userToken(phone), SPUtils.getPersonal("token", app()));

        typeLogin(phone, PASSWORD);
        waitForToast("登录密码错误");
    }

    @Test
    public void wrongPictureAndSmsCodesAreRefused() {
        server.setCodeTtlMillis(5 * 60 * 1000);
        String phone = newPhone(4);
        server.addUser(phone, PASSWORD);
        LoginActivity login = typeLogin(phone, "");
        login.findViewById(R.id.tv_forgetpsd).performClick();
        IdentifyingCodeView pic = popupView(login, R.id.icv_code);
        waitFor("picture code", () -> server.lastPicCode(phone) != null);
        String first = server.lastPicCode(phone);
        // The wrong entry is refused with a toast, the field is cleared, and a second picture code
        // appears in the server log before the real one is typed.
        pic.et.setText(first.equals("2222") ? "3333" : "2222");
        waitForToast("图形验证码错误");
        assertEquals("", pic.getTextContent());
        waitFor("a new picture code", () -> server.log().split("Picture code for " + phone).length == 3);
        pic.et.setText(server.lastPicCode(phone));

        PhoneIdentifyCodeActivity sms = next(login, PhoneIdentifyCodeActivity.class);
        String code = server.lastSmsCode(phone);
        // The other of "1111" and "2222" is typed, so the code is always wrong; no activity
        // starts.
        type(sms, code.equals("1111") ? "2222" : "1111");
        sms.findViewById(R.id.tv_nextstep).performClick();
        waitForToast("验证码错误");
        assertNull(shadowOf(sms).getNextStartedActivity());
    }
}
