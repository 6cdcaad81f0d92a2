/*
 * Creates VerifySubscriptionLinkToUserUseCase objects from the subscription user service and the
 * user repository. create and the constructor only keep the providers. get resolves the service
 * first and the repository second, then hands both to newInstance. newInstance invokes the use
 * case constructor, so every get returns a new object.
 */
package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifySubscriptionLinkToUserUseCase_Factory implements Factory<VerifySubscriptionLinkToUserUseCase> {
  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public VerifySubscriptionLinkToUserUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifySubscriptionLinkToUserUseCase get() {
    // Nothing is cached between calls; both providers are asked again each time.
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get());
  }

  public static VerifySubscriptionLinkToUserUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifySubscriptionLinkToUserUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider);
  }

  /**
   * Callers can pass ready dependencies here without providers, in the same order as the use case
   * constructor.
   */
  public static VerifySubscriptionLinkToUserUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository) {
    return new VerifySubscriptionLinkToUserUseCase(subscriptionUserService, userRepository);
  }
}
