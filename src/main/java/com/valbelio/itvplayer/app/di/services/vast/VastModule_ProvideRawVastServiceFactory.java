/*
 * Wraps a RawVastAPI into a RawVastService via VastModule.provideRawVastService. Its input is the
 * output type of VastModule_ProvideRawVastApiFactory, which makes it the next step in the chain
 * from HTTP client to ad service.
 */
package com.valbelio.itvplayer.app.di.services.vast;

import com.valbelio.itvplayer.vast.raw.service.RawVastAPI;
import com.valbelio.itvplayer.vast.raw.service.RawVastService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VastModule_ProvideRawVastServiceFactory implements Factory<RawVastService> {
  public final VastModule module;

  public final Provider<RawVastAPI> apiProvider;

  public VastModule_ProvideRawVastServiceFactory(VastModule module,
      Provider<RawVastAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RawVastService get() {
    // The API provider is resolved only when get runs, not in the constructor.
    return provideRawVastService(module, apiProvider.get());
  }

  public static VastModule_ProvideRawVastServiceFactory create(VastModule module,
      Provider<RawVastAPI> apiProvider) {
    return new VastModule_ProvideRawVastServiceFactory(module, apiProvider);
  }

  public static RawVastService provideRawVastService(VastModule instance, RawVastAPI api) {
    // A null return from the module ends in NullPointerException, so injection sites get a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideRawVastService(api));
  }
}
