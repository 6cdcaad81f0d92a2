/*
 * Supplies the BroadcasterService built by BroadcasterServiceModule.provideBroadcasterService from
 * a BroadcasterServiceApiFactory and ApplicationProperties. The API factory input is the type
 * produced by the neighbouring BroadcasterServiceApiFactory binding, giving a two-step chain: HTTP
 * client to API factory, then API factory plus properties to service. Each get() resolves both
 * inputs and returns the module's result after a null check.
 */
package com.valbelio.itvplayer.app.di.services.broadcasterservice;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.services.BroadcasterService;
import com.valbelio.itvplayer.services.broadcasterservice.BroadcasterServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BroadcasterServiceModule_ProvideBroadcasterServiceFactory implements Factory<BroadcasterService> {
  public final BroadcasterServiceModule module;

  public final Provider<BroadcasterServiceApiFactory> factoryProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public BroadcasterServiceModule_ProvideBroadcasterServiceFactory(
      BroadcasterServiceModule module, Provider<BroadcasterServiceApiFactory> factoryProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public BroadcasterService get() {
    // Inputs are resolved API factory first, then properties, and no result is cached between
    // calls.
    return provideBroadcasterService(module, factoryProvider.get(), propertiesProvider.get());
  }

  public static BroadcasterServiceModule_ProvideBroadcasterServiceFactory create(
      BroadcasterServiceModule module, Provider<BroadcasterServiceApiFactory> factoryProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    return new BroadcasterServiceModule_ProvideBroadcasterServiceFactory(module, factoryProvider, propertiesProvider);
  }

  public static BroadcasterService provideBroadcasterService(BroadcasterServiceModule instance,
      BroadcasterServiceApiFactory factory, ApplicationProperties properties) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcasterService(factory, properties));
  }
}
