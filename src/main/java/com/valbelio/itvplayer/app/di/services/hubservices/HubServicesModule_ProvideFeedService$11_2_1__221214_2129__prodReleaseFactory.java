/*
 * Supplies the FeedService by handing HubServicesModule three feed sources: a
 * DiscoveryFeedService, a ScheduleFeedService and a PromotedFeedService. get() resolves them in
 * that order and passes them positionally to the module method, whose result must not be null. The
 * DiscoveryFeedService input is the type produced by the discovery feed service factory in this
 * package. Building a FeedService through the component can therefore also involve the
 * DiscoveryApi and HubServicesApiFactory bindings.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.dataaccess.services.FeedService;
import com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService;
import com.valbelio.itvplayer.hubservices.feeds.ScheduleFeedService;
import com.valbelio.itvplayer.services.DiscoveryFeedService;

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
public final class HubServicesModule_ProvideFeedService$11_2_1__221214_2129__prodReleaseFactory implements Factory<FeedService> {
  public final HubServicesModule module;

  public final Provider<DiscoveryFeedService> discoveryFeedServiceProvider;

  public final Provider<ScheduleFeedService> scheduleFeedServiceProvider;

  public final Provider<PromotedFeedService> promotedFeedServiceProvider;

  public HubServicesModule_ProvideFeedService$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module,
      Provider<DiscoveryFeedService> discoveryFeedServiceProvider,
      Provider<ScheduleFeedService> scheduleFeedServiceProvider,
      Provider<PromotedFeedService> promotedFeedServiceProvider) {
    this.module = module;
    this.discoveryFeedServiceProvider = discoveryFeedServiceProvider;
    this.scheduleFeedServiceProvider = scheduleFeedServiceProvider;
    this.promotedFeedServiceProvider = promotedFeedServiceProvider;
  }

  // All three feed services are resolved before the module method runs, so each call costs three
  // provider lookups whatever the module then does with them.
  @Override
  public FeedService get() {
    return provideFeedService$11_2_1__221214_2129__prodRelease(module, discoveryFeedServiceProvider.get(), scheduleFeedServiceProvider.get(), promotedFeedServiceProvider.get());
  }

  // Only stores the module and the three providers; no feed service is built until get() is
  // called.
  public static HubServicesModule_ProvideFeedService$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module,
      Provider<DiscoveryFeedService> discoveryFeedServiceProvider,
      Provider<ScheduleFeedService> scheduleFeedServiceProvider,
      Provider<PromotedFeedService> promotedFeedServiceProvider) {
    return new HubServicesModule_ProvideFeedService$11_2_1__221214_2129__prodReleaseFactory(module, discoveryFeedServiceProvider, scheduleFeedServiceProvider, promotedFeedServiceProvider);
  }

  // Accepts feed services that are already built, so the module binding can be used without
  // providers.
  public static FeedService provideFeedService$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, DiscoveryFeedService discoveryFeedService,
      ScheduleFeedService scheduleFeedService, PromotedFeedService promotedFeedService) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedService$11_2_1__221214_2129__prodRelease(discoveryFeedService, scheduleFeedService, promotedFeedService));
  }
}
