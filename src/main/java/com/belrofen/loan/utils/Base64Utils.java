package com.belrofen.loan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns the Base64 pictures the server sends (picture codes) into bitmaps.
 */
public class Base64Utils {

    /**
     * Returns null when the text is not Base64 or not an image.
     */
    public static Bitmap stringtoBitmap(String string) {
        if (string == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
