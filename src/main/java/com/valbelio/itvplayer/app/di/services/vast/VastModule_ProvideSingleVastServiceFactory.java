/*
 * Produces a SingleVastService from a RawVastService by delegating to
 * VastModule.provideSingleVastService. It consumes the output of
 * VastModule_ProvideRawVastServiceFactory, and its own result is what
 * VastModule_ProvideVastServiceFactory takes.
 */
package com.valbelio.itvplayer.app.di.services.vast;

import com.valbelio.itvplayer.vast.raw.service.RawVastService;
import com.valbelio.itvplayer.vast.single.service.SingleVastService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VastModule_ProvideSingleVastServiceFactory implements Factory<SingleVastService> {
  public final VastModule module;

  public final Provider<RawVastService> serviceProvider;

  public VastModule_ProvideSingleVastServiceFactory(VastModule module,
      Provider<RawVastService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SingleVastService get() {
    // Each call fetches a service from the provider and calls the module again, so reusing the
    // result is up to whoever holds this factory.
    return provideSingleVastService(module, serviceProvider.get());
  }

  public static VastModule_ProvideSingleVastServiceFactory create(VastModule module,
      Provider<RawVastService> serviceProvider) {
    return new VastModule_ProvideSingleVastServiceFactory(module, serviceProvider);
  }

  public static SingleVastService provideSingleVastService(VastModule instance,
      RawVastService service) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleVastService(service));
  }
}
