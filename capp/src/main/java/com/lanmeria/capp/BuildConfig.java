package com.lanmeria.capp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanmeria.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "3.3.0";
  // Fields from build type: release
  public static final String APP_KEY_BUGLY = "YOUR_BUGLY_APP_ID";
  public static final String APP_KEY_UMENG = "YOUR_UMENG_APP_KEY";
  public static final String COMPILE_DATE = "2024-08-15 15:19:46";
}
