/*
 * Builds AccountLocalDataSourceImpl objects from a user data source and a profile data source,
 * each taken from its own Provider. The factory only stores the two providers when it is created.
 * Every get() call asks both providers for a value and passes the pair to newInstance, which calls
 * the constructor, so each call returns a new AccountLocalDataSourceImpl.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.account;

import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource;
import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountLocalDataSourceImpl_Factory implements Factory<AccountLocalDataSourceImpl> {
  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public final Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;

  public AccountLocalDataSourceImpl_Factory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
  }

  @Override
  public AccountLocalDataSourceImpl get() {
    // The user provider is asked before the profile provider, which matches the constructor's
    // parameter order.
    return newInstance(userLocalDataSourceProvider.get(), profileLocalDataSourceProvider.get());
  }

  public static AccountLocalDataSourceImpl_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<ProfileLocalDataSource> profileLocalDataSourceProvider) {
    return new AccountLocalDataSourceImpl_Factory(userLocalDataSourceProvider, profileLocalDataSourceProvider);
  }

  public static AccountLocalDataSourceImpl newInstance(UserLocalDataSource userLocalDataSource,
      ProfileLocalDataSource profileLocalDataSource) {
    return new AccountLocalDataSourceImpl(userLocalDataSource, profileLocalDataSource);
  }
}
