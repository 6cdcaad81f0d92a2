/*
 * Assembles ActivateProfileUseCase objects from five dependencies: the profiles repository, the
 * account manager, the dev flags source, a logger and a coroutine dispatcher. create and the
 * constructor store the five providers without resolving them. get fetches each value, left to
 * right in parameter order, and hands them to newInstance. newInstance invokes the use case
 * constructor with the same ordering and returns a new object per call.
 */
package com.valbelio.itvplayer.core.domain.profile;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivateProfileUseCase_Factory implements Factory<ActivateProfileUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<ItvAccountManager> accountManagerProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Supplies one concrete CoroutineDispatcher, unlike the subscription-supported factory, which
   * receives a dispatcher provider object.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ActivateProfileUseCase_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<ItvAccountManager> accountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActivateProfileUseCase get() {
    // All five providers are resolved on every call. Adding, removing or reordering a dependency
    // requires matching edits to the fields, the constructor, create, this line and newInstance.
    return newInstance(profilesRepositoryProvider.get(), accountManagerProvider.get(), devFlagsProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static ActivateProfileUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<ItvAccountManager> accountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ActivateProfileUseCase_Factory(profilesRepositoryProvider, accountManagerProvider, devFlagsProvider, loggerProvider, dispatcherProvider);
  }

  public static ActivateProfileUseCase newInstance(ProfilesRepository profilesRepository,
      ItvAccountManager accountManager, DevFlagsProvider devFlagsProvider, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new ActivateProfileUseCase(profilesRepository, accountManager, devFlagsProvider, logger, dispatcher);
  }
}
