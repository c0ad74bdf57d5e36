/*
 * Loads the "initKey" asset as a Properties file and returns single entries from it; each getter
 * reloads and parses the asset again on every call.
 */
package com.welvirex.faceauth.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertyUtil {

    public static Properties getProperties(Context c) {

        Properties props = new Properties();

        try (InputStream in = c.getAssets().open("initKey")) {

            props.load(in);

        } catch (Exception e1) {

            // A missing or unparsable asset is only logged, so props stays empty and both getters
            // return null.
            e1.printStackTrace();

        }

        return props;

    }



    public static String getPublicKey(Context context){

        Properties properties = getProperties(context);

        return properties.getProperty("xlpubKey");


    }

    public static String getPrivateKey(Context context){

        Properties properties = getProperties(context);

        return properties.getProperty("privKey");


    }



}
