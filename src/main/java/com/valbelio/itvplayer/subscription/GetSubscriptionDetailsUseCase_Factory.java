/*
 * Dagger factory for GetSubscriptionDetailsUseCase. It needs four dependencies, the widest set
 * among these factories: the billing repository, the subscription user service, the user
 * repository and the coroutine dispatcher provider. create wraps the four providers. get resolves
 * them and passes them through newInstance, which is the only place the constructor is called.
 * Because the binding is unscoped, every get builds a separate use case.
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
public final class GetSubscriptionDetailsUseCase_Factory implements Factory<GetSubscriptionDetailsUseCase> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved when the factory is built and
   * dependencies are fetched lazily on each get.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SubscriptionUserService> subscriptionUserServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public GetSubscriptionDetailsUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.subscriptionUserServiceProvider = subscriptionUserServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Calls the providers in the order billing, service, user repository, dispatchers, which is
   * exactly the constructor parameter order; reordering the parameters in one place but not the
   * others would hand values to the wrong slots or fail to compile.
   */
  @Override
  public GetSubscriptionDetailsUseCase get() {
    return newInstance(billingRepositoryProvider.get(), subscriptionUserServiceProvider.get(), userRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  /**
   * Static creation path used by the component; it does the same thing as the constructor.
   */
  public static GetSubscriptionDetailsUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionUserService> subscriptionUserServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new GetSubscriptionDetailsUseCase_Factory(billingRepositoryProvider, subscriptionUserServiceProvider, userRepositoryProvider, coroutinesDispatcherProvider);
  }

  /**
   * Direct construction for callers that already have all four values; the arguments go through in
   * the same order they are given.
   */
  public static GetSubscriptionDetailsUseCase newInstance(BillingRepository billingRepository,
      SubscriptionUserService subscriptionUserService, UserRepository userRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new GetSubscriptionDetailsUseCase(billingRepository, subscriptionUserService, userRepository, coroutinesDispatcherProvider);
  }
}
