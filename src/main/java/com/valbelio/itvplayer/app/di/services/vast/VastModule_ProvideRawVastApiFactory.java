/*
 * Builds a RawVastAPI by taking a RawVastApiFactory from its provider and passing it to
 * VastModule.provideRawVastApi. The factory it needs is the output type of
 * VastModule_ProvideRawVastApiFactoryFactory, so the two chain together. Construction only stores
 * the module and the provider, and get resolves the provider again on each call.
 */
package com.valbelio.itvplayer.app.di.services.vast;

import com.valbelio.itvplayer.vast.raw.service.RawVastAPI;
import com.valbelio.itvplayer.vast.raw.service.RawVastApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VastModule_ProvideRawVastApiFactory implements Factory<RawVastAPI> {
  public final VastModule module;

  public final Provider<RawVastApiFactory> factoryProvider;

  public VastModule_ProvideRawVastApiFactory(VastModule module,
      Provider<RawVastApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RawVastAPI get() {
    return provideRawVastApi(module, factoryProvider.get());
  }

  public static VastModule_ProvideRawVastApiFactory create(VastModule module,
      Provider<RawVastApiFactory> factoryProvider) {
    return new VastModule_ProvideRawVastApiFactory(module, factoryProvider);
  }

  public static RawVastAPI provideRawVastApi(VastModule instance, RawVastApiFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideRawVastApi(factory));
  }
}
