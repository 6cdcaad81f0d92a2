package com.lorveren.browser_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorveren.browser_sdk";
  public static final String BUILD_TYPE = "release";
  public static final java.lang.String BROWSER_SDK_VERSION = "4.1.3";
}
