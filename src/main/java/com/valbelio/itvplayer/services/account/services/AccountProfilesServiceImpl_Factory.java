/*
 * Builds AccountProfilesServiceImpl objects from a provider of the profiles API factory and a
 * provider of the profiles response mapper. The constructor and create() only keep the providers.
 * get() takes one value from each and passes them to newInstance, which calls the service
 * constructor.
 */
package com.valbelio.itvplayer.services.account.services;

import com.valbelio.itvplayer.services.account.api.ProfilesApiFactory;
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountProfilesServiceImpl_Factory implements Factory<AccountProfilesServiceImpl> {
  public final Provider<ProfilesApiFactory> apiFactoryProvider;

  public final Provider<ProfilesResponseMapper> mapperProvider;

  public AccountProfilesServiceImpl_Factory(Provider<ProfilesApiFactory> apiFactoryProvider,
      Provider<ProfilesResponseMapper> mapperProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AccountProfilesServiceImpl get() {
    // No caching happens here: each call builds a fresh service from whatever the two providers
    // return at that moment.
    return newInstance(apiFactoryProvider.get(), mapperProvider.get());
  }

  public static AccountProfilesServiceImpl_Factory create(
      Provider<ProfilesApiFactory> apiFactoryProvider,
      Provider<ProfilesResponseMapper> mapperProvider) {
    return new AccountProfilesServiceImpl_Factory(apiFactoryProvider, mapperProvider);
  }

  /**
   * For callers that already hold an API factory and a mapper. The two are passed on in the order
   * the constructor takes them.
   */
  public static AccountProfilesServiceImpl newInstance(ProfilesApiFactory apiFactory,
      ProfilesResponseMapper mapper) {
    return new AccountProfilesServiceImpl(apiFactory, mapper);
  }
}
