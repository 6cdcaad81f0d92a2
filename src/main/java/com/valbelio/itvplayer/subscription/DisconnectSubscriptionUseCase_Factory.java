/*
 * Dagger factory that builds DisconnectSubscriptionUseCase from a BillingRepository provider; the
 * empty scope and qualifier metadata mark an unscoped, unqualified binding.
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
public final class DisconnectSubscriptionUseCase_Factory implements Factory<DisconnectSubscriptionUseCase> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public DisconnectSubscriptionUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Resolves the repository on every call and constructs a fresh use case, so each get returns a
   * new object.
   */
  @Override
  public DisconnectSubscriptionUseCase get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static DisconnectSubscriptionUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new DisconnectSubscriptionUseCase_Factory(billingRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static DisconnectSubscriptionUseCase newInstance(BillingRepository billingRepository) {
    return new DisconnectSubscriptionUseCase(billingRepository);
  }
}
