/*
 * Dagger factory that produces GetBackendPlansUseCase from three providers: the subscription user
 * service, the user repository and the coroutine dispatcher provider. Components obtain it through
 * create and call get whenever the use case is needed. newInstance is the direct path once all
 * three values are already in hand.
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
public final class GetBackendPlansUseCase_Factory implements Factory<GetBackendPlansUseCase> {
  private final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * A provider of CoroutinesDispatcherProvider rather than of dispatchers; get unwraps it once for
   * each use case it builds.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public GetBackendPlansUseCase_Factory(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Each call asks all three providers again, in constructor order, and returns a new use case;
   * nothing is cached here.
   */
  @Override
  public GetBackendPlansUseCase get() {
    return newInstance(subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static GetBackendPlansUseCase_Factory create(
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new GetBackendPlansUseCase_Factory(subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  /**
   * Argument order must match the GetBackendPlansUseCase constructor: service, then repository,
   * then dispatchers.
   */
  public static GetBackendPlansUseCase newInstance(
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new GetBackendPlansUseCase(subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
