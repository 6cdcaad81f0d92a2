/*
 * Dagger factory that produces LaunchUpgradeBillingFlowUseCase from a single BillingRepository
 * provider; the binding is unscoped and unqualified.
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
public final class LaunchUpgradeBillingFlowUseCase_Factory implements Factory<LaunchUpgradeBillingFlowUseCase> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public LaunchUpgradeBillingFlowUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Every call resolves the repository again and constructs a separate use case, so callers never
   * share one through this factory.
   */
  @Override
  public LaunchUpgradeBillingFlowUseCase get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static LaunchUpgradeBillingFlowUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new LaunchUpgradeBillingFlowUseCase_Factory(billingRepositoryProvider);
  }

  /**
   * Skips the provider when the repository is already available.
   */
  public static LaunchUpgradeBillingFlowUseCase newInstance(BillingRepository billingRepository) {
    return new LaunchUpgradeBillingFlowUseCase(billingRepository);
  }
}
