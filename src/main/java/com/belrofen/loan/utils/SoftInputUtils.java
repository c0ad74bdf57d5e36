/*
 * Hides the soft keyboard attached to the given view's window, and does nothing when the input
 * method manager reports no active input.
 */
package com.belrofen.loan.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {
    public static void hideSoftInput(Context context,View view){
        InputMethodManager im = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (im.isActive()) {
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
