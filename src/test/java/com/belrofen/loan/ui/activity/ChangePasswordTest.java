/*
 * Covers changing the login password from settings: a picture-code popup, an SMS code, then the
 * new password, after which only the new password logs in. Both codes are read back from the test
 * server through lastPicCode and lastSmsCode. The second test builds a wrong code by taking
 * whichever of two fixed values differs from the real one, so the entry is wrong whatever the
 * server issued. Before a popup view is looked up, 500 ms of main-looper time is run.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ChangePasswordTest extends LoanTestBase {

    @Test
    public void passwordChangedFromSettingsLogsInAndTheOldOneIsRefused() {
        server.setCodeTtlMillis(5 * 60 * 1000);
        String phone = loggedInUser(2);
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.recyclerview);
        // The first settings row opens the password change screen.
        rows.getChildAt(0).performClick();

        ChangePsdActivity change = next(settings, ChangePsdActivity.class);
        // Runs 500 ms of posted main-looper work so the picture-code popup exists when popupView
        // looks it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        IdentifyingCodeView pic = popupView(change, R.id.icv_code);
        waitFor("picture code", () -> server.lastPicCode(phone) != null);
        pic.et.setText(server.lastPicCode(phone));
        // Unlike the forgot-password flow, the picture code is sent only when the popup's ensure
        // button is clicked.
        popupView(change, R.id.tv_ensure).performClick();
        waitFor("SMS", () -> server.lastSmsCode(phone) != null);
        type(change, server.lastSmsCode(phone));
        change.findViewById(R.id.tv_nextstep).performClick();

        SetNewLoginPsdActivity set = next(change, SetNewLoginPsdActivity.class);
        // The old PASSWORD is then refused at login, while "975312" reaches MainActivity.
        type(set, "975312");
        set.findViewById(R.id.tv_login).performClick();
        waitForToast("密码修改成功");

        typeLogin(phone, PASSWORD);
        waitForToast("登录密码错误");
        next(typeLogin(phone, "975312"), MainActivity.class);
    }

    @Test
    public void wrongPictureAndSmsCodesAreRefused() {
        server.setCodeTtlMillis(5 * 60 * 1000);
        String phone = loggedInUser(3);
        ChangePsdActivity change = Robolectric.setupActivity(ChangePsdActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        IdentifyingCodeView pic = popupView(change, R.id.icv_code);
        waitFor("picture code", () -> server.lastPicCode(phone) != null);
        // "2222" is used unless that is the real code, in which case "3333" is used.
        pic.et.setText(server.lastPicCode(phone).equals("2222") ? "3333" : "2222");
        popupView(change, R.id.tv_ensure).performClick();
        waitForToast("图形验证码错误");
        // A refused picture code clears the popup's entry.
        assertEquals("", pic.getTextContent());
        // The log holding the marker twice, with text after the second, splits into 3 pieces,
        // which shows that a fresh picture code was issued after the refusal.
        waitFor("a new picture code", () -> server.log().split("Picture code for " + phone).length == 3);
        pic.et.setText(server.lastPicCode(phone));
        popupView(change, R.id.tv_ensure).performClick();
        waitFor("SMS", () -> server.lastSmsCode(phone) != null);
        type(change, server.lastSmsCode(phone).equals("1111") ? "2222" : "1111");
        change.findViewById(R.id.tv_nextstep).performClick();
        waitForToast("验证码错误");
        // A wrong SMS code starts no activity.
        assertNull(shadowOf(change).getNextStartedActivity());

        ChangePsdActivity again = Robolectric.setupActivity(ChangePsdActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Cancelling the popup on a fresh screen finishes the activity and detaches the popup once
        // the looper has idled.
        View cancel = popupView(again, R.id.tv_back);
        tap(cancel);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertFalse("picture popup closed", cancel.isAttachedToWindow());
    }
}
