/*
 * Dagger factory for CurrentProfileObserver: each get() resolves a ProfilesRepository from the
 * provider and constructs a new observer with it, since no scope is recorded.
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
public final class CurrentProfileObserver_Factory implements Factory<CurrentProfileObserver> {
  /**
   * Held for the factory's lifetime and queried anew on every get().
   */
  public final Provider<ProfilesRepository> profilesRepositoryProvider;

  public CurrentProfileObserver_Factory(Provider<ProfilesRepository> profilesRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public CurrentProfileObserver get() {
    return newInstance(profilesRepositoryProvider.get());
  }

  public static CurrentProfileObserver_Factory create(
      Provider<ProfilesRepository> profilesRepositoryProvider) {
    return new CurrentProfileObserver_Factory(profilesRepositoryProvider);
  }

  /**
   * Builds an observer directly from a repository the caller already has, bypassing the provider.
   */
  public static CurrentProfileObserver newInstance(ProfilesRepository profilesRepository) {
    return new CurrentProfileObserver(profilesRepository);
  }
}
