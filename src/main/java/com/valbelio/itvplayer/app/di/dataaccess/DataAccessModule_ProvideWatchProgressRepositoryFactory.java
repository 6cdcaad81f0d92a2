/*
 * Builds a WatchProgressRepository by taking a ContinueWatchingService, a UserRepository and a
 * CurrentProfileObserver from their providers and passing them to
 * DataAccessModule.provideWatchProgressRepository. The graph calls create once to store the module
 * and the three providers. Each later get() resolves all three dependencies and hands them to the
 * static provideWatchProgressRepository, which rejects a null result. The factory keeps no
 * instance of its own, so whether one repository is reused depends on scoping outside this class.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.repositories.WatchProgressRepository;
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideWatchProgressRepositoryFactory implements Factory<WatchProgressRepository> {
  /**
   * Module instance whose provide method builds the repository; every get() goes through it.
   */
  public final DataAccessModule module;

  public final Provider<ContinueWatchingService> continueWatchingServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public DataAccessModule_ProvideWatchProgressRepositoryFactory(DataAccessModule module,
      Provider<ContinueWatchingService> continueWatchingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    this.module = module;
    this.continueWatchingServiceProvider = continueWatchingServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
  }

  @Override
  public WatchProgressRepository get() {
    // The three providers are resolved left to right on each call, so every get() fetches a fresh
    // set of dependencies.
    return provideWatchProgressRepository(module, continueWatchingServiceProvider.get(), userRepositoryProvider.get(), currentProfileObserverProvider.get());
  }

  /**
   * Wiring entry point: it only stores the providers and resolves none of them, so no dependency
   * is requested until get() runs.
   */
  public static DataAccessModule_ProvideWatchProgressRepositoryFactory create(DataAccessModule module,
      Provider<ContinueWatchingService> continueWatchingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider) {
    return new DataAccessModule_ProvideWatchProgressRepositoryFactory(module, continueWatchingServiceProvider, userRepositoryProvider, currentProfileObserverProvider);
  }

  public static WatchProgressRepository provideWatchProgressRepository(DataAccessModule instance,
      ContinueWatchingService continueWatchingService, UserRepository userRepository,
      CurrentProfileObserver currentProfileObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchProgressRepository(continueWatchingService, userRepository, currentProfileObserver));
  }
}
