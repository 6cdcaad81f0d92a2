/*
 * Dagger factory for GetSubscriptionSupportedUseCase, built from a BillingRepository provider and
 * a CoroutinesDispatcherProvider provider. Components get it through create. Each get resolves
 * both providers and constructs a new use case via newInstance.
 */
package com.valbelio.itvplayer.subscription;

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider;
import com.valbelio.itvplayer.domain.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubscriptionSupportedUseCase_Factory implements Factory<GetSubscriptionSupportedUseCase> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public GetSubscriptionSupportedUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  /**
   * Repository first, dispatchers second, matching the constructor; a new use case is built on
   * every call.
   */
  @Override
  public GetSubscriptionSupportedUseCase get() {
    return newInstance(billingRepositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static GetSubscriptionSupportedUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new GetSubscriptionSupportedUseCase_Factory(billingRepositoryProvider, coroutinesDispatcherProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already resolved.
   */
  public static GetSubscriptionSupportedUseCase newInstance(BillingRepository billingRepository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new GetSubscriptionSupportedUseCase(billingRepository, coroutinesDispatcherProvider);
  }
}
