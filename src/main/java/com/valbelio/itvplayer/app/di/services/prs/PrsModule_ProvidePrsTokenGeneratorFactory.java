/*
 * Supplies a PrsTokenGenerator by passing an AppPropertiesReader, fetched from its provider, to
 * PrsModule.providePrsTokenGenerator. Each get() call resolves the reader again and calls the
 * module again. Because the static method checks for null, a missing generator fails at this
 * point.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.configuration.AppPropertiesReader;
import com.valbelio.itvplayer.services.prs.PrsTokenGenerator;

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
public final class PrsModule_ProvidePrsTokenGeneratorFactory implements Factory<PrsTokenGenerator> {
  public final PrsModule module;

  // Despite the name propertiesProvider, this is a Provider of AppPropertiesReader, not of the
  // ApplicationProperties type that the linking API factory uses.
  public final Provider<AppPropertiesReader> propertiesProvider;

  public PrsModule_ProvidePrsTokenGeneratorFactory(PrsModule module,
      Provider<AppPropertiesReader> propertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public PrsTokenGenerator get() {
    return providePrsTokenGenerator(module, propertiesProvider.get());
  }

  public static PrsModule_ProvidePrsTokenGeneratorFactory create(PrsModule module,
      Provider<AppPropertiesReader> propertiesProvider) {
    return new PrsModule_ProvidePrsTokenGeneratorFactory(module, propertiesProvider);
  }

  public static PrsTokenGenerator providePrsTokenGenerator(PrsModule instance,
      AppPropertiesReader properties) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrsTokenGenerator(properties));
  }
}
