/*
 * Holds one permission-name constant as a static string, scoped to the app package.
 */
package com.belrofen.loan;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belrofen.loan.permission.JPUSH_MESSAGE";
  }
}
