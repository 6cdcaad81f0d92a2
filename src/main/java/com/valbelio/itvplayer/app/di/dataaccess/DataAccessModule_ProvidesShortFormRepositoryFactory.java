/*
 * Builds a ShortFormRepository from a ShortFormService, a Cache and a UserRepository, resolved
 * from providers and passed to DataAccessModule.providesShortFormRepository. create stores the
 * module and the three providers. get() resolves them in that order on each call and delegates to
 * the static method, which rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.graphql.shortform.ShortFormService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesShortFormRepositoryFactory implements Factory<ShortFormRepository> {
  public final DataAccessModule module;

  public final Provider<ShortFormService> shortFormServiceProvider;

  public final Provider<Cache> cacheProvider;

  /**
   * The watch-progress factory also takes a UserRepository provider, so sharing one instance
   * depends on the scope of that binding.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public DataAccessModule_ProvidesShortFormRepositoryFactory(DataAccessModule module,
      Provider<ShortFormService> shortFormServiceProvider, Provider<Cache> cacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.shortFormServiceProvider = shortFormServiceProvider;
    this.cacheProvider = cacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShortFormRepository get() {
    // All three providers are queried on every call, in the same order as the module method's
    // parameters.
    return providesShortFormRepository(module, shortFormServiceProvider.get(), cacheProvider.get(), userRepositoryProvider.get());
  }

  public static DataAccessModule_ProvidesShortFormRepositoryFactory create(DataAccessModule module,
      Provider<ShortFormService> shortFormServiceProvider, Provider<Cache> cacheProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // No provider is resolved here; resolution waits until get().
    return new DataAccessModule_ProvidesShortFormRepositoryFactory(module, shortFormServiceProvider, cacheProvider, userRepositoryProvider);
  }

  public static ShortFormRepository providesShortFormRepository(DataAccessModule instance,
      ShortFormService shortFormService, Cache cache, UserRepository userRepository) {
    // Throws a NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesShortFormRepository(shortFormService, cache, userRepository));
  }
}
