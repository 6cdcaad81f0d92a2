/*
 * Creates GetSubscriptionSupportedUseCase objects from the billing repository and a
 * CoroutinesDispatcherProvider. create and the constructor keep both providers unresolved until
 * get. get fetches each value, billing repository first, and passes them to newInstance, which
 * calls the constructor for a new instance each time.
 */
package com.valbelio.itvplayer.core.domain.subscription;

import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSubscriptionSupportedUseCase_Factory implements Factory<GetSubscriptionSupportedUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  /**
   * Yields a CoroutinesDispatcherProvider object rather than a single CoroutineDispatcher, so the
   * use case receives that provider object and not one fixed dispatcher.
   */
  public final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public GetSubscriptionSupportedUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSubscriptionSupportedUseCase get() {
    return newInstance(billingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSubscriptionSupportedUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new GetSubscriptionSupportedUseCase_Factory(billingRepositoryProvider, dispatcherProvider);
  }

  public static GetSubscriptionSupportedUseCase newInstance(
      BillingRepository billingRepository, CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    // The parameter order follows the use case constructor.
    return new GetSubscriptionSupportedUseCase(billingRepository, coroutinesDispatcherProvider);
  }
}
