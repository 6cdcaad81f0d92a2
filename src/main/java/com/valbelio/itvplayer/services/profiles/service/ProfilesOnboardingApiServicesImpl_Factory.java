/*
 * Builds ProfilesOnboardingApiServicesImpl from a single provider of ProfilesOnboardingApiFactory.
 * create() wraps the provider without calling it. Each get() resolves the provider once and
 * constructs a new service around the result.
 */
package com.valbelio.itvplayer.services.profiles.service;

import com.valbelio.itvplayer.services.profiles.api.ProfilesOnboardingApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilesOnboardingApiServicesImpl_Factory implements Factory<ProfilesOnboardingApiServicesImpl> {
  public final Provider<ProfilesOnboardingApiFactory> profilesOnboardingApiFactoryProvider;

  public ProfilesOnboardingApiServicesImpl_Factory(
      Provider<ProfilesOnboardingApiFactory> profilesOnboardingApiFactoryProvider) {
    this.profilesOnboardingApiFactoryProvider = profilesOnboardingApiFactoryProvider;
  }

  @Override
  public ProfilesOnboardingApiServicesImpl get() {
    // The provider is queried on every call, so two services may or may not share an API factory.
    // That depends entirely on the provider.
    return newInstance(profilesOnboardingApiFactoryProvider.get());
  }

  public static ProfilesOnboardingApiServicesImpl_Factory create(
      Provider<ProfilesOnboardingApiFactory> profilesOnboardingApiFactoryProvider) {
    return new ProfilesOnboardingApiServicesImpl_Factory(profilesOnboardingApiFactoryProvider);
  }

  /**
   * Constructs the service directly from an API factory that has already been obtained, with no
   * provider involved.
   */
  public static ProfilesOnboardingApiServicesImpl newInstance(
      ProfilesOnboardingApiFactory profilesOnboardingApiFactory) {
    return new ProfilesOnboardingApiServicesImpl(profilesOnboardingApiFactory);
  }
}
