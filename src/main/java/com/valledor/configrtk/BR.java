/*
 * Fixed integer ids from 0 to 14, with _all at 0 and the other names following in alphabetical
 * order; each name has its own id and no two names share one.
 */
package com.valledor.configrtk;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;

  public static final int cube = 2;

  public static final int deviceInfo = 3;

  public static final int diff = 4;

  public static final int helmet = 5;

  public static final int info = 6;

  public static final int low = 7;

  public static final int measure = 8;

  public static final int pdp = 9;

  public static final int roundlora = 10;

  public static final int system = 11;

  public static final int upload = 12;

  public static final int vector = 13;

  public static final int wifibean = 14;
}
