/*
 * Supplies a DiscoveryFeedService that HubServicesModule assembles from a DiscoveryApi, a
 * BroadcasterProvider and a HubServiceDataConverter. Each get() resolves the three providers in
 * that order, passes them to the module and rejects a null result. DiscoveryFeedService is itself
 * one of the inputs of the FeedService factory in this package.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.feeds.DiscoveryApi;
import com.valbelio.itvplayer.services.DiscoveryFeedService;
import com.valbelio.itvplayer.shared.hsvmodel.broadcast.BroadcasterProvider;
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter;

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
public final class HubServicesModule_ProvideDiscoveryFeedService$11_2_1__221214_2129__prodReleaseFactory implements Factory<DiscoveryFeedService> {
  public final HubServicesModule module;

  public final Provider<DiscoveryApi> discoveryApiProvider;

  // A javax.inject.Provider wrapping the BroadcasterProvider type; its get() returns the
  // BroadcasterProvider handed to the module.
  public final Provider<BroadcasterProvider> broadcasterProvider;

  public final Provider<HubServiceDataConverter> hubServiceDataConverterProvider;

  public HubServicesModule_ProvideDiscoveryFeedService$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module, Provider<DiscoveryApi> discoveryApiProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider) {
    this.module = module;
    this.discoveryApiProvider = discoveryApiProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.hubServiceDataConverterProvider = hubServiceDataConverterProvider;
  }

  // The DiscoveryApi is requested before the broadcaster and converter because Java evaluates
  // arguments left to right, so an exception from it means the other two are never requested.
  @Override
  public DiscoveryFeedService get() {
    return provideDiscoveryFeedService$11_2_1__221214_2129__prodRelease(module, discoveryApiProvider.get(), broadcasterProvider.get(), hubServiceDataConverterProvider.get());
  }

  public static HubServicesModule_ProvideDiscoveryFeedService$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module, Provider<DiscoveryApi> discoveryApiProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider) {
    return new HubServicesModule_ProvideDiscoveryFeedService$11_2_1__221214_2129__prodReleaseFactory(module, discoveryApiProvider, broadcasterProvider, hubServiceDataConverterProvider);
  }

  // The broadcasterProvider parameter here is the resolved BroadcasterProvider, not the
  // javax.inject.Provider field of the same name.
  public static DiscoveryFeedService provideDiscoveryFeedService$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, DiscoveryApi discoveryApi, BroadcasterProvider broadcasterProvider,
      HubServiceDataConverter hubServiceDataConverter) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryFeedService$11_2_1__221214_2129__prodRelease(discoveryApi, broadcasterProvider, hubServiceDataConverter));
  }
}
