package com.valbelio.itvplayer.launchdarkly;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.valbelio.itvplayer.launchdarkly";

  public static final String BUILD_TYPE = "release";

  public static final String LAUNCH_DARKLY_MOBILE_KEY_TEST = "YOUR_LAUNCH_DARKLY_MOBILE_KEY_TEST";

  public static final String LAUNCH_DARKLY_MOBILE_KEY_PROD = "YOUR_LAUNCH_DARKLY_MOBILE_KEY_PROD";

  public static final String LAUNCH_DARKLY_FE_KEY_TEST = "YOUR_LAUNCH_DARKLY_FE_KEY_TEST";

  public static final String LAUNCH_DARKLY_FE_KEY_PROD = "YOUR_LAUNCH_DARKLY_FE_KEY_PROD";
}
