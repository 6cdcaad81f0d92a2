/*
 * Dagger factory for CookiesPreferencesKeys, which takes no dependencies, so one factory object is
 * shared while get still returns a new keys object on every call.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookiesPreferencesKeys_Factory implements Factory<CookiesPreferencesKeys> {
  @Override
  public CookiesPreferencesKeys get() {
    return newInstance();
  }

  public static CookiesPreferencesKeys_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookiesPreferencesKeys newInstance() {
    return new CookiesPreferencesKeys();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final CookiesPreferencesKeys_Factory INSTANCE = new CookiesPreferencesKeys_Factory();
  }
}
