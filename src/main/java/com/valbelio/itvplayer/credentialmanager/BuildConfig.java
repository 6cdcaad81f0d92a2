package com.valbelio.itvplayer.credentialmanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valbelio.itvplayer.credentialmanager";
  public static final String BUILD_TYPE = "release";
  public static final String GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID";
}
