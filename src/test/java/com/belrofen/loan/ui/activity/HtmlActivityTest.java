/*
 * Opens HtmlActivity with a title and a URL in its extras and checks that it shows both. It then
 * drives the back handling through the Robolectric WebView shadow, whose canGoBack flag the test
 * sets by hand.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.UrlUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class HtmlActivityTest extends LoanTestBase {

    @Test
    public void showsThePageFromItsExtrasAndBackStepsOutOfLinksFirst() {
        Intent intent = new Intent(app(), HtmlActivity.class).putExtra("title", "常见问题").putExtra("url", UrlUtils.FAQ);
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals("常见问题", ((TextView) html.findViewById(R.id.tv_maintitle)).getText().toString());
        WebView web = html.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(UrlUtils.FAQ, shadow.getLastLoadedUrl());

        // The client returns true and loads the link itself, so links open inside this WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, UrlUtils.aboutUs));
        assertEquals(UrlUtils.aboutUs, shadow.getLastLoadedUrl());
        // With history, the back arrow calls goBack once and keeps the activity open; without
        // history, the back key finishes it.
        shadow.setCanGoBack(true);
        html.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(html.isFinishing());
        shadow.setCanGoBack(false);
        html.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(html.isFinishing());
    }
}
