/*
 * Supplies a SubscriptionUserService built from an AppInfoProvider and two other
 * SubscriptionUserService instances labelled primary and secondary. get() resolves all three
 * providers and passes them to the module's provideSubscriptionUserService, and the result must be
 * non-null. create() only stores the providers until get() is called.
 */
package com.valbelio.itvplayer.app.di.services.subscription;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.services.SubscriptionUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SubscriptionApiModule_ProvideSubscriptionUserServiceFactory
    implements Factory<SubscriptionUserService> {
  public final SubscriptionApiModule module;

  public final Provider<AppInfoProvider> appInfoProvider;

  /**
   * primaryProvider and secondaryProvider yield the same type this factory produces. They are kept
   * in separate fields, so their roles are fixed only by argument order in the constructor and
   * create().
   */
  public final Provider<SubscriptionUserService> primaryProvider;

  public final Provider<SubscriptionUserService> secondaryProvider;

  public SubscriptionApiModule_ProvideSubscriptionUserServiceFactory(
      SubscriptionApiModule module, Provider<AppInfoProvider> appInfoProvider,
      Provider<SubscriptionUserService> primaryProvider,
      Provider<SubscriptionUserService> secondaryProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public SubscriptionUserService get() {
    // Both services are obtained on every call before the module method runs, even if the module
    // ends up using only one of them.
    return provideSubscriptionUserService(module, appInfoProvider.get(), primaryProvider.get(), secondaryProvider.get());
  }

  public static SubscriptionApiModule_ProvideSubscriptionUserServiceFactory create(
      SubscriptionApiModule module, Provider<AppInfoProvider> appInfoProvider,
      Provider<SubscriptionUserService> primaryProvider,
      Provider<SubscriptionUserService> secondaryProvider) {
    return new SubscriptionApiModule_ProvideSubscriptionUserServiceFactory(module, appInfoProvider, primaryProvider, secondaryProvider);
  }

  public static SubscriptionUserService provideSubscriptionUserService(SubscriptionApiModule instance,
      AppInfoProvider appInfoProvider, SubscriptionUserService primary,
      SubscriptionUserService secondary) {
    // The arguments reach the module in the order app info, primary, secondary, and a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionUserService(appInfoProvider, primary, secondary));
  }
}
