/*
 * Builds ObservePurchasesUseCase objects for Dagger's object graph: get() pulls a
 * BillingRepository from the stored Provider and hands it to newInstance, which calls the
 * constructor. create() is the static way to build the factory itself.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObservePurchasesUseCase_Factory implements Factory<ObservePurchasesUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public ObservePurchasesUseCase_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  // Asks the provider again on every call and returns a fresh use case each time.
  @Override
  public ObservePurchasesUseCase get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static ObservePurchasesUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ObservePurchasesUseCase_Factory(billingRepositoryProvider);
  }

  public static ObservePurchasesUseCase newInstance(BillingRepository billingRepository) {
    return new ObservePurchasesUseCase(billingRepository);
  }
}
