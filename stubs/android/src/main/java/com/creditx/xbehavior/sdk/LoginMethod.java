// Stand-in for the CreditX SDK's LoginMethod constants.
package com.creditx.xbehavior.sdk;

public class LoginMethod {
    public static final String PASSWORD = "password";
}
