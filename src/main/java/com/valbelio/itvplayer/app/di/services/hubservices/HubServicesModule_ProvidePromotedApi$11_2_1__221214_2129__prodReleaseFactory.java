/*
 * Supplies PromotedApi to the Dagger graph. It takes a HubServicesApiFactory from its provider and
 * hands it to HubServicesModule's own provide method, then null-checks the result. create() and
 * the constructor only store the module and the provider. No dependency is resolved until get()
 * runs, and each get() resolves it again.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.HubServicesApiFactory;
import com.valbelio.itvplayer.hubservices.feeds.PromotedApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubServicesModule_ProvidePromotedApi$11_2_1__221214_2129__prodReleaseFactory implements Factory<PromotedApi> {
  public final HubServicesModule module;

  /**
   * This provider is queried only inside get(), so building this factory does not create a
   * HubServicesApiFactory.
   */
  public final Provider<HubServicesApiFactory> hubServicesApiFactoryProvider;

  public HubServicesModule_ProvidePromotedApi$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    this.module = module;
    this.hubServicesApiFactoryProvider = hubServicesApiFactoryProvider;
  }

  @Override
  public PromotedApi get() {
    // Each call asks the provider again and invokes the module method again. Whether the same
    // PromotedApi comes back depends on those bindings, not on this class.
    return providePromotedApi$11_2_1__221214_2129__prodRelease(module, hubServicesApiFactoryProvider.get());
  }

  public static HubServicesModule_ProvidePromotedApi$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    return new HubServicesModule_ProvidePromotedApi$11_2_1__221214_2129__prodReleaseFactory(module, hubServicesApiFactoryProvider);
  }

  public static PromotedApi providePromotedApi$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, HubServicesApiFactory hubServicesApiFactory) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePromotedApi$11_2_1__221214_2129__prodRelease(hubServicesApiFactory));
  }
}
