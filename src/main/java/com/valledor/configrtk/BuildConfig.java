package com.valledor.configrtk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.valledor.configrtk";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 2038858;

  public static final String VERSION_NAME = "V1.0.7";

  public static final long BUILD_TIME = 1679643838562L;
}
