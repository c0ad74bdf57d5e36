/*
 * Names the shared preferences file and relation-id key for ocrscan, plus parse result codes.
 */
package com.welvirex.ocrscan;

public class Constants {

    public final static int PARSE_SUCCESS = 0;
    public final static int PARSE_FAIL = 1;
    public final static  String RELATIONID = "welvirex_relationId";
    public static final String NAME = "welvirex.pref";


}
