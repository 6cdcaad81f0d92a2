/*
 * Assembles a PageRepository from four dependencies: a page service, the user repository, a use
 * case that transforms ad-served data for pages, and a Cache. On every get() each provider is
 * queried in that order and the results go to DataAccessModule.providePageRepository. The factory
 * holds only the module and the providers, so it caches nothing between calls.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.PageRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.repositories.page.PageAdServedTransformerUseCase;
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.PageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidePageRepositoryFactory implements Factory<PageRepository> {
  public final DataAccessModule module;

  /**
   * Page service type taken from the GraphQL services package, as its import shows.
   */
  public final Provider<PageService> pageServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Use case from the data-access page repository package; it is passed through unchanged to the
   * module method.
   */
  public final Provider<PageAdServedTransformerUseCase> pageAdServedTransformerUseCaseProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvidePageRepositoryFactory(DataAccessModule module,
      Provider<PageService> pageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageAdServedTransformerUseCase> pageAdServedTransformerUseCaseProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.pageServiceProvider = pageServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pageAdServedTransformerUseCaseProvider = pageAdServedTransformerUseCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PageRepository get() {
    // Providers are evaluated left to right, so an exception from an earlier one, such as the page
    // service, stops the remaining lookups and no repository is returned.
    return providePageRepository(module, pageServiceProvider.get(), userRepositoryProvider.get(), pageAdServedTransformerUseCaseProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvidePageRepositoryFactory create(DataAccessModule module,
      Provider<PageService> pageServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageAdServedTransformerUseCase> pageAdServedTransformerUseCaseProvider,
      Provider<Cache> cacheProvider) {
    // Same argument order as the constructor; swapping two of the providers would not compile,
    // because their element types differ.
    return new DataAccessModule_ProvidePageRepositoryFactory(module, pageServiceProvider, userRepositoryProvider, pageAdServedTransformerUseCaseProvider, cacheProvider);
  }

  /**
   * Direct path for callers holding ready instances; a null result from the module triggers a
   * NullPointerException in checkNotNullFromProvides.
   */
  public static PageRepository providePageRepository(DataAccessModule instance,
      PageService pageService, UserRepository userRepository,
      PageAdServedTransformerUseCase pageAdServedTransformerUseCase, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providePageRepository(pageService, userRepository, pageAdServedTransformerUseCase, cache));
  }
}
