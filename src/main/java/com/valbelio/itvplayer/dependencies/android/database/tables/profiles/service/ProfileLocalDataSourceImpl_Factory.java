/*
 * Supplies ProfileLocalDataSourceImpl instances built from a ProfilesDao and a ProfilesMapper. The
 * two providers are stored once. get() resolves both on each call and hands them to newInstance,
 * and create is a static shorthand for the constructor.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.profiles.service;

import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.mapper.ProfilesMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileLocalDataSourceImpl_Factory implements Factory<ProfileLocalDataSourceImpl> {
  public final Provider<ProfilesDao> profilesDaoProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public ProfileLocalDataSourceImpl_Factory(Provider<ProfilesDao> profilesDaoProvider,
      Provider<ProfilesMapper> profilesMapperProvider) {
    this.profilesDaoProvider = profilesDaoProvider;
    this.profilesMapperProvider = profilesMapperProvider;
  }

  @Override
  public ProfileLocalDataSourceImpl get() {
    return newInstance(profilesDaoProvider.get(), profilesMapperProvider.get());
  }

  public static ProfileLocalDataSourceImpl_Factory create(
      Provider<ProfilesDao> profilesDaoProvider, Provider<ProfilesMapper> profilesMapperProvider) {
    return new ProfileLocalDataSourceImpl_Factory(profilesDaoProvider, profilesMapperProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold a DAO and a mapper; each
   * call makes a new object.
   */
  public static ProfileLocalDataSourceImpl newInstance(ProfilesDao profilesDao,
      ProfilesMapper profilesMapper) {
    return new ProfileLocalDataSourceImpl(profilesDao, profilesMapper);
  }
}
