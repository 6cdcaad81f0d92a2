/*
 * Supplies the BillingRepository binding by handing the choice to
 * BillingRepositorySelectModule.INSTANCE.provideBillingRepository, which receives the app info and
 * two candidate repositories. get() resolves all three providers first, so both candidates exist
 * before the module picks. The module's result passes through checkNotNullFromProvides, so a null
 * becomes an exception instead of being injected.
 */
package com.valbelio.itvplayer.data.billing.di;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingRepositorySelectModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<BillingRepository> firstBillingRepositoryProvider;

  public final Provider<BillingRepository> secondBillingRepositoryProvider;

  public BillingRepositorySelectModule_ProvideBillingRepositoryFactory(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<BillingRepository> firstBillingRepositoryProvider,
      Provider<BillingRepository> secondBillingRepositoryProvider) {
    this.appInfoProvider = appInfoProvider;
    this.firstBillingRepositoryProvider = firstBillingRepositoryProvider;
    this.secondBillingRepositoryProvider = secondBillingRepositoryProvider;
  }

  @Override
  public BillingRepository get() {
    // Both candidate providers are called on every get(), whichever repository the module returns.
    // Any work done while creating either candidate therefore happens each time, even for the one
    // that is not used.
    return provideBillingRepository(appInfoProvider.get(), firstBillingRepositoryProvider.get(), secondBillingRepositoryProvider.get());
  }

  public static BillingRepositorySelectModule_ProvideBillingRepositoryFactory create(
      Provider<AppInfoProvider> appInfoProvider,
      Provider<BillingRepository> firstBillingRepositoryProvider,
      Provider<BillingRepository> secondBillingRepositoryProvider) {
    return new BillingRepositorySelectModule_ProvideBillingRepositoryFactory(appInfoProvider, firstBillingRepositoryProvider, secondBillingRepositoryProvider);
  }

  public static BillingRepository provideBillingRepository(AppInfoProvider appInfoProvider,
      BillingRepository firstBillingRepository, BillingRepository secondBillingRepository) {
    return Preconditions.checkNotNullFromProvides(BillingRepositorySelectModule.INSTANCE.provideBillingRepository(appInfoProvider, firstBillingRepository, secondBillingRepository));
  }
}
