/*
 * Supplies ApplicationCookies for Dagger. The type needs no dependencies, so get() calls the
 * no-argument constructor through newInstance and creates a new object on each call.
 */
package com.valbelio.itvplayer.cookies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCookies_Factory implements Factory<ApplicationCookies> {
  @Override
  public ApplicationCookies get() {
    return newInstance();
  }

  public static ApplicationCookies_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationCookies newInstance() {
    return new ApplicationCookies();
  }

  /**
   * The JVM initialises this holder class on first access, so the shared factory is created lazily
   * and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ApplicationCookies_Factory INSTANCE = new ApplicationCookies_Factory();
  }
}
