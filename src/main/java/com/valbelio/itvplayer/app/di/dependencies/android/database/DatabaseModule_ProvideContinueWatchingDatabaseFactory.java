/*
 * Assembles a ContinueWatchingDatabase from four dependencies: a ContinueWatchingItemDao, a
 * ContinueWatchingMapper, a TimeUtils and a coroutine dispatcher. get() resolves all four
 * providers in argument order and passes them through the static helper to the module's
 * provideContinueWatchingDatabase. The helper throws on a null result. The constructor and create
 * only keep references, so no dependency is built before the first get().
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseModule_ProvideContinueWatchingDatabaseFactory implements Factory<ContinueWatchingDatabase> {
  public final DatabaseModule module;

  public final Provider<ContinueWatchingItemDao> daoProvider;

  public final Provider<ContinueWatchingMapper> mapperProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * The dispatcher is passed straight through to the module, and this class never uses it itself.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DatabaseModule_ProvideContinueWatchingDatabaseFactory(DatabaseModule module,
      Provider<ContinueWatchingItemDao> daoProvider, Provider<ContinueWatchingMapper> mapperProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContinueWatchingDatabase get() {
    // Providers are resolved left to right: DAO, mapper, TimeUtils, then dispatcher. If any of
    // them throws, the rest are not asked and the module method is not reached. Nothing is cached,
    // so each call builds a result again from whatever the providers return.
    return provideContinueWatchingDatabase(module, daoProvider.get(), mapperProvider.get(), timeUtilsProvider.get(), dispatcherProvider.get());
  }

  public static DatabaseModule_ProvideContinueWatchingDatabaseFactory create(DatabaseModule module,
      Provider<ContinueWatchingItemDao> daoProvider, Provider<ContinueWatchingMapper> mapperProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DatabaseModule_ProvideContinueWatchingDatabaseFactory(module, daoProvider, mapperProvider, timeUtilsProvider, dispatcherProvider);
  }

  public static ContinueWatchingDatabase provideContinueWatchingDatabase(DatabaseModule instance,
      ContinueWatchingItemDao dao, ContinueWatchingMapper mapper, TimeUtils timeUtils,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides turns a null database from the module into an exception, so
    // consumers never hold a null.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingDatabase(dao, mapper, timeUtils, dispatcher));
  }
}
