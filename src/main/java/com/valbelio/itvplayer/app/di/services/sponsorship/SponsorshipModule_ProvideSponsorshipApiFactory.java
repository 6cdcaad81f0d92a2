/*
 * Supplies a SponsorshipApi by taking a SponsorshipApiFactory from its provider and passing it to
 * the module's provideSponsorshipApi. create() and the constructor only store the module and
 * provider, so nothing is resolved until get() runs.
 */
package com.valbelio.itvplayer.app.di.services.sponsorship;

import com.valbelio.itvplayer.service.sponsorship.SponsorshipApi;
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SponsorshipModule_ProvideSponsorshipApiFactory
    implements Factory<SponsorshipApi> {
  public final SponsorshipModule module;

  public final Provider<SponsorshipApiFactory> factoryProvider;

  public SponsorshipModule_ProvideSponsorshipApiFactory(SponsorshipModule module,
      Provider<SponsorshipApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SponsorshipApi get() {
    // The provider is queried on every get(), so whether the same factory comes back depends on
    // how that provider is scoped.
    return provideSponsorshipApi(module, factoryProvider.get());
  }

  public static SponsorshipModule_ProvideSponsorshipApiFactory create(SponsorshipModule module,
      Provider<SponsorshipApiFactory> factoryProvider) {
    return new SponsorshipModule_ProvideSponsorshipApiFactory(module, factoryProvider);
  }

  public static SponsorshipApi provideSponsorshipApi(SponsorshipModule instance,
      SponsorshipApiFactory factory) {
    // A null from the module method raises a NullPointerException here instead of flowing on to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipApi(factory));
  }
}
