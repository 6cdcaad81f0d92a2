/*
 * Supplies a ContinueWatchingRepository by collecting six collaborators from their providers and
 * handing them to DataAccessModule.provideContinueWatchingRepository. Those collaborators are the
 * continue-watching service, user repository, database, time utilities, current-profile observer
 * and dispatcher provider. The providers are stored at construction and read only when get() runs,
 * so building the factory creates none of these objects. Each get() call queries every provider
 * and calls the module method again; whether the same objects come back depends on those
 * providers, not on this class.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideContinueWatchingRepositoryFactory implements Factory<ContinueWatchingRepository> {
  /**
   * Module instance whose provideContinueWatchingRepository method does the real construction; the
   * same instance is reused for every get().
   */
  public final DataAccessModule module;

  public final Provider<ContinueWatchingService> continueWatchingServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ContinueWatchingDatabase> continueWatchingDatabaseProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public DataAccessModule_ProvideContinueWatchingRepositoryFactory(DataAccessModule module,
      Provider<ContinueWatchingService> continueWatchingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContinueWatchingDatabase> continueWatchingDatabaseProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.module = module;
    this.continueWatchingServiceProvider = continueWatchingServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.continueWatchingDatabaseProvider = continueWatchingDatabaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public ContinueWatchingRepository get() {
    // Java evaluates these arguments left to right, so the service provider is queried first and
    // the dispatcher provider last; if one of them throws, the later providers are never called
    // and no repository is built.
    return provideContinueWatchingRepository(module, continueWatchingServiceProvider.get(), userRepositoryProvider.get(), continueWatchingDatabaseProvider.get(), timeUtilsProvider.get(), currentProfileObserverProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static DataAccessModule_ProvideContinueWatchingRepositoryFactory create(
      DataAccessModule module,
      Provider<ContinueWatchingService> continueWatchingServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContinueWatchingDatabase> continueWatchingDatabaseProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new DataAccessModule_ProvideContinueWatchingRepositoryFactory(module, continueWatchingServiceProvider, userRepositoryProvider, continueWatchingDatabaseProvider, timeUtilsProvider, currentProfileObserverProvider, coroutinesDispatcherProvider);
  }

  /**
   * Lets callers that already hold resolved instances skip the providers. The parameter order must
   * match the module method. A null result from the module makes checkNotNullFromProvides throw a
   * NullPointerException rather than let null into the graph.
   */
  public static ContinueWatchingRepository provideContinueWatchingRepository(
      DataAccessModule instance, ContinueWatchingService continueWatchingService,
      UserRepository userRepository, ContinueWatchingDatabase continueWatchingDatabase,
      TimeUtils timeUtils, CurrentProfileObserver currentProfileObserver,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingRepository(continueWatchingService, userRepository, continueWatchingDatabase, timeUtils, currentProfileObserver, coroutinesDispatcherProvider));
  }
}
