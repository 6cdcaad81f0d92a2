/*
 * Creates the Braze instance for the Dagger graph: get() takes the Application from its provider
 * and passes it to BrazeModule.provideBraze. The result is returned only if it is not null.
 */
package com.valbelio.itvplayer.app.di.dependencies.braze;

import android.app.Application;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrazeModule_ProvideBrazeFactory implements Factory<Braze> {
  public final BrazeModule module;

  public final Provider<Application> applicationProvider;

  public BrazeModule_ProvideBrazeFactory(BrazeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Braze get() {
    // Whether the same Braze object comes back across calls depends on BrazeModule.provideBraze,
    // because this factory calls it on every get().
    return provideBraze(module, applicationProvider.get());
  }

  public static BrazeModule_ProvideBrazeFactory create(BrazeModule module,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvideBrazeFactory(module, applicationProvider);
  }

  public static Braze provideBraze(BrazeModule instance, Application application) {
    // A null Braze from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBraze(application));
  }
}
