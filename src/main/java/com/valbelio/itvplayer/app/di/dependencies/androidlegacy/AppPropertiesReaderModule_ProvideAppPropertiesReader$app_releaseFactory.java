/*
 * Builds the AppPropertiesReader for the Dagger graph from two inputs, a Context and a
 * DevFlagsProvider, each obtained from its own provider. get() resolves both and passes them to
 * AppPropertiesReaderModule.provideAppPropertiesReader$app_release. The result is returned only
 * after a null check. create and the static method offer the same construction, as a reusable
 * factory or as a single direct call.
 */
package com.valbelio.itvplayer.app.di.dependencies.androidlegacy;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppPropertiesReaderModule_ProvideAppPropertiesReader$app_releaseFactory implements Factory<AppPropertiesReader> {
  public final AppPropertiesReaderModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public AppPropertiesReaderModule_ProvideAppPropertiesReader$app_releaseFactory(
      AppPropertiesReaderModule module, Provider<Context> contextProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public AppPropertiesReader get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // DevFlagsProvider; if either provider throws, the module method is not reached.
    return provideAppPropertiesReader$app_release(module, contextProvider.get(), devFlagsProvider.get());
  }

  public static AppPropertiesReaderModule_ProvideAppPropertiesReader$app_releaseFactory create(
      AppPropertiesReaderModule module, Provider<Context> contextProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    return new AppPropertiesReaderModule_ProvideAppPropertiesReader$app_releaseFactory(module, contextProvider, devFlagsProvider);
  }

  public static AppPropertiesReader provideAppPropertiesReader$app_release(
      AppPropertiesReaderModule instance, Context context, DevFlagsProvider devFlagsProvider) {
    // A null reader from the module is rejected here with a NullPointerException rather than
    // passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPropertiesReader$app_release(context, devFlagsProvider));
  }
}
