/*
 * Builds SubscribeUserUseCase objects from the subscription user service and the user repository.
 * create and the constructor store the providers without resolving them. get fetches the service,
 * then the repository, and passes both to newInstance, which calls the constructor and returns a
 * new object each time.
 */
package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscribeUserUseCase_Factory implements Factory<SubscribeUserUseCase> {
  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public SubscribeUserUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscribeUserUseCase get() {
    // Both providers are consulted on every call, so any value or exception they produce appears
    // here.
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get());
  }

  public static SubscribeUserUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscribeUserUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider);
  }

  /**
   * The parameter order must follow the use case constructor.
   */
  public static SubscribeUserUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository) {
    return new SubscribeUserUseCase(subscriptionUserService, userRepository);
  }
}
