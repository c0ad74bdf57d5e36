// Stand-in for the face-auth SDK's Logger: logs when Constant.DEBUG is on.
package com.welvirex.faceauth.utils;

import android.util.Log;

import com.welvirex.faceauth.Constant;

public class Logger {
    public static void i(String tag, String msg) {
        if (Constant.DEBUG) {
            Log.i(tag, msg);
        }
    }
}
