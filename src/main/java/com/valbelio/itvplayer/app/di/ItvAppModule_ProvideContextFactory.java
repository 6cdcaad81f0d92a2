/*
 * Exposes a Context to the graph by passing the Application from its provider to
 * ItvAppModule.provideContext and returning the non-null result.
 */
package com.valbelio.itvplayer.app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ItvAppModule_ProvideContextFactory implements Factory<Context> {
  public final ItvAppModule module;

  /**
   * Read in get(), so the Application is not fetched at construction.
   */
  public final Provider<Application> applicationProvider;

  public ItvAppModule_ProvideContextFactory(ItvAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ItvAppModule_ProvideContextFactory create(ItvAppModule module,
      Provider<Application> applicationProvider) {
    return new ItvAppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ItvAppModule instance, Application application) {
    // checkNotNullFromProvides turns a null from provideContext into an immediate
    // NullPointerException, so code injecting Context never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }
}
