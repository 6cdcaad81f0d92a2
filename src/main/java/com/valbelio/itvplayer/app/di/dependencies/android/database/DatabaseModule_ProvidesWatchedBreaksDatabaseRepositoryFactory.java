/*
 * Builds a WatchedBreaksRepository by handing a WatchedBreaksDao and a WatchedBreaksMapper to a
 * DatabaseModule instance. get() pulls both inputs from their providers and passes them, with the
 * held module, to the static helper. The helper makes the module call and checks the result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository;
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.mapper.WatchedBreaksMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidesWatchedBreaksDatabaseRepositoryFactory implements Factory<WatchedBreaksRepository> {
  public final DatabaseModule module;

  public final Provider<WatchedBreaksDao> daoProvider;

  public final Provider<WatchedBreaksMapper> mapperProvider;

  public DatabaseModule_ProvidesWatchedBreaksDatabaseRepositoryFactory(DatabaseModule module,
      Provider<WatchedBreaksDao> daoProvider, Provider<WatchedBreaksMapper> mapperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WatchedBreaksRepository get() {
    // Nothing is cached here: each call asks both providers again and reruns the module method.
    // The dao is fetched before the mapper because Java evaluates arguments left to right.
    return providesWatchedBreaksDatabaseRepository(module, daoProvider.get(), mapperProvider.get());
  }

  public static DatabaseModule_ProvidesWatchedBreaksDatabaseRepositoryFactory create(
      DatabaseModule module, Provider<WatchedBreaksDao> daoProvider,
      Provider<WatchedBreaksMapper> mapperProvider) {
    return new DatabaseModule_ProvidesWatchedBreaksDatabaseRepositoryFactory(module, daoProvider, mapperProvider);
  }

  public static WatchedBreaksRepository providesWatchedBreaksDatabaseRepository(
      DatabaseModule instance, WatchedBreaksDao dao, WatchedBreaksMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesWatchedBreaksDatabaseRepository(dao, mapper));
  }
}
