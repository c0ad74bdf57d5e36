// Stand-in for the CreditX SDK's PageName constants (the page names the app reports).
package com.creditx.xbehavior.sdk;

public class PageName {
    public static final String LOGIN = "page_login";
    public static final String REGISTER = "page_register";
    public static final String ID_VERIFY = "page_id_verify";
    public static final String OPERATOR = "page_operator";
}
