/*
 * Supplies a SearchApiFactory by delegating to SearchModule. The module and providers for
 * OkHttpClientProvider and ApplicationProperties are stored at construction. Each get() reads
 * both, HTTP provider first, and passes them to the static provideSearchApiFactory, which calls
 * the module and rejects a null result. No instance is cached, so the module method runs on every
 * call.
 */
package com.valbelio.itvplayer.app.di.services.search;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.search.SearchApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideSearchApiFactoryFactory implements Factory<SearchApiFactory> {
  public final SearchModule module;

  /**
   * Its get() returns an OkHttpClientProvider, not a client, despite the field name.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public SearchModule_ProvideSearchApiFactoryFactory(SearchModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  /**
   * Values are taken fresh from both providers on each call.
   */
  @Override
  public SearchApiFactory get() {
    return provideSearchApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static SearchModule_ProvideSearchApiFactoryFactory create(SearchModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new SearchModule_ProvideSearchApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException thrown by checkNotNullFromProvides.
   */
  public static SearchApiFactory provideSearchApiFactory(SearchModule instance,
      OkHttpClientProvider okHttpClientProvider, ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiFactory(okHttpClientProvider, applicationProperties));
  }
}
