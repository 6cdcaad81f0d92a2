/*
 * Makes LaunchGoogleUpgradeBillingFlowUseCase instances for Dagger with the same wiring as the
 * Google billing factory above. Both providers are saved once. get() resolves them, and
 * newInstance passes the results, billing repository first, to the use case constructor.
 */
package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow;

import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.subscription.ObfuscateUserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchGoogleUpgradeBillingFlowUseCase_Factory implements Factory<LaunchGoogleUpgradeBillingFlowUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider;

  /**
   * The providers are stored without checks, so a null one shows up only later, as a
   * NullPointerException when get() dereferences it.
   */
  public LaunchGoogleUpgradeBillingFlowUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.obfuscateUserIdProvider = obfuscateUserIdProvider;
  }

  @Override
  public LaunchGoogleUpgradeBillingFlowUseCase get() {
    return newInstance(billingRepositoryProvider.get(), obfuscateUserIdProvider.get());
  }

  public static LaunchGoogleUpgradeBillingFlowUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider) {
    return new LaunchGoogleUpgradeBillingFlowUseCase_Factory(billingRepositoryProvider, obfuscateUserIdProvider);
  }

  /**
   * Needs no factory instance or provider; it forwards its two arguments unchanged to the
   * constructor.
   */
  public static LaunchGoogleUpgradeBillingFlowUseCase newInstance(
      BillingRepository billingRepository, ObfuscateUserIdUseCase obfuscateUserId) {
    return new LaunchGoogleUpgradeBillingFlowUseCase(billingRepository, obfuscateUserId);
  }
}
