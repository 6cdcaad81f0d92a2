/*
 * Turns an OkHttpClientProvider into a RawVastApiFactory through
 * VastModule.provideRawVastApiFactory. The constructor and create only store the module and the
 * client provider. Nothing is fetched until get, which asks the provider for a value and hands it
 * to the module each time.
 */
package com.valbelio.itvplayer.app.di.services.vast;

import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.vast.raw.service.RawVastApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VastModule_ProvideRawVastApiFactoryFactory implements Factory<RawVastApiFactory> {
  public final VastModule module;

  public final Provider<OkHttpClientProvider> clientFactoryProvider;

  public VastModule_ProvideRawVastApiFactoryFactory(VastModule module,
      Provider<OkHttpClientProvider> clientFactoryProvider) {
    this.module = module;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  @Override
  public RawVastApiFactory get() {
    // The provider is queried on every call, so whether the same client holder or a new one
    // arrives depends on how that provider is bound.
    return provideRawVastApiFactory(module, clientFactoryProvider.get());
  }

  public static VastModule_ProvideRawVastApiFactoryFactory create(VastModule module,
      Provider<OkHttpClientProvider> clientFactoryProvider) {
    return new VastModule_ProvideRawVastApiFactoryFactory(module, clientFactoryProvider);
  }

  public static RawVastApiFactory provideRawVastApiFactory(VastModule instance,
      OkHttpClientProvider clientFactory) {
    // A null from the module method becomes a NullPointerException here instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRawVastApiFactory(clientFactory));
  }
}
