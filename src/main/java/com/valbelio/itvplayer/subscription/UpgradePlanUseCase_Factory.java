/*
 * Makes UpgradePlanUseCase objects for Dagger from four providers: BillingRepository,
 * SubscriptionUserService, UserRepository and CoroutinesDispatcherProvider. The fields hold the
 * providers unresolved. get() resolves all four and passes them to newInstance, which calls the
 * constructor in that same order. create() mirrors the constructor as a static call, and
 * newInstance lets callers that already hold the four objects build the use case without
 * providers.
 */
package com.valbelio.itvplayer.subscription;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.domain.billing.BillingRepository;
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
public final class UpgradePlanUseCase_Factory implements Factory<UpgradePlanUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public UpgradePlanUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  // Each call resolves billing, service, repository and dispatcher in that order and returns a new
  // use case, so callers that need one shared instance must keep the result themselves; if any
  // provider throws, no use case is built.
  @Override
  public UpgradePlanUseCase get() {
    return newInstance(billingRepositoryProvider.get(), subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static UpgradePlanUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new UpgradePlanUseCase_Factory(billingRepositoryProvider, subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  // Takes already-resolved dependencies in constructor order and does no null checks of its own.
  public static UpgradePlanUseCase newInstance(BillingRepository billingRepository,
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new UpgradePlanUseCase(billingRepository, subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
