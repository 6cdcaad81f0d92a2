/*
 * Assembles AccountRepositoryImpl objects for Dagger from eleven providers: a connection monitor,
 * a user validity checker, account persistence, local and remote account data sources, a logout
 * handler, a logger, a coroutine scope, two coroutine dispatchers and developer flags. The
 * constructor and create only store the providers. get resolves all eleven and hands them to
 * newInstance, which calls the repository constructor. The argument order in get, create and
 * newInstance must match that constructor exactly.
 */
package com.valbelio.itvplayer.dataaccess.repositories.account;

import com.valbelio.itvplayer.core.domain.database.AccountLocalDataSource;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler;
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource;
import com.valbelio.itvplayer.dataaccess.storage.AccountPersister;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<UserValidityChecker> userValidityCheckerProvider;

  public final Provider<AccountPersister> accountPersisterProvider;

  public final Provider<AccountLocalDataSource> accountLocalDataSourceProvider;

  public final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  public final Provider<KratosLogoutHandler> kratosLogoutHandlerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This field and the next share the type Provider<CoroutineDispatcher>, so only their position
   * tells them apart. Swapping them in the constructor, create, get or newInstance still compiles,
   * but it hands the repository the wrong dispatcher for each role.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcher2Provider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  /**
   * Each provider is stored without being resolved, so building the factory does no work on the
   * dependencies themselves. A null provider is not caught here; it fails only with a
   * NullPointerException when get runs.
   */
  public AccountRepositoryImpl_Factory(Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<UserValidityChecker> userValidityCheckerProvider,
      Provider<AccountPersister> accountPersisterProvider,
      Provider<AccountLocalDataSource> accountLocalDataSourceProvider,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineDispatcher2Provider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.userValidityCheckerProvider = userValidityCheckerProvider;
    this.accountPersisterProvider = accountPersisterProvider;
    this.accountLocalDataSourceProvider = accountLocalDataSourceProvider;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
    this.kratosLogoutHandlerProvider = kratosLogoutHandlerProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineDispatcher2Provider = coroutineDispatcher2Provider;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance(connectionMonitorProvider.get(), userValidityCheckerProvider.get(), accountPersisterProvider.get(), accountLocalDataSourceProvider.get(), accountRemoteDataSourceProvider.get(), kratosLogoutHandlerProvider.get(), loggerProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), coroutineDispatcher2Provider.get(), devFlagsProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. Its positional order, including the two
   * dispatcher providers, must stay the same as the constructor's.
   */
  public static AccountRepositoryImpl_Factory create(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<UserValidityChecker> userValidityCheckerProvider,
      Provider<AccountPersister> accountPersisterProvider,
      Provider<AccountLocalDataSource> accountLocalDataSourceProvider,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<KratosLogoutHandler> kratosLogoutHandlerProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineDispatcher2Provider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    return new AccountRepositoryImpl_Factory(connectionMonitorProvider, userValidityCheckerProvider, accountPersisterProvider, accountLocalDataSourceProvider, accountRemoteDataSourceProvider, kratosLogoutHandlerProvider, loggerProvider, coroutineScopeProvider, coroutineDispatcherProvider, coroutineDispatcher2Provider, devFlagsProvider);
  }

  /**
   * This method takes already resolved dependencies instead of providers, so a repository can be
   * built without a provider graph. get routes through here, which keeps construction in one
   * place.
   */
  public static AccountRepositoryImpl newInstance(ConnectionMonitor connectionMonitor,
      UserValidityChecker userValidityChecker, AccountPersister accountPersister,
      AccountLocalDataSource accountLocalDataSource,
      AccountRemoteDataSource accountRemoteDataSource, KratosLogoutHandler kratosLogoutHandler,
      Logger logger, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher,
      CoroutineDispatcher coroutineDispatcher2, DevFlagsProvider devFlagsProvider) {
    return new AccountRepositoryImpl(connectionMonitor, userValidityChecker, accountPersister, accountLocalDataSource, accountRemoteDataSource, kratosLogoutHandler, logger, coroutineScope, coroutineDispatcher, coroutineDispatcher2, devFlagsProvider);
  }
}
