/*
 * Checks the permission popup that AuthenIdentificationActivity shows with camera granted and
 * storage still needing a rationale: it lists both permissions with their state, opens the app's
 * system settings page, and closes.
 */
package com.belrofen.loan.ui.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;
import com.belrofen.loan.ui.activity.AuthenIdentificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

public class PermissionPopTest extends LoanTestBase {

    /**
     * Searches the views the shadow window manager holds for the activity and returns the first
     * that contains rl_permission, or null; the popup sits in its own window, so findViewById on
     * the activity would not reach it.
     */
    private static View popup(AuthenIdentificationActivity activity) {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (view.findViewById(R.id.rl_permission) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void identityScreenListsPermissionsWithTheirStateOpensSettingsAndCloses() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Camera is granted and storage left ungranted but marked for a rationale; the rows below
        // expect iv2 visible for camera and invisible for storage.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        AuthenIdentificationActivity activity = Robolectric.setupActivity(AuthenIdentificationActivity.class);
        // 400 ms of looper time lets the popup be shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        View pop = popup(activity);
        assertNotNull("no permission popup", pop);
        RecyclerView rows = pop.findViewById(R.id.rl_permission);
        waitFor("rows", () -> rows.getChildCount() == 2);
        assertEquals("相机权限", ((TextView) rows.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv2).getVisibility());
        assertEquals("存储权限", ((TextView) rows.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.iv2).getVisibility());

        pop.findViewById(R.id.tv_open).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent must point at this app through a package URI.
        assertEquals(Uri.fromParts("package", app().getPackageName(), null), settings.getData());

        pop.findViewById(R.id.iv_close).performClick();
        // Idling lets the removal run before the view is checked as detached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(pop.isAttachedToWindow());
    }
}
