/*
 * Stores the institution, operator and relation identifiers as strings in app-private
 * SharedPreferences. Every method reopens the file by name, so the put and get pairs meet only
 * through their matching key literals. Writes go through commit(), which saves synchronously and
 * returns a success flag that these methods ignore.
 */
package com.welvirex.faceauth.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes "insid", "operid" and "relationId" in the private "welvirex.pref" file; each
 * getter returns "" when its key was never written.
 */
public class PreUtil {

    public static void putInsid(Context context,String insid) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("insid",insid);
        // Because commit() finishes before returning, a getInsid call right after this, as in
        // WelviRexService.init, already sees the new value.
        editor.commit();
    }
    public static String getInsid(Context context) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);

        return settings.getString("insid","");
    }


    public static void putOperid(Context context,String operid) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // SharedPreferences treats a null value here as removing the key, so getOperid then falls
        // back to "".
        editor.putString("operid",operid);
        editor.commit();
    }
    public static String getOperid(Context context) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);

        return settings.getString("operid","");
    }

    /**
     * Same file as the ocrscan PreUtil, but that class stores under "welvirex_relationId", not
     * "relationId".
     */
    public static String getRelationId(Context context) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);

        return settings.getString("relationId","");
    }

    public static void putRelationId(Context context,String relationId) {
        SharedPreferences settings=context.getSharedPreferences("welvirex.pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // This key must stay identical to the "relationId" literal in getRelationId, or reads will
        // no longer find the stored value.
        editor.putString("relationId",relationId);
        editor.commit();
    }

}
