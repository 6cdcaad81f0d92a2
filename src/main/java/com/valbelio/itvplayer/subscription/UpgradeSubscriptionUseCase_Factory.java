/*
 * Makes UpgradeSubscriptionUseCase objects for Dagger from providers of a SubscriptionUserService,
 * a UserRepository and a CoroutinesDispatcherProvider. The constructor and create() only keep the
 * providers, so no dependency is resolved until get(). get() then resolves each one and hands them
 * to newInstance, which calls the constructor with them in that order.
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
public final class UpgradeSubscriptionUseCase_Factory implements Factory<UpgradeSubscriptionUseCase> {
  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public UpgradeSubscriptionUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  // Resolves the three providers on every call and returns a fresh use case each time; whether the
  // underlying service, repository or dispatcher is shared depends on how each provider is bound.
  @Override
  public UpgradeSubscriptionUseCase get() {
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static UpgradeSubscriptionUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new UpgradeSubscriptionUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  // Lets callers that already hold the three dependencies build the use case directly, bypassing
  // the providers.
  public static UpgradeSubscriptionUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new UpgradeSubscriptionUseCase(subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
