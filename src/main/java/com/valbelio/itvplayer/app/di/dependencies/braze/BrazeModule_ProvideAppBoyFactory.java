/*
 * Provides a Braze instance by passing the Application from its provider to
 * BrazeModule.provideAppBoy, with no scope or qualifier recorded.
 */
package com.valbelio.itvplayer.app.di.dependencies.braze;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeModule_ProvideAppBoyFactory implements Factory<Braze> {
  public final BrazeModule module;

  public final Provider<Application> applicationProvider;

  public BrazeModule_ProvideAppBoyFactory(BrazeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    // The Application is taken from its provider on every call, and nothing is cached, so each
    // call asks the module again.
    return provideAppBoy(module, applicationProvider.get());
  }

  public static BrazeModule_ProvideAppBoyFactory create(BrazeModule module,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvideAppBoyFactory(module, applicationProvider);
  }

  public static Braze provideAppBoy(BrazeModule module, Application application) {
    // Throws a NullPointerException if the module returns null, so this path never hands out a
    // null Braze.
    return Preconditions.checkNotNullFromProvides(module.provideAppBoy(application));
  }
}
