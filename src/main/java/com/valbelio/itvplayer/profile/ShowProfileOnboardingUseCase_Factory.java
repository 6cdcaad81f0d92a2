/*
 * Dagger factory for ShowProfileOnboardingUseCase: each get() fetches a ProfilesRepository from
 * the stored provider and wraps it in a new use case via newInstance, with no scope or caching.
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
public final class ShowProfileOnboardingUseCase_Factory implements Factory<ShowProfileOnboardingUseCase> {
  /**
   * Single dependency, held for the factory's lifetime and resolved anew on each get().
   */
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public ShowProfileOnboardingUseCase_Factory(
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public ShowProfileOnboardingUseCase get() {
    return newInstance(profilesRepositoryProvider.get());
  }

  public static ShowProfileOnboardingUseCase_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new ShowProfileOnboardingUseCase_Factory(profilesRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository; the argument is not
   * null-checked.
   */
  public static ShowProfileOnboardingUseCase newInstance(ProfilesRepository profilesRepository) {
    return new ShowProfileOnboardingUseCase(profilesRepository);
  }
}
