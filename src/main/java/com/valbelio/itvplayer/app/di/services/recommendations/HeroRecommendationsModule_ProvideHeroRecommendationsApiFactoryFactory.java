/*
 * Provides a HeroRecommendationsApiFactory by handing an OkHttpClientProvider and
 * ApplicationProperties to HeroRecommendationsModule.provideHeroRecommendationsApiFactory. get
 * resolves both dependencies on each call, and the static helper rejects a null result. The scope
 * metadata names no scope, so the binding is unscoped and this factory keeps no instance between
 * calls.
 */
package com.valbelio.itvplayer.app.di.services.recommendations;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.recommendations.HeroRecommendationsApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeroRecommendationsModule_ProvideHeroRecommendationsApiFactoryFactory implements Factory<HeroRecommendationsApiFactory> {
  public final HeroRecommendationsModule module;

  /**
   * This is a Provider of OkHttpClientProvider, so get returns the OkHttpClientProvider object
   * rather than an HTTP client.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public HeroRecommendationsModule_ProvideHeroRecommendationsApiFactoryFactory(
      HeroRecommendationsModule module, Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public HeroRecommendationsApiFactory get() {
    // The OkHttpClientProvider is resolved before the application properties, matching the order
    // of the module method's parameters.
    return provideHeroRecommendationsApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  /**
   * Static entry point that lets a component build the factory from the module and both providers.
   */
  public static HeroRecommendationsModule_ProvideHeroRecommendationsApiFactoryFactory create(
      HeroRecommendationsModule module, Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new HeroRecommendationsModule_ProvideHeroRecommendationsApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static HeroRecommendationsApiFactory provideHeroRecommendationsApiFactory(
      HeroRecommendationsModule instance, OkHttpClientProvider okHttpClientProvider,
      ApplicationProperties applicationProperties) {
    // The helper is static, so a caller can pass already resolved dependencies without creating a
    // factory; a null result still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeroRecommendationsApiFactory(okHttpClientProvider, applicationProperties));
  }
}
