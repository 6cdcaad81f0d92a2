/*
 * Supplies a ContinueWatchingDatabaseService by combining a ContinueWatchingItemDao and a
 * ContinueWatchingMapper through DatabaseModule. The factory holds the module and one Provider per
 * dependency; get() resolves both providers and passes them to the static
 * provideContinueWatchingDatabaseService, which delegates to the module and turns a null result
 * into an exception. create() builds the same factory as the constructor.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.database.ContinueWatchingDatabaseService;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata; the factory stores no service, so each get() asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideContinueWatchingDatabaseServiceFactory implements Factory<ContinueWatchingDatabaseService> {
  public final DatabaseModule module;

  public final Provider<ContinueWatchingItemDao> continueWatchingItemDaoProvider;

  public final Provider<ContinueWatchingMapper> continueWatchingMapperProvider;

  public DatabaseModule_ProvideContinueWatchingDatabaseServiceFactory(DatabaseModule module,
      Provider<ContinueWatchingItemDao> continueWatchingItemDaoProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider) {
    this.module = module;
    this.continueWatchingItemDaoProvider = continueWatchingItemDaoProvider;
    this.continueWatchingMapperProvider = continueWatchingMapperProvider;
  }

  @Override
  public ContinueWatchingDatabaseService get() {
    // The DAO is resolved before the mapper because arguments are evaluated left to right; if
    // resolving the DAO throws, the mapper provider is never called and no service is built.
    return provideContinueWatchingDatabaseService(module, continueWatchingItemDaoProvider.get(), continueWatchingMapperProvider.get());
  }

  public static DatabaseModule_ProvideContinueWatchingDatabaseServiceFactory create(
      DatabaseModule module,
      Provider<ContinueWatchingItemDao> continueWatchingItemDaoProvider,
      Provider<ContinueWatchingMapper> continueWatchingMapperProvider) {
    return new DatabaseModule_ProvideContinueWatchingDatabaseServiceFactory(module, continueWatchingItemDaoProvider, continueWatchingMapperProvider);
  }

  /**
   * Static so the dependencies can be passed directly without providers; checkNotNullFromProvides
   * throws a NullPointerException when the module returns null, so dependents never receive a null
   * service.
   */
  public static ContinueWatchingDatabaseService provideContinueWatchingDatabaseService(
      DatabaseModule instance, ContinueWatchingItemDao continueWatchingItemDao,
      ContinueWatchingMapper continueWatchingMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingDatabaseService(continueWatchingItemDao, continueWatchingMapper));
  }
}
