/*
 * Builds a MyListLocalDataSource from a MyListDao, a MyListMapper and a coroutine dispatcher.
 * get() resolves the three providers and passes the results through the static helper to the
 * module's provideMyListLocalDataSource. The helper throws on a null result. Only references are
 * stored at construction, so the DAO and the database behind it are not requested until get()
 * runs.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseModule_ProvideMyListLocalDataSourceFactory implements Factory<MyListLocalDataSource> {
  public final DatabaseModule module;

  public final Provider<MyListDao> daoProvider;

  public final Provider<MyListMapper> mapperProvider;

  /**
   * The dispatcher is handed to the module unchanged and is not used directly in this class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DatabaseModule_ProvideMyListLocalDataSourceFactory(DatabaseModule module,
      Provider<MyListDao> daoProvider, Provider<MyListMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyListLocalDataSource get() {
    // Argument order fixes the resolution order: DAO first, then mapper, then dispatcher. A
    // failure in an earlier provider means the later ones are never called. Each get() repeats the
    // whole sequence because nothing is cached.
    return provideMyListLocalDataSource(module, daoProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static DatabaseModule_ProvideMyListLocalDataSourceFactory create(DatabaseModule module,
      Provider<MyListDao> daoProvider, Provider<MyListMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DatabaseModule_ProvideMyListLocalDataSourceFactory(module, daoProvider, mapperProvider, dispatcherProvider);
  }

  public static MyListLocalDataSource provideMyListLocalDataSource(DatabaseModule instance,
      MyListDao dao, MyListMapper mapper, CoroutineDispatcher dispatcher) {
    // A null data source from the module becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListLocalDataSource(dao, mapper, dispatcher));
  }
}
