/*
 * Supplies a MostPopularServiceImpl built from three inputs: a MostPopularApi, a
 * HubServiceDataConverter and a BroadcasterProvider. These are the types the other
 * HubServicesModule factories in this package produce, so this binding sits at the end of that
 * chain. get resolves the three in order and hands them, with the module, to the static provide
 * method, which returns the concrete implementation type and turns down null.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider;
import com.valbelio.itvplayer.mostpopular.MostPopularApi;
import com.valbelio.itvplayer.mostpopular.MostPopularServiceImpl;
import com.valbelio.itvplayer.shared.hsvmodel.convert.HubServiceDataConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HubServicesModule_ProvideMostPopularFeedService$app_releaseFactory implements Factory<MostPopularServiceImpl> {
  public final HubServicesModule module;

  public final Provider<MostPopularApi> mostPopularApiProvider;

  public final Provider<HubServiceDataConverter> hubServiceDataConverterProvider;

  /**
   * Supplies the BroadcasterProvider passed as the third argument on each get call.
   */
  public final Provider<BroadcasterProvider> broadcasterProviderProvider;

  public HubServicesModule_ProvideMostPopularFeedService$app_releaseFactory(HubServicesModule module,
      Provider<MostPopularApi> mostPopularApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<BroadcasterProvider> broadcasterProviderProvider) {
    this.module = module;
    this.mostPopularApiProvider = mostPopularApiProvider;
    this.hubServiceDataConverterProvider = hubServiceDataConverterProvider;
    this.broadcasterProviderProvider = broadcasterProviderProvider;
  }

  @Override
  public MostPopularServiceImpl get() {
    // Resolution order is the API, then the converter, then the broadcaster provider. A failure in
    // one skips the later lookups.
    return provideMostPopularFeedService$app_release(module, mostPopularApiProvider.get(), hubServiceDataConverterProvider.get(), broadcasterProviderProvider.get());
  }

  public static HubServicesModule_ProvideMostPopularFeedService$app_releaseFactory create(
      HubServicesModule module, Provider<MostPopularApi> mostPopularApiProvider,
      Provider<HubServiceDataConverter> hubServiceDataConverterProvider,
      Provider<BroadcasterProvider> broadcasterProviderProvider) {
    return new HubServicesModule_ProvideMostPopularFeedService$app_releaseFactory(module, mostPopularApiProvider, hubServiceDataConverterProvider, broadcasterProviderProvider);
  }

  /**
   * The parameter named hubServiceApiConverter is the HubServiceDataConverter, and it is passed on
   * unchanged.
   */
  public static MostPopularServiceImpl provideMostPopularFeedService$app_release(
      HubServicesModule instance, MostPopularApi mostPopularApi,
      HubServiceDataConverter hubServiceApiConverter,
      BroadcasterProvider broadcasterProvider) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMostPopularFeedService$app_release(mostPopularApi, hubServiceApiConverter, broadcasterProvider));
  }
}
