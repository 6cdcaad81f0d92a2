/*
 * Builds a WatchNextRepository by taking a RecommendationsService and the UserRepository from
 * their providers on each get() and passing them to DataAccessModule.provideWatchNextRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.repositories.WatchNextRepository;
import com.valbelio.itvplayer.core.domain.services.RecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideWatchNextRepositoryFactory implements Factory<WatchNextRepository> {
  public final DataAccessModule module;

  public final Provider<RecommendationsService> recommendationsServiceProvider;

  /**
   * Resolving this provider can run the user repository factory and its own lookups.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public DataAccessModule_ProvideWatchNextRepositoryFactory(DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WatchNextRepository get() {
    // The recommendations service is fetched first; if it throws, the user repository is never
    // requested and no watch-next repository is created.
    return provideWatchNextRepository(module, recommendationsServiceProvider.get(), userRepositoryProvider.get());
  }

  public static DataAccessModule_ProvideWatchNextRepositoryFactory create(DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Static shortcut that constructs the factory with the same arguments.
    return new DataAccessModule_ProvideWatchNextRepositoryFactory(module, recommendationsServiceProvider, userRepositoryProvider);
  }

  public static WatchNextRepository provideWatchNextRepository(DataAccessModule instance,
      RecommendationsService recommendationsService, UserRepository userRepository) {
    // A null from the module method is rejected by checkNotNullFromProvides with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchNextRepository(recommendationsService, userRepository));
  }
}
