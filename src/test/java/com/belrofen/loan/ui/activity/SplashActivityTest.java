/*
 * Checks where the splash screen sends the user: with no saved login time it opens phone entry
 * once the main looper has run 2000 ms, and with a last-login time of now it opens MainActivity
 * without the clock being advanced.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrofen.loan.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void newUserReachesPhoneEntry() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(InputPhoneNumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recentLoginGoesStraightToMain() {
        // The login time is saved as a decimal string of epoch milliseconds.
        SPUtils.savePersonal("lastlogintime", "" + System.currentTimeMillis(), RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
