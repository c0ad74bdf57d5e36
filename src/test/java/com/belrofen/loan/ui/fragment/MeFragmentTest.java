/*
 * Runs the main screen under Robolectric with a logged-in user, switches to the me tab and checks
 * the masked phone number, then clicks each entry and checks which screen it starts. The page
 * helper covers the list rows that open the HTML screen, checking that screen's title and the URL
 * its web view last loaded. Safe exit is clicked last because it finishes the main activity. After
 * it, the phone-number input screen must be started and token, phone number and last login time
 * must be empty.
 */
package com.belrofen.loan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.activity.HtmlActivity;
import com.belrofen.loan.ui.activity.InputPhoneNumActivity;
import com.belrofen.loan.ui.activity.LoansRecordActivity;
import com.belrofen.loan.ui.activity.MainActivity;
import com.belrofen.loan.ui.activity.MoreActivity;
import com.belrofen.loan.ui.activity.MyBankCardActivity;
import com.belrofen.loan.ui.activity.SettingActivity;
import com.belrofen.loan.utils.SPUtils;
import com.belrofen.loan.utils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MeFragmentTest extends LoanTestBase {

    /**
     * getChildAt counts the rows currently laid out, not adapter positions, so a row index only
     * works while that row is on screen.
     */
    private static void page(MainActivity main, int row, String title, String url) {
        ((RecyclerView) main.findViewById(R.id.recyclerview)).getChildAt(row).performClick();
        HtmlActivity html = next(main, HtmlActivity.class);
        assertEquals(title, ((TextView) html.findViewById(R.id.tv_maintitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) html.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void meTabOpensItsScreensAndSafeExitClearsTheLogin() {
        String phone = loggedInUser(7);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_me).performClick();
        waitFor("me tab", () -> main.findViewById(R.id.tv_safeexit) != null);
        // Keeps the first three digits and everything from index 7 on, so 13812345678 shows as
        // 138****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());

        page(main, 0, "帮助中心", UrlUtils.FAQ);
        page(main, 1, "客服", UrlUtils.customService);
        // Rows 2 and 3 start screens without a web page, so only the class of the started screen
        // is checked.
        RecyclerView rows = main.findViewById(R.id.recyclerview);
        rows.getChildAt(2).performClick();
        assertStarted(main, SettingActivity.class);
        rows.getChildAt(3).performClick();
        assertStarted(main, MoreActivity.class);
        main.findViewById(R.id.tv_loansrecord).performClick();
        next(main, LoansRecordActivity.class);
        main.findViewById(R.id.tv_bankcard).performClick();
        MyBankCardActivity cards = next(main, MyBankCardActivity.class);
        // Waits until the no-card view shows, so the user logged in at the start is expected to
        // have no bound card.
        waitFor("no card", () -> cards.findViewById(R.id.tv_no_card).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.tv_safeexit).performClick();
        assertStarted(main, InputPhoneNumActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getPersonal("token", app()));
        assertEquals("", SPUtils.getPersonal("phonenum", app()));
        assertEquals("", SPUtils.getPersonal("lastlogintime", app()));
    }
}
