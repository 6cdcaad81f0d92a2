package com.valbelio.itvplayer.kindred;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.valbelio.itvplayer.kindred";

  public static final String BUILD_TYPE = "release";

  public static final String AUTH_CLIENT_ID = "YOUR_AUTH_CLIENT_ID";

  public static final String AUTH_CLIENT_SECRET = "YOUR_AUTH_CLIENT_SECRET";

  public static final String AUTH_SHARED_KEY = "YOUR_AUTH_SHARED_KEY";
}
