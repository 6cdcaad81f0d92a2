/*
 * Dagger factory that builds LaunchBillingFlowUseCase from one BillingRepository provider, with no
 * scope or qualifier attached.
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
public final class LaunchBillingFlowUseCase_Factory implements Factory<LaunchBillingFlowUseCase> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public LaunchBillingFlowUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Fetches the repository on each call and wraps it in a new use case.
   */
  @Override
  public LaunchBillingFlowUseCase get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static LaunchBillingFlowUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new LaunchBillingFlowUseCase_Factory(billingRepositoryProvider);
  }

  /**
   * Builds directly from an already resolved repository.
   */
  public static LaunchBillingFlowUseCase newInstance(BillingRepository billingRepository) {
    return new LaunchBillingFlowUseCase(billingRepository);
  }
}
