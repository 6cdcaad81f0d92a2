/*
 * Dagger factory for ShowWhoIsWatchingUseCase, which takes four dependencies: the profiles
 * repository, the user repository, connection info and the coroutine dispatcher. Each get()
 * resolves every provider in that order and forwards the results to newInstance, which calls the
 * constructor with the same order. No scope metadata is recorded, so every get() builds a new use
 * case and re-queries all four providers.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.repositories.ProfilesRepository;
import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowWhoIsWatchingUseCase_Factory implements Factory<ShowWhoIsWatchingUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds a Provider of ConnectionInfoProvider, so get() must call get() on it to obtain the
   * instance the use case receives.
   */
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ShowWhoIsWatchingUseCase_Factory(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowWhoIsWatchingUseCase get() {
    // The four argument types are all distinct, so an ordering mistake here would be caught at
    // compile time.
    return newInstance(profilesRepositoryProvider.get(), userRepositoryProvider.get(), connectionInfoProvider.get(), dispatcherProvider.get());
  }

  public static ShowWhoIsWatchingUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ShowWhoIsWatchingUseCase_Factory(profilesRepositoryProvider, userRepositoryProvider, connectionInfoProvider, dispatcherProvider);
  }

  /**
   * Direct construction from four ready instances, none of them null-checked.
   */
  public static ShowWhoIsWatchingUseCase newInstance(ProfilesRepository profilesRepository,
      UserRepository userRepository, ConnectionInfoProvider connectionInfoProvider,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new ShowWhoIsWatchingUseCase(profilesRepository, userRepository, connectionInfoProvider, dispatcherProvider);
  }
}
