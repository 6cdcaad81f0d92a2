/*
 * Dagger factory for GetCurrentSubscriptionUseCase that wraps a single BillingRepository provider
 * and keeps no scope, so it never holds on to a built use case.
 */
package com.valbelio.itvplayer.subscription;

import com.valbelio.itvplayer.domain.billing.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentSubscriptionUseCase_Factory implements Factory<GetCurrentSubscriptionUseCase> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public GetCurrentSubscriptionUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Pulls the repository from its provider and hands it to newInstance; a second call yields a
   * second, separate use case.
   */
  @Override
  public GetCurrentSubscriptionUseCase get() {
    return newInstance(billingRepositoryProvider.get());
  }

  /**
   * Entry point for the generated component.
   */
  public static GetCurrentSubscriptionUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new GetCurrentSubscriptionUseCase_Factory(billingRepositoryProvider);
  }

  public static GetCurrentSubscriptionUseCase newInstance(BillingRepository billingRepository) {
    return new GetCurrentSubscriptionUseCase(billingRepository);
  }
}
