/*
 * Dagger factory for GetProfilesUseCase. It keeps providers for the profiles repository, the user
 * repository and the coroutine dispatcher. Each get() resolves all three and forwards them, in
 * that order, to newInstance and on to the constructor. Nothing is scoped or cached here, so
 * repeated get() calls produce distinct use case objects.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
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
public final class GetProfilesUseCase_Factory implements Factory<GetProfilesUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the CoroutinesDispatcherProvider the use case is built with; it is named
   * dispatcherProvider here but passed to the constructor as dispatcher.
   */
  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public GetProfilesUseCase_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProfilesUseCase get() {
    return newInstance(profilesRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetProfilesUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new GetProfilesUseCase_Factory(profilesRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructor shortcut that takes already resolved dependencies and applies no checks.
   */
  public static GetProfilesUseCase newInstance(ProfilesRepository profilesRepository,
      UserRepository userRepository, CoroutinesDispatcherProvider dispatcher) {
    return new GetProfilesUseCase(profilesRepository, userRepository, dispatcher);
  }
}
