/*
 * Drives registration end to end under Robolectric against the test server from LoanTestBase.
 * Phone entry opens the code screen, whose picture-code popup must be answered before an SMS code
 * is sent, and the right SMS code then leads to the password screen. The helper codes brings a
 * fresh number up to the popup with its picture loaded, and password carries it through both codes
 * and answers the phone-state permission request, so each test starts from one of these two
 * points. The tests cover login into main, a failed login while the server is down, refusal of
 * wrong codes with an SMS resend, and registration with the permission denied.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class PhoneIdentifyCodeActivityTest extends LoanTestBase {

    /**
     * Returns the bitmap behind the view's drawable, or null while no BitmapDrawable is set; tests
     * compare the result by reference to tell a reloaded picture from the first one.
     */
    private static Object image(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Counts server log lines that begin with the SMS entry for this phone, so a resend shows as
     * the count going from 1 to 2.
     */
    private static long smsSent(String phone) {
        return server.log().lines().filter(l -> l.startsWith("SMS to " + phone)).count();
    }

    /** Phone entry with a new number, up to the picture-code popup with its image loaded. */
    private static PhoneIdentifyCodeActivity codes(String phone) {
        InputPhoneNumActivity entry = Robolectric.setupActivity(InputPhoneNumActivity.class);
        ((EditText) entry.findViewById(R.id.et_telnum)).setText(phone);
        entry.findViewById(R.id.tv_nextstep).performClick();
        PhoneIdentifyCodeActivity codes = next(entry, PhoneIdentifyCodeActivity.class);
        // Advancing the paused main looper by 500 ms runs the work posted for the popup; the
        // picture can still arrive later, so waitFor polls until ivCode exists and holds a bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor("picture code", () -> codes.ivCode != null && image(codes.ivCode) != null);
        return codes;
    }

    /** Right picture code, SMS sent, right SMS code: the password screen, its permission request answered. */
    private static SetLoginPsdActivity password(PhoneIdentifyCodeActivity codes, String phone, int answer) {
        // The answer is read from the server's record for this phone, so it matches whichever
        // picture was drawn last.
        codes.popICV.et.setText(server.lastPicCode(phone));
        codes.ensure.performClick();
        TextView resend = codes.findViewById(R.id.tv_regetcode);
        // Seeing the countdown text confirms the picture code passed and an SMS was requested, and
        // while the countdown runs the resend view must not be clickable.
        waitFor("countdown", () -> resend.getText().toString().endsWith("s后可重新获取"));
        assertFalse(resend.isClickable());
        type(codes, server.lastSmsCode(phone));
        codes.findViewById(R.id.tv_nextstep).performClick();
        SetLoginPsdActivity password = next(codes, SetLoginPsdActivity.class);
        // The password screen asks for READ_PHONE_STATE as it opens; Robolectric does not answer
        // the request by itself, so it is read back here and answered by hand below.
        ShadowActivity.PermissionsRequest request = shadowOf(password).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Takes the pending started activity off the shadow's queue so it is not mistaken for one
        // started later.
        shadowOf(password).getNextStartedActivity();
        // The grant is mirrored into the shadow application only on the granted path, so a
        // permission check inside the screen agrees with the answer passed to
        // onRequestPermissionsResult; on denial the permission stays ungranted.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        password.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        type(password, PASSWORD);
        return password;
    }

    @Test
    public void newUserRegistersThroughCodesAndPasswordAndReachesMain() {
        // Gives the shadow TelephonyManager a device id so reading it after the grant returns a
        // value.
        shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId("860000000000003");
        String phone = newPhone(3);
        SetLoginPsdActivity password = password(codes(phone), phone, PackageManager.PERMISSION_GRANTED);
        password.findViewById(R.id.tv_login).performClick();
        next(password, MainActivity.class);
        // After login the stored token must equal the one the server issued for this phone, and
        // the phone number must be saved as well.
        assertEquals(server.userToken(phone), SPUtils.getPersonal("token", app()));
        assertEquals(phone, SPUtils.getPersonal("phonenum", app()));
    }

    @Test
    public void loginFailingAfterRegistrationIsToldOnceAndNotRepeated() throws Exception {
        shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId("860000000000003");
        String phone = newPhone(3);
        SetLoginPsdActivity password = password(codes(phone), phone, PackageManager.PERMISSION_GRANTED);
        // Remembers the log length so the loop below only searches entries written after the
        // click.
        int logged = server.log().length();
        // Polls for at most 15 seconds until the adduser request is logged; the server is taken
        // down only after that, so the request that fails is the one following registration.
        long end = System.currentTimeMillis() + 15000;
        password.findViewById(R.id.tv_login).performClick();
        while (!server.log().substring(logged).contains("/h/n/regist/adduser") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The finally block brings the server back up even when an assertion fails, so later tests
        // do not run against it down.
        server.setDown(true);
        try {
            waitForToast("网络出现了点小问题~~~");
            // The login count is taken once the toast shows, then the looper and real time are
            // each advanced by 300 ms; an unchanged count shows the failed login was not retried,
            // and the progress dialog must be closed.
            long logins = server.log().lines().filter(l -> l.contains("/h/n/login/login")).count();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(logins, server.log().lines().filter(l -> l.contains("/h/n/login/login")).count());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.setDown(false);
        }
    }

    @Test
    public void wrongCodesAreRefusedAndSmsIsResentAfterCountdown() throws Exception {
        String phone = newPhone(6);
        PhoneIdentifyCodeActivity codes = codes(phone);
        // Kept by reference so the reload below can be detected.
        Object firstImage = image(codes.ivCode);
        String firstPic = server.lastPicCode(phone);
        // A fixed wrong answer: the test expects the error toast, an emptied input and a new
        // picture backed by a new server code.
        codes.popICV.et.setText("1111");
        codes.ensure.performClick();
        waitForToast("图形验证码错误");
        assertEquals("", codes.popICV.getTextContent());
        waitFor("new picture", () -> image(codes.ivCode) != firstImage);
        assertNotEquals(firstPic, server.lastPicCode(phone));

        codes.popICV.et.setText(server.lastPicCode(phone));
        codes.ensure.performClick();
        TextView resend = codes.findViewById(R.id.tv_regetcode);
        waitFor("countdown", () -> resend.getText().toString().endsWith("s后可重新获取"));
        // Setting the private time field to 1 by reflection makes the countdown end on its next
        // tick instead of running its full length.
        Field time = PhoneIdentifyCodeActivity.class.getDeclaredField("time");
        time.setAccessible(true);
        time.setInt(codes, 1);
        waitFor("resend offered", () -> "重新获取验证码".equals(resend.getText().toString()));
        assertTrue(resend.isClickable());
        resend.performClick();
        // A resend must log a second SMS for this phone and make the view unclickable again, after
        // which the fresh countdown text starts with 5.
        waitFor("second SMS", () -> smsSent(phone) == 2 && !resend.isClickable());
        waitFor("countdown again", () -> resend.getText().toString().startsWith("5"));

        String sms = server.lastSmsCode(phone);
        // Adds one to the sent code, wraps modulo 10000 and pads to four digits, so the typed code
        // differs from any four-digit code: 0420 becomes 0421 and 9999 becomes 0000.
        type(codes, String.format("%04d", (Integer.parseInt(sms) + 1) % 10000));
        codes.findViewById(R.id.tv_nextstep).performClick();
        waitForToast("验证码错误");

        // The protocol link opens HtmlActivity with the register-protocol title and loads
        // UrlUtils.registerProtocol into its WebView.
        codes.findViewById(R.id.tv_registerprotocol).performClick();
        HtmlActivity protocol = next(codes, HtmlActivity.class);
        assertEquals("注册协议", ((TextView) protocol.findViewById(R.id.tv_maintitle)).getText().toString());
        assertEquals(UrlUtils.registerProtocol, shadowOf((WebView) protocol.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void phoneStateDeniedRegistersAndLeavesLoginToTheUser() {
        String phone = newPhone(7);
        SetLoginPsdActivity password = password(codes(phone), phone, PackageManager.PERMISSION_DENIED);
        // On denial the toast is already shown when password returns; the login button then opens
        // LoginActivity with the phone number as an extra instead of logging in, no token is
        // stored, and the server's verify status for the number must be something other than -1.
        assertEquals("由于权限被拒自动登录失败，请尝试手动登录", ShadowToast.getTextOfLatestToast());
        password.findViewById(R.id.tv_login).performClick();
        LoginActivity login = next(password, LoginActivity.class);
        assertEquals(phone, login.getIntent().getStringExtra("phonenum"));
        assertEquals("", SPUtils.getPersonal("token", app()));
        assertNotEquals(-1, server.verifyStatus(phone));
    }
}
