/*
 * Supplies a SearchService by having SearchModule build it from a SearchApiFactory. Each get()
 * fetches the API factory from its provider and calls the static provideSearchService, which
 * delegates to the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.services.search;

import com.valbelio.itvplayer.core.domain.services.SearchService;
import com.valbelio.itvplayer.services.search.SearchApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  public final SearchModule module;

  public final Provider<SearchApiFactory> apiFactoryProvider;

  public SearchModule_ProvideSearchServiceFactory(SearchModule module,
      Provider<SearchApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  /**
   * No caching: the API factory and the module method are both invoked again on every call.
   */
  @Override
  public SearchService get() {
    return provideSearchService(module, apiFactoryProvider.get());
  }

  public static SearchModule_ProvideSearchServiceFactory create(SearchModule module,
      Provider<SearchApiFactory> apiFactoryProvider) {
    return new SearchModule_ProvideSearchServiceFactory(module, apiFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static SearchService provideSearchService(SearchModule instance,
      SearchApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(apiFactory));
  }
}
