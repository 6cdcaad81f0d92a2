/*
 * Builds ApplicationProperties for injection by taking an AppPropertiesReader from its provider
 * and passing it to the module's provideApplicationProperties method. The static helper can also
 * be called directly with a module and a reader, skipping the providers, and it fails with a
 * NullPointerException if the module returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.configuration;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.configuration.ApplicationProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationPropertiesModule_ProvideApplicationPropertiesFactory implements Factory<ApplicationProperties> {
  public final ApplicationPropertiesModule module;

  public final Provider<AppPropertiesReader> appPropertiesReaderProvider;

  public ApplicationPropertiesModule_ProvideApplicationPropertiesFactory(
      ApplicationPropertiesModule module,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    this.module = module;
    this.appPropertiesReaderProvider = appPropertiesReaderProvider;
  }

  @Override
  public ApplicationProperties get() {
    // The reader is resolved per call, and this factory holds no instance, so repeated get() calls
    // each run the module method again.
    return provideApplicationProperties(module, appPropertiesReaderProvider.get());
  }

  public static ApplicationPropertiesModule_ProvideApplicationPropertiesFactory create(
      ApplicationPropertiesModule module,
      Provider<AppPropertiesReader> appPropertiesReaderProvider) {
    // Only stores the two references; no provider is invoked until get() runs.
    return new ApplicationPropertiesModule_ProvideApplicationPropertiesFactory(module, appPropertiesReaderProvider);
  }

  public static ApplicationProperties provideApplicationProperties(
      ApplicationPropertiesModule instance, AppPropertiesReader appPropertiesReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationProperties(appPropertiesReader));
  }
}
