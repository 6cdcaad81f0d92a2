/*
 * Produces ProfilesDatabaseServiceImpl objects for Dagger from a ProfilesDao and a ProfilesMapper.
 * get resolves the DAO provider, then the mapper provider, and passes both to newInstance, which
 * calls the constructor. No instance is cached, so each get call gives a new service.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.service;

import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilesDatabaseServiceImpl_Factory implements Factory<ProfilesDatabaseServiceImpl> {
  public final Provider<ProfilesDao> daoProvider;

  public final Provider<ProfilesMapper> mapperProvider;

  // Providers are kept as given and resolved only inside get, so building the factory touches
  // neither the DAO nor the mapper.
  public ProfilesDatabaseServiceImpl_Factory(Provider<ProfilesDao> daoProvider,
      Provider<ProfilesMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfilesDatabaseServiceImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static ProfilesDatabaseServiceImpl_Factory create(Provider<ProfilesDao> daoProvider,
      Provider<ProfilesMapper> mapperProvider) {
    return new ProfilesDatabaseServiceImpl_Factory(daoProvider, mapperProvider);
  }

  // Takes already resolved dependencies in constructor order, DAO first and mapper second.
  public static ProfilesDatabaseServiceImpl newInstance(ProfilesDao dao, ProfilesMapper mapper) {
    return new ProfilesDatabaseServiceImpl(dao, mapper);
  }
}
