/*
 * Supplies a PreTxRepository by taking a PreTxService, the UserRepository and a Cache from their
 * providers on each get() and passing them to DataAccessModule.providePreTxRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.PreTxService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidePreTxRepositoryFactory implements Factory<PreTxRepository> {
  public final DataAccessModule module;

  public final Provider<PreTxService> preTxServiceProvider;

  /**
   * UserRepository is itself produced by DataAccessModule_ProvideUserRepositoryFactory, so a get()
   * here can also trigger that factory's chain of lookups.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvidePreTxRepositoryFactory(DataAccessModule module,
      Provider<PreTxService> preTxServiceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.preTxServiceProvider = preTxServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PreTxRepository get() {
    // The service, user repository and cache are fetched in that order; a failure in any lookup
    // prevents the module call.
    return providePreTxRepository(module, preTxServiceProvider.get(), userRepositoryProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvidePreTxRepositoryFactory create(DataAccessModule module,
      Provider<PreTxService> preTxServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Cache> cacheProvider) {
    // Static shortcut that simply constructs the factory with the given module and providers.
    return new DataAccessModule_ProvidePreTxRepositoryFactory(module, preTxServiceProvider, userRepositoryProvider, cacheProvider);
  }

  public static PreTxRepository providePreTxRepository(DataAccessModule instance,
      PreTxService preTxService, UserRepository userRepository, Cache cache) {
    // A null from the module method becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePreTxRepository(preTxService, userRepository, cache));
  }
}
