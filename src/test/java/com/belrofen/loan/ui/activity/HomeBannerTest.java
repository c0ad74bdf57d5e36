/*
 * Checks the home tab's banner carousel and scrolling ticker, both filled from server requests,
 * and what they show when both requests fail. shown counts the banner's ImageView children that
 * have a drawable, which tells whether the images arrived. The failure test points the two
 * UrlUtils address fields at a path that does not exist and restores them in finally, because the
 * fields are static and later tests would otherwise see the bad addresses.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.utils.UrlUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeBannerTest extends LoanTestBase {

    /**
     * Children that are not ImageViews, or have no drawable yet, are not counted, and the count
     * must match exactly.
     */
    private static boolean shown(Banner banner, int images) {
        int loaded = 0;
        for (int i = 0; i < banner.getChildCount(); i++) {
            View child = banner.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() != null) {
                loaded++;
            }
        }
        return loaded == images;
    }

    @Test
    public void serverBannersOpenTheirPageAndTickerShowsServerLines() {
        loggedInUser(1);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner);
        TextView ticker = main.findViewById(R.id.loopermsgview);
        waitForFrames("banners and ticker", () -> shown(banner, 3) && ticker.length() > 0);
        // The server log shows that the first banner image was fetched from the server.
        assertTrue(server.log().contains("GET /images/banner1.png"));
        assertEquals("恭喜尾号3821的用户成功借款1000元", ticker.getText().toString());

        // The first banner opens HtmlActivity with its title and the FAQ page under the server's
        // base URL.
        banner.getChildAt(0).performClick();
        HtmlActivity page = next(main, HtmlActivity.class);
        assertEquals("新手借款指南", ((TextView) page.findViewById(R.id.tv_maintitle)).getText().toString());
        assertEquals(server.baseUrl() + "/h/n/agreement/user/faq/android",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // After 3 seconds of main-looper time the ticker moves on to the next server line.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("恭喜尾号0457的用户成功借款500元", ticker.getText().toString());
    }

    @Test
    public void failedRequestsShowTheBundledBannerAndTheFallbackLine() {
        loggedInUser(1);
        String banners = UrlUtils.getBanner;
        String messages = UrlUtils.getLooperMsg;
        UrlUtils.getBanner = server.baseUrl() + "/h/n/sys/gone";
        UrlUtils.getLooperMsg = server.baseUrl() + "/h/n/sys/gone";
        try {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            Banner banner = main.findViewById(R.id.banner);
            TextView ticker = main.findViewById(R.id.loopermsgview);
            // Both requests fail, so the banner has one child with an image and the ticker shows
            // the fallback line.
            waitForFrames("default banner", () -> shown(banner, 1) && ticker.length() > 0);
            assertEquals(1, banner.getChildCount());
            assertEquals("未获取到喜报消息~~~~~~", ticker.getText().toString());
            banner.getChildAt(0).performClick();
            // Clicking the fallback banner starts nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            UrlUtils.getBanner = banners;
            UrlUtils.getLooperMsg = messages;
        }
    }
}
