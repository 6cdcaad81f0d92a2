/*
 * Supplies a MyListDatabaseService by passing a MyListDao and a MyListMapper, each from its own
 * Provider, to DatabaseModule. get() resolves both on each call and goes through the static
 * method, which delegates to the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.database.MyListDatabaseService;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded, not enforced; this class returns whatever the module builds on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMyListDatabaseServiceFactory implements Factory<MyListDatabaseService> {
  public final DatabaseModule module;

  public final Provider<MyListDao> myListDaoProvider;

  public final Provider<MyListMapper> myListMapperProvider;

  public DatabaseModule_ProvideMyListDatabaseServiceFactory(DatabaseModule module,
      Provider<MyListDao> myListDaoProvider, Provider<MyListMapper> myListMapperProvider) {
    this.module = module;
    this.myListDaoProvider = myListDaoProvider;
    this.myListMapperProvider = myListMapperProvider;
  }

  @Override
  public MyListDatabaseService get() {
    // The DAO provider runs first and the mapper provider second; an exception from the DAO
    // provider means the mapper is never requested.
    return provideMyListDatabaseService(module, myListDaoProvider.get(), myListMapperProvider.get());
  }

  public static DatabaseModule_ProvideMyListDatabaseServiceFactory create(DatabaseModule module,
      Provider<MyListDao> myListDaoProvider, Provider<MyListMapper> myListMapperProvider) {
    return new DatabaseModule_ProvideMyListDatabaseServiceFactory(module, myListDaoProvider, myListMapperProvider);
  }

  /**
   * Callable with ready-made dependencies; a null from the module's method becomes a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static MyListDatabaseService provideMyListDatabaseService(DatabaseModule instance,
      MyListDao myListDao, MyListMapper myListMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyListDatabaseService(myListDao, myListMapper));
  }
}
