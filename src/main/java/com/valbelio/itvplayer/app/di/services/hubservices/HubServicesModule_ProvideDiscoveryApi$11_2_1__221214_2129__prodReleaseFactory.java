/*
 * Supplies a DiscoveryApi by asking HubServicesModule to derive it from a HubServicesApiFactory.
 * HubServicesApiFactory is the type produced by the hub-services API factory binding in this
 * package. DiscoveryApi is in turn an input to the discovery feed service factory, so by type
 * these bindings form a chain: API factory, then DiscoveryApi, then DiscoveryFeedService.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.HubServicesApiFactory;
import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubServicesModule_ProvideDiscoveryApi$11_2_1__221214_2129__prodReleaseFactory implements Factory<DiscoveryApi> {
  public final HubServicesModule module;

  // Resolved only inside get(), never at construction.
  public final Provider<HubServicesApiFactory> hubServicesApiFactoryProvider;

  public HubServicesModule_ProvideDiscoveryApi$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    this.module = module;
    this.hubServicesApiFactoryProvider = hubServicesApiFactoryProvider;
  }

  // Passes the module and a newly requested HubServicesApiFactory to the static method; whether
  // that instance is shared depends on the provider.
  @Override
  public DiscoveryApi get() {
    return provideDiscoveryApi$11_2_1__221214_2129__prodRelease(module, hubServicesApiFactoryProvider.get());
  }

  public static HubServicesModule_ProvideDiscoveryApi$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module,
      Provider<HubServicesApiFactory> hubServicesApiFactoryProvider) {
    return new HubServicesModule_ProvideDiscoveryApi$11_2_1__221214_2129__prodReleaseFactory(module, hubServicesApiFactoryProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static DiscoveryApi provideDiscoveryApi$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, HubServicesApiFactory hubServicesApiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApi$11_2_1__221214_2129__prodRelease(hubServicesApiFactory));
  }
}
