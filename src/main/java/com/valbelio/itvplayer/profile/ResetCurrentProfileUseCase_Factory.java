/*
 * Dagger factory for ResetCurrentProfileUseCase. get() resolves the ProfilesRepository provider
 * and then the CoroutinesDispatcherProvider provider, and passes both in that order to
 * newInstance, which calls the constructor. With empty scope metadata, each get() returns a new
 * use case.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.repositories.ProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetCurrentProfileUseCase_Factory implements Factory<ResetCurrentProfileUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  /**
   * Supplies the dispatcher the use case receives; its type differs from the repository's, so the
   * two constructor arguments cannot be swapped unnoticed.
   */
  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public ResetCurrentProfileUseCase_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetCurrentProfileUseCase get() {
    return newInstance(profilesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetCurrentProfileUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new ResetCurrentProfileUseCase_Factory(profilesRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction from ready instances, with no null checks.
   */
  public static ResetCurrentProfileUseCase newInstance(ProfilesRepository profilesRepository,
      CoroutinesDispatcherProvider dispatcher) {
    return new ResetCurrentProfileUseCase(profilesRepository, dispatcher);
  }
}
