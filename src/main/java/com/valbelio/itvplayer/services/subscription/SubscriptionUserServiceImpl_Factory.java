/*
 * Supplies SubscriptionUserServiceImpl from a provider of SubscriptionServiceApi. create() only
 * wraps the provider, and each get() resolves it and constructs a fresh service around that API.
 */
package com.valbelio.itvplayer.services.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUserServiceImpl_Factory implements Factory<SubscriptionUserServiceImpl> {
  public final Provider<SubscriptionServiceApi> subscriptionServiceApiProvider;

  public SubscriptionUserServiceImpl_Factory(
      Provider<SubscriptionServiceApi> subscriptionServiceApiProvider) {
    this.subscriptionServiceApiProvider = subscriptionServiceApiProvider;
  }

  @Override
  public SubscriptionUserServiceImpl get() {
    // Asks the provider again on every call rather than caching the API object here.
    return newInstance(subscriptionServiceApiProvider.get());
  }

  public static SubscriptionUserServiceImpl_Factory create(
      Provider<SubscriptionServiceApi> subscriptionServiceApiProvider) {
    return new SubscriptionUserServiceImpl_Factory(subscriptionServiceApiProvider);
  }

  /**
   * Builds the service from an API object that is already resolved, bypassing any provider.
   */
  public static SubscriptionUserServiceImpl newInstance(
      SubscriptionServiceApi subscriptionServiceApi) {
    return new SubscriptionUserServiceImpl(subscriptionServiceApi);
  }
}
