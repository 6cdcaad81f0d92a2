/*
 * Supplies DeeplinkProgrammeResolver objects by combining a DeepLinkMainMapper with a
 * ProgrammePageParametersResolver. get() fetches both from the stored providers, the mapper first,
 * and hands them to newInstance, which calls the constructor. create() just captures the two
 * providers.
 */
package com.valbelio.itvplayer.ui.deeplinks;

import com.valbelio.itvplayer.core.domain.programme.ProgrammePageParametersResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkProgrammeResolver_Factory implements Factory<DeeplinkProgrammeResolver> {
  public final Provider<DeepLinkMainMapper> mainMapperProvider;

  public final Provider<ProgrammePageParametersResolver> parametersResolverProvider;

  public DeeplinkProgrammeResolver_Factory(Provider<DeepLinkMainMapper> mainMapperProvider,
      Provider<ProgrammePageParametersResolver> parametersResolverProvider) {
    this.mainMapperProvider = mainMapperProvider;
    this.parametersResolverProvider = parametersResolverProvider;
  }

  @Override
  public DeeplinkProgrammeResolver get() {
    // Each call builds a new resolver, and both providers are queried afresh rather than cached
    // here.
    return newInstance(mainMapperProvider.get(), parametersResolverProvider.get());
  }

  public static DeeplinkProgrammeResolver_Factory create(
      Provider<DeepLinkMainMapper> mainMapperProvider,
      Provider<ProgrammePageParametersResolver> parametersResolverProvider) {
    return new DeeplinkProgrammeResolver_Factory(mainMapperProvider, parametersResolverProvider);
  }

  public static DeeplinkProgrammeResolver newInstance(DeepLinkMainMapper mainMapper,
      ProgrammePageParametersResolver parametersResolver) {
    return new DeeplinkProgrammeResolver(mainMapper, parametersResolver);
  }
}
