/*
 * Makes SubscribeUserUseCase objects for Dagger from three providers: a SubscriptionUserService, a
 * UserRepository and a CoroutinesDispatcherProvider. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. get() then asks each provider for a value
 * and passes the three, in constructor order, to newInstance, which calls new.
 */
package com.valbelio.itvplayer.subscription;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.SubscriptionUserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeUserUseCase_Factory implements Factory<SubscribeUserUseCase> {
  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public SubscribeUserUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  // Resolves the providers in the order service, repository, dispatcher on each call and returns a
  // new use case every time; a provider that throws stops construction before newInstance runs.
  @Override
  public SubscribeUserUseCase get() {
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static SubscribeUserUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new SubscribeUserUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  // Builds the use case straight from resolved dependencies, so code that already holds the three
  // objects can skip the providers.
  public static SubscribeUserUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new SubscribeUserUseCase(subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
