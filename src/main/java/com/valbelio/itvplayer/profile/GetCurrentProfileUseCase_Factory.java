/*
 * Dagger factory for GetCurrentProfileUseCase, which needs both a ProfilesRepository and a
 * UserRepository. get() pulls one of each from the stored providers, profiles first, and passes
 * them in that order to newInstance, which calls the constructor. Without scope metadata, each
 * get() builds a new use case.
 */
package com.valbelio.itvplayer.profile;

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
public final class GetCurrentProfileUseCase_Factory implements Factory<GetCurrentProfileUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public GetCurrentProfileUseCase_Factory(Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCurrentProfileUseCase get() {
    // The two repository types differ, so swapping the arguments would fail to compile rather than
    // miswire silently.
    return newInstance(profilesRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetCurrentProfileUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCurrentProfileUseCase_Factory(profilesRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction, with no null checks on either repository.
   */
  public static GetCurrentProfileUseCase newInstance(ProfilesRepository profilesRepository,
      UserRepository userRepository) {
    return new GetCurrentProfileUseCase(profilesRepository, userRepository);
  }
}
