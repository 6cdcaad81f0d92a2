/*
 * Produces UpgradeSubscriptionUseCase objects from the subscription user service and the user
 * repository. The same pair, in the same order, feeds the subscribe and verify-link factories in
 * this package. The providers are resolved only inside get, and newInstance builds a new use case
 * from the results on each call.
 */
package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpgradeSubscriptionUseCase_Factory implements Factory<UpgradeSubscriptionUseCase> {
  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public UpgradeSubscriptionUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpgradeSubscriptionUseCase get() {
    // Java evaluates the service provider before the repository provider. A null provider raises a
    // NullPointerException here.
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get());
  }

  public static UpgradeSubscriptionUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpgradeSubscriptionUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider);
  }

  public static UpgradeSubscriptionUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository) {
    return new UpgradeSubscriptionUseCase(subscriptionUserService, userRepository);
  }
}
