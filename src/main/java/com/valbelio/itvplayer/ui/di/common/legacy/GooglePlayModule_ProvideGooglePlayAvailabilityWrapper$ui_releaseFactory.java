/*
 * Gives Dagger a GooglePlayAvailabilityWrapper built by GooglePlayModule from an Android Context.
 * Construction stores the module and the Context Provider; each get() reads the Context and calls
 * the module through the static method.
 */
package com.valbelio.itvplayer.ui.di.common.legacy;

import android.content.Context;

import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the binding, yet this class keeps no instance: every get() calls
 * the module anew, so a single shared wrapper depends on the holder of this factory caching the
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayModule_ProvideGooglePlayAvailabilityWrapper$ui_releaseFactory implements Factory<GooglePlayAvailabilityWrapper> {
  public final GooglePlayModule module;

  public final Provider<Context> contextProvider;

  public GooglePlayModule_ProvideGooglePlayAvailabilityWrapper$ui_releaseFactory(
      GooglePlayModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayAvailabilityWrapper get() {
    return provideGooglePlayAvailabilityWrapper$ui_release(module, contextProvider.get());
  }

  public static GooglePlayModule_ProvideGooglePlayAvailabilityWrapper$ui_releaseFactory create(
      GooglePlayModule module, Provider<Context> contextProvider) {
    return new GooglePlayModule_ProvideGooglePlayAvailabilityWrapper$ui_releaseFactory(module, contextProvider);
  }

  public static GooglePlayAvailabilityWrapper provideGooglePlayAvailabilityWrapper$ui_release(
      GooglePlayModule instance, Context context) {
    // A null from the module fails here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlayAvailabilityWrapper$ui_release(context));
  }
}
