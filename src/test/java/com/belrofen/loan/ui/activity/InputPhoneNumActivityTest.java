/*
 * Enters a phone number on InputPhoneNumActivity and presses next. A number the server knows leads
 * to LoginActivity, which carries it as "phonenum". An unknown number leads to
 * PhoneIdentifyCodeActivity, a short one to a toast, and a down server to the network toast.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InputPhoneNumActivityTest extends LoanTestBase {

    private InputPhoneNumActivity enter(String number) {
        InputPhoneNumActivity activity = Robolectric.setupActivity(InputPhoneNumActivity.class);
        ((EditText) activity.findViewById(R.id.et_telnum)).setText(number);
        activity.findViewById(R.id.tv_nextstep).performClick();
        return activity;
    }

    @Test
    public void registeredNumberGoesToLoginAndNewNumberToRegistration() {
        String registered = newPhone(1);
        server.addUser(registered, PASSWORD);
        LoginActivity login = next(enter(registered), LoginActivity.class);
        assertEquals(registered, login.getIntent().getStringExtra("phonenum"));

        String fresh = newPhone(2);
        next(enter(fresh), PhoneIdentifyCodeActivity.class);
    }

    @Test
    public void incompleteNumberIsRefused() {
        // Seven digits with a space count as unfinished.
        enter("138 1234");
        assertEquals("手机号码未输入完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownGivesTheNetworkToastAndTheButtonBack() {
        server.setDown(true);
        try {
            InputPhoneNumActivity activity = enter(newPhone(8));
            waitForToast("网络异常无法连接服务器~");
            // The next button is clickable again after the failed request.
            assertTrue(activity.findViewById(R.id.tv_nextstep).isClickable());
        } finally {
            server.setDown(false);
        }
    }
}
