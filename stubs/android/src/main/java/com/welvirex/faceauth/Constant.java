// Stand-in for the face-auth SDK's Constant: the debug flag WelviRexService sets.
package com.welvirex.faceauth;

public class Constant {
    public static boolean DEBUG = false;
}
