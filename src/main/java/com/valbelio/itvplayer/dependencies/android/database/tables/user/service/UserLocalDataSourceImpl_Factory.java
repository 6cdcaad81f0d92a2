/*
 * Puts a UserDao and a UserMapper into a new UserLocalDataSourceImpl. get() takes one value from
 * each stored provider on every call, so no instance is cached here and two calls give two
 * distinct objects.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.user.service;

import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  public final Provider<UserDao> userDaoProvider;

  public final Provider<UserMapper> userMapperProvider;

  public UserLocalDataSourceImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    this.userDaoProvider = userDaoProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    return newInstance(userDaoProvider.get(), userMapperProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<UserMapper> userMapperProvider) {
    return new UserLocalDataSourceImpl_Factory(userDaoProvider, userMapperProvider);
  }

  /**
   * Can also be called directly when both dependencies are already in hand.
   */
  public static UserLocalDataSourceImpl newInstance(UserDao userDao, UserMapper userMapper) {
    return new UserLocalDataSourceImpl(userDao, userMapper);
  }
}
