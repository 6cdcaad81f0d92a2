/*
 * Dagger factory that builds ITVXSubscribeUserUseCase from providers of the subscription user
 * service, the user repository and the coroutine dispatcher provider. create only stores the three
 * providers. get resolves them each time and hands them to newInstance, so every request yields a
 * fresh, unscoped use case.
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
public final class ITVXSubscribeUserUseCase_Factory implements Factory<ITVXSubscribeUserUseCase> {
  private final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Wraps the dispatcher provider type in another Provider; it is unwrapped once per get.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public ITVXSubscribeUserUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Resolves service, repository and dispatchers in constructor order and returns a new instance;
   * this factory holds no cached object.
   */
  @Override
  public ITVXSubscribeUserUseCase get() {
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Static creation path used by the component; equivalent to calling the constructor.
   */
  public static ITVXSubscribeUserUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new ITVXSubscribeUserUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  /**
   * Direct construction for callers that already hold the three values; the argument order must
   * match the use case constructor.
   */
  public static ITVXSubscribeUserUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new ITVXSubscribeUserUseCase(subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
