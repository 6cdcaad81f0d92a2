/*
 * Supplies LaunchAmazonBillingFlowUseCase objects to Dagger through its Factory interface. The
 * constructor stores two providers, one for a BillingRepository and one for a
 * CheckExistingAmazonSubscriptionUseCase. Each get() call pulls one value from each provider and
 * hands both to newInstance, which calls the use case constructor. create is a static route to the
 * same factory constructor, and newInstance can be called directly when both dependencies are
 * already in hand.
 */
package com.valbelio.itvplayer.core.domain.subscription.launchbillingflow;

import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.subscription.CheckExistingAmazonSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchAmazonBillingFlowUseCase_Factory implements Factory<LaunchAmazonBillingFlowUseCase> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<CheckExistingAmazonSubscriptionUseCase> checkExistingAmazonSubscriptionProvider;

  public LaunchAmazonBillingFlowUseCase_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CheckExistingAmazonSubscriptionUseCase> checkExistingAmazonSubscriptionProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.checkExistingAmazonSubscriptionProvider = checkExistingAmazonSubscriptionProvider;
  }

  @Override
  public LaunchAmazonBillingFlowUseCase get() {
    // Both providers are queried on every call, the billing repository first because Java
    // evaluates arguments left to right. Each call therefore builds a new use case object.
    return newInstance(billingRepositoryProvider.get(), checkExistingAmazonSubscriptionProvider.get());
  }

  public static LaunchAmazonBillingFlowUseCase_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<CheckExistingAmazonSubscriptionUseCase> checkExistingAmazonSubscriptionProvider) {
    return new LaunchAmazonBillingFlowUseCase_Factory(billingRepositoryProvider, checkExistingAmazonSubscriptionProvider);
  }

  public static LaunchAmazonBillingFlowUseCase newInstance(BillingRepository billingRepository,
      CheckExistingAmazonSubscriptionUseCase checkExistingAmazonSubscription) {
    return new LaunchAmazonBillingFlowUseCase(billingRepository, checkExistingAmazonSubscription);
  }
}
