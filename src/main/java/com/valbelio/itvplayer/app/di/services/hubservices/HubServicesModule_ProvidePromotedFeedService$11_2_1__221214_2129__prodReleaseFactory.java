/*
 * Builds a PromotedFeedService for the Dagger graph from three dependencies: PromotedApi,
 * HubServiceDataConverter and BroadcasterProvider. The constructor and create() only keep the
 * module and the three providers. get() resolves each provider in argument order, passes the
 * values to the module's provide method and null-checks what it returns. No value is cached, so
 * every get() repeats the whole resolution.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.hubservices.feeds.PromotedApi;
import com.valbelio.itvplayer.hubservices.feeds.PromotedFeedService;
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
public final class HubServicesModule_ProvidePromotedFeedService$11_2_1__221214_2129__prodReleaseFactory implements Factory<PromotedFeedService> {
  public final HubServicesModule module;

  public final Provider<PromotedApi> promotedApiProvider;

  public final Provider<HubServiceDataConverter> hubServiceDataConverterProvider;

  /**
   * This is a Provider of BroadcasterProvider. Calling get() on it yields the BroadcasterProvider
   * object itself, which is then passed to the module.
   */
  public final Provider<BroadcasterProvider> broadcasterProvider;

  public HubServicesModule_ProvidePromotedFeedService$11_2_1__221214_2129__prodReleaseFactory(
      HubServicesModule module, Provider<PromotedApi> promotedApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<BroadcasterProvider> broadcasterProvider) {
    this.module = module;
    this.promotedApiProvider = promotedApiProvider;
    this.hubServiceDataConverterProvider = hubServiceDataConverterProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  @Override
  public PromotedFeedService get() {
    // Java evaluates arguments left to right, so the PromotedApi provider runs first, then the
    // converter, then the BroadcasterProvider. If one throws, the later providers are not called
    // and no service is built.
    return providePromotedFeedService$11_2_1__221214_2129__prodRelease(module, promotedApiProvider.get(), hubServiceDataConverterProvider.get(), broadcasterProvider.get());
  }

  public static HubServicesModule_ProvidePromotedFeedService$11_2_1__221214_2129__prodReleaseFactory create(
      HubServicesModule module, Provider<PromotedApi> promotedApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<BroadcasterProvider> broadcasterProvider) {
    return new HubServicesModule_ProvidePromotedFeedService$11_2_1__221214_2129__prodReleaseFactory(module, promotedApiProvider, hubServiceDataConverterProvider, broadcasterProvider);
  }

  public static PromotedFeedService providePromotedFeedService$11_2_1__221214_2129__prodRelease(
      HubServicesModule instance, PromotedApi promotedApi,
      HubServiceDataConverter hubServiceDataConverter,
      BroadcasterProvider broadcasterProvider) {
    // The static form builds the service from values that are already resolved, with no Provider
    // wrappers. checkNotNullFromProvides throws NullPointerException if the module returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotedFeedService$11_2_1__221214_2129__prodRelease(promotedApi, hubServiceDataConverter, broadcasterProvider));
  }
}
