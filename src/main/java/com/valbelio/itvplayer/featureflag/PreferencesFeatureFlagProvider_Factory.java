/*
 * Builds PreferencesFeatureFlagProvider for Dagger from a SharedPreferences dependency. The
 * provider is stored, then read on each get(). No scope is recorded, so each request yields a
 * separate flag provider.
 */
package com.valbelio.itvplayer.featureflag;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PreferencesFeatureFlagProvider_Factory implements Factory<PreferencesFeatureFlagProvider> {
  /**
   * The Named qualifier recorded above means this provider must come from the SharedPreferences
   * binding under that name. An unqualified SharedPreferences binding would not be used.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public PreferencesFeatureFlagProvider_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesFeatureFlagProvider get() {
    // The preferences are fetched from the provider afresh on every call.
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesFeatureFlagProvider_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesFeatureFlagProvider_Factory(preferencesProvider);
  }

  public static PreferencesFeatureFlagProvider newInstance(SharedPreferences preferences) {
    return new PreferencesFeatureFlagProvider(preferences);
  }
}
