package com.welvirex.ocrscan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welvirex.ocrscan.Constants;

public class PreUtil {



    /**
     * Stores under "welvirex_relationId" in the shared "welvirex.pref" file; the value is also
     * logged.
     */
    public static void putRelationId(Context context,String relationId) {
        SharedPreferences settings=context.getSharedPreferences(Constants.NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Log.i("XLLog","relationId::"+relationId);
        editor.putString(Constants.RELATIONID,relationId);
        editor.commit();
    }

}
