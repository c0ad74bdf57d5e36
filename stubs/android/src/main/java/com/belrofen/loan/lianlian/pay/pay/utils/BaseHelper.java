// Stand-in for the LianLian pay SDK's BaseHelper: string2JSON parses a payment result string.
package com.belrofen.loan.lianlian.pay.pay.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHelper {

    /** The string as a JSONObject; an empty one when it is null or not a JSON object. */
    public static JSONObject string2JSON(String str) {
        if (str == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
