/*
 * Checks that the picture-code screen, opened with a phonenum extra, loads a code image, swaps in
 * a new image and a new server code when tv2 is tapped, and finishes on the back button.
 */
package com.belrofen.loan.ui.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belrofen.loan.LoanTestBase;
import com.belrofen.loan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PicIdentifyCodeActivityTest extends LoanTestBase {

    /**
     * Null until the view holds a BitmapDrawable.
     */
    private static Bitmap image(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void loadsTheCodeImageAndRefreshesIt() {
        String phone = newPhone(1);
        PicIdentifyCodeActivity activity = Robolectric.buildActivity(PicIdentifyCodeActivity.class,
                new Intent(app(), PicIdentifyCodeActivity.class).putExtra("phonenum", phone)).setup().get();
        ImageView code = activity.findViewById(R.id.iv_piccode);
        waitFor("code image", () -> image(code) != null);
        Bitmap first = image(code);
        String firstCode = server.lastPicCode(phone);
        assertNotNull(firstCode);
        assertTrue(first.getWidth() > 0);

        activity.findViewById(R.id.tv2).performClick();
        // Waits for a different bitmap object, not different pixels, and the server's code for the
        // phone must change as well.
        waitFor("new code image", () -> image(code) != first);
        assertNotEquals(firstCode, server.lastPicCode(phone));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
