/*
 * Dagger factory for ActivateProfileUseCase: get() takes a ProfilesRepository from the provider
 * and builds a new use case around it via newInstance, with no caching or scope.
 */
package com.valbelio.itvplayer.profile;

import com.valbelio.itvplayer.repositories.ProfilesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateProfileUseCase_Factory implements Factory<ActivateProfileUseCase> {
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public ActivateProfileUseCase_Factory(Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ActivateProfileUseCase get() {
    return newInstance(profilesRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is stored as is and first used at
   * get().
   */
  public static ActivateProfileUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new ActivateProfileUseCase_Factory(profilesRepositoryProvider);
  }

  /**
   * Plain constructor call; the repository is passed unchecked.
   */
  public static ActivateProfileUseCase newInstance(ProfilesRepository profilesRepository) {
    return new ActivateProfileUseCase(profilesRepository);
  }
}
