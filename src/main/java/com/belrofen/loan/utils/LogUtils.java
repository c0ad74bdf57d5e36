package com.belrofen.loan.utils;

import android.util.Log;

/**
 * 这里设定log的开关
 */

public class LogUtils {

    /**
     * One switch for all four methods. When it is false nothing is logged, though callers still
     * build their message strings.
     */
    private static boolean isDebugMode = true;

    //e's meaning is Error
    //you only need in you developer,so when app go to the live  need change isDebugMode
    public static void e(String TAG,String msg) {
        if (isDebugMode) Log.e(TAG, msg);
    }

    //d's meaning is Debug
    public static void d(String TAG,String msg) {
        if (isDebugMode) Log.d(TAG, msg);
    }


    //i's meaning is Info
    public static void i(String TAG,String msg) {
        if (isDebugMode) Log.i(TAG, msg);
    }


    //v's meaning is Verbose
    public static void v(String TAG,String msg) {
        if (isDebugMode) Log.v(TAG, msg);
    }
}
