/*
 * Produces UserDatabaseServiceImpl objects for Dagger from a UserDao and a UserMapper. get
 * resolves the DAO provider first and the mapper provider second, then passes both to newInstance,
 * which calls the constructor, so each get call yields a new service.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.service;

import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper;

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
public final class UserDatabaseServiceImpl_Factory implements Factory<UserDatabaseServiceImpl> {
  public final Provider<UserDao> userDaoProvider;

  public final Provider<UserMapper> userMapperProvider;

  // Neither provider is null-checked here; a null one fails with a NullPointerException only when
  // get runs.
  public UserDatabaseServiceImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserDatabaseServiceImpl get() {
    return newInstance(userDaoProvider.get(), userMapperProvider.get());
  }

  public static UserDatabaseServiceImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    return new UserDatabaseServiceImpl_Factory(userDaoProvider, userMapperProvider);
  }

  // Lets a caller that already holds a DAO and a mapper build the service without going through
  // providers.
  public static UserDatabaseServiceImpl newInstance(UserDao userDao, UserMapper userMapper) {
    return new UserDatabaseServiceImpl(userDao, userMapper);
  }
}
