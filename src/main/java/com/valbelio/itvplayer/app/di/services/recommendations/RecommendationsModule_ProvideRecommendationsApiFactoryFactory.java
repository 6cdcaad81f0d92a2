/*
 * Supplies a RecommendationsApiFactory by delegating to RecommendationsModule. The module and a
 * provider each of OkHttpClientProvider and ApplicationProperties are fixed when the object is
 * built. Each get() pulls both values in argument order and passes them to the static
 * provideRecommendationsApiFactory, which calls the module and refuses a null result. Because
 * nothing is stored, each call builds through the module again.
 */
package com.valbelio.itvplayer.app.di.services.recommendations;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.recommendations.RecommendationsApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecommendationsModule_ProvideRecommendationsApiFactoryFactory implements Factory<RecommendationsApiFactory> {
  public final RecommendationsModule module;

  /**
   * Holds a provider of OkHttpClientProvider, so calling get() returns the OkHttpClientProvider
   * rather than a client.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public RecommendationsModule_ProvideRecommendationsApiFactoryFactory(RecommendationsModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  /**
   * Both providers are consulted on every call, the HTTP provider first, so later configuration
   * values reach each newly built factory.
   */
  @Override
  public RecommendationsApiFactory get() {
    return provideRecommendationsApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static RecommendationsModule_ProvideRecommendationsApiFactoryFactory create(
      RecommendationsModule module, Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new RecommendationsModule_ProvideRecommendationsApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  /**
   * A null result from the module method ends in a NullPointerException from
   * checkNotNullFromProvides rather than a null return.
   */
  public static RecommendationsApiFactory provideRecommendationsApiFactory(
      RecommendationsModule instance, OkHttpClientProvider okHttpClientProvider,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsApiFactory(okHttpClientProvider, applicationProperties));
  }
}
