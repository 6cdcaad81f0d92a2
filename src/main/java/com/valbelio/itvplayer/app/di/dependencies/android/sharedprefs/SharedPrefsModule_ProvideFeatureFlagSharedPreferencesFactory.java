/*
 * Supplies the SharedPreferences bound under a javax.inject.Named qualifier by passing a Context
 * to SharedPrefsModule.provideFeatureFlagSharedPreferences. The scope metadata records Singleton,
 * but get() keeps no instance. A single shared object therefore depends on whatever holds and
 * wraps this factory.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SharedPrefsModule_ProvideFeatureFlagSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SharedPrefsModule module;

  public final Provider<Context> contextProvider;

  public SharedPrefsModule_ProvideFeatureFlagSharedPreferencesFactory(SharedPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context anew and runs the module method again, so this method alone
    // does not enforce the recorded scope.
    return provideFeatureFlagSharedPreferences(module, contextProvider.get());
  }

  public static SharedPrefsModule_ProvideFeatureFlagSharedPreferencesFactory create(
      SharedPrefsModule module, Provider<Context> contextProvider) {
    return new SharedPrefsModule_ProvideFeatureFlagSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideFeatureFlagSharedPreferences(SharedPrefsModule module,
      Context context) {
    // A null from the module becomes a NullPointerException here instead of being injected as
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideFeatureFlagSharedPreferences(context));
  }
}
