/*
 * Reaches LoginActivity through InputPhoneNumActivity for a number registered on the server, types
 * a password into the code view and checks what login stores through SPUtils. The phone-state
 * permission decides the path. If it is granted up front, login goes straight on. If a rationale
 * is due, a dialog comes first, then the permission request, and login continues only after the
 * result is delivered.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends LoanTestBase {
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    private LoginActivity login(String phone) {
        // Gives the shadow TelephonyManager a device id so that reading it during login returns a
        // value.
        shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId("860000000000004");
        server.addUser(phone, PASSWORD);
        InputPhoneNumActivity entry = Robolectric.setupActivity(InputPhoneNumActivity.class);
        ((EditText) entry.findViewById(R.id.et_telnum)).setText(phone);
        entry.findViewById(R.id.tv_nextstep).performClick();
        return next(entry, LoginActivity.class);
    }

    private static void type(LoginActivity login, String password) {
        IdentifyingCodeView view = login.findViewById(R.id.identifycodeview);
        // Emptied first so that every entry starts from a blank field, including the entry after a
        // rejected password.
        view.et.setText("");
        view.et.setText(password);
    }

    @Test
    public void wrongPasswordIsRefusedAndRightOneReachesMainWithSessionStored() {
        // Granted before login so that no rationale or request interrupts it.
        shadowOf(app()).grantPermissions(PHONE_STATE);
        String phone = newPhone(4);
        LoginActivity login = login(phone);
        type(login, "246801");
        waitForToast("登录密码错误");
        // No token is stored after the rejection; SPUtils returns an empty string here.
        assertEquals("", SPUtils.getPersonal("token", app()));

        // Taken before the second login, so the stored last-login time must not be earlier than
        // it.
        long before = System.currentTimeMillis();
        type(login, PASSWORD);
        next(login, MainActivity.class);
        assertEquals(server.userToken(phone), SPUtils.getPersonal("token", app()));
        assertNotNull(SPUtils.getPersonal("publickey", app()));
        assertEquals(phone, SPUtils.getPersonal("phonenum", app()));
        assertTrue(Long.parseLong(SPUtils.getPersonal("lastlogintime", app())) >= before);
    }

    @Test
    public void phoneStateIsAskedAndLoginGoesOnWhenGranted() {
        // The permission is not granted and the rationale flag is set, so login shows the
        // rationale dialog first.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE, true);
        String phone = newPhone(5);
        LoginActivity login = login(phone);
        type(login, PASSWORD);
        waitFor("rationale", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("permission request", () -> shadowOf(login).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(PHONE_STATE, request.requestedPermissions[0]);
        // Clears any started activity from the queue, so the MainActivity found later can only
        // come from the grant below. The activity has not finished while the request is open.
        shadowOf(login).getNextStartedActivity();
        assertFalse(login.isFinishing());

        shadowOf(app()).grantPermissions(PHONE_STATE);
        // Robolectric does not answer permission requests itself, so the grant is set on the
        // shadow and the result is handed to the activity by hand.
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        next(login, MainActivity.class);
        assertEquals(server.userToken(phone), SPUtils.getPersonal("token", app()));
    }
}
