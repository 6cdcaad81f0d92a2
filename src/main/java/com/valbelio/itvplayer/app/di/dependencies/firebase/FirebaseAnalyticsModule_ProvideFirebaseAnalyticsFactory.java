/*
 * Supplies a FirebaseAnalytics object to Dagger. It pulls a Context from its provider and hands it
 * to the module's provideFirebaseAnalytics method. The static provideFirebaseAnalytics adds a
 * non-null check, so a null result fails at once instead of spreading.
 */
package com.valbelio.itvplayer.app.di.dependencies.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final FirebaseAnalyticsModule module;

  public final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(FirebaseAnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A fresh Context is requested from the provider on every call, and this class keeps no
    // FirebaseAnalytics instance of its own.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory create(
      FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseAnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
