/*
 * Supplies the UserRepository that several other factories in this package depend on. On every
 * get() it fetches a user persister, a Braze wrapper, dev flags, an account manager, a coroutine
 * scope and two coroutine dispatchers, then passes them to DataAccessModule.provideUserRepository.
 * Because the two dispatcher providers share the type Provider<CoroutineDispatcher>, only their
 * position tells them apart, and that position must stay consistent from the constructor through
 * to the module call.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.session.UserPersister;
import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataAccessModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  public final DataAccessModule module;

  /**
   * Persister handed to the module method.
   */
  public final Provider<UserPersister> userPersisterProvider;

  public final Provider<BrazeWrapper> brazeWrapperProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * First of two dispatcher providers of the same type; it always feeds the dispatcher argument of
   * the module method.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Second dispatcher provider; if it were swapped with dispatcherProvider anywhere along the
   * chain, the code would still compile but would pass the dispatchers to the wrong parameters.
   */
  public final Provider<CoroutineDispatcher> otherDispatcherProvider;

  public DataAccessModule_ProvideUserRepositoryFactory(DataAccessModule module,
      Provider<UserPersister> userPersisterProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    this.module = module;
    this.userPersisterProvider = userPersisterProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.otherDispatcherProvider = otherDispatcherProvider;
  }

  @Override
  public UserRepository get() {
    // Seven lookups run left to right, from persister to otherDispatcher; an exception in any of
    // them skips the rest and no repository is built.
    return provideUserRepository(module, userPersisterProvider.get(), brazeWrapperProvider.get(), devFlagsProvider.get(), itvAccountManagerProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), otherDispatcherProvider.get());
  }

  public static DataAccessModule_ProvideUserRepositoryFactory create(DataAccessModule module,
      Provider<UserPersister> userPersisterProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> otherDispatcherProvider) {
    // Argument order matches the constructor exactly, including the two same-typed dispatcher
    // providers.
    return new DataAccessModule_ProvideUserRepositoryFactory(module, userPersisterProvider, brazeWrapperProvider, devFlagsProvider, itvAccountManagerProvider, coroutineScopeProvider, dispatcherProvider, otherDispatcherProvider);
  }

  /**
   * For callers holding ready instances; dispatcher and otherDispatcher must be given in the
   * module's order, and a null result makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static UserRepository provideUserRepository(DataAccessModule instance,
      UserPersister userPersister, BrazeWrapper brazeWrapper, DevFlagsProvider devFlagsProvider,
      ItvAccountManager itvAccountManager, CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher, CoroutineDispatcher otherDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userPersister, brazeWrapper, devFlagsProvider, itvAccountManager, coroutineScope, dispatcher, otherDispatcher));
  }
}
