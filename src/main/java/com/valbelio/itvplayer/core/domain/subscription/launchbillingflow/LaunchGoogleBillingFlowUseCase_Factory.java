/*
 * Builds LaunchGoogleBillingFlowUseCase for Dagger. The constructor keeps a billing repository
 * provider and a second provider for the use case it depends on. get() reads both providers and
 * passes the results through newInstance to the use case constructor. create wraps the constructor
 * so callers need not use new.
 */
package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow;

import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.subscription.ObfuscateUserIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchGoogleBillingFlowUseCase_Factory implements Factory<LaunchGoogleBillingFlowUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider;

  public LaunchGoogleBillingFlowUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.obfuscateUserIdProvider = obfuscateUserIdProvider;
  }

  @Override
  public LaunchGoogleBillingFlowUseCase get() {
    // Each call builds a fresh use case. Neither the providers' values nor the result are cached
    // here, so any sharing between results comes only from what the providers return.
    return newInstance(billingRepositoryProvider.get(), obfuscateUserIdProvider.get());
  }

  public static LaunchGoogleBillingFlowUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ObfuscateUserIdUseCase> obfuscateUserIdProvider) {
    return new LaunchGoogleBillingFlowUseCase_Factory(billingRepositoryProvider, obfuscateUserIdProvider);
  }

  public static LaunchGoogleBillingFlowUseCase newInstance(BillingRepository billingRepository,
      ObfuscateUserIdUseCase obfuscateUserId) {
    return new LaunchGoogleBillingFlowUseCase(billingRepository, obfuscateUserId);
  }
}
