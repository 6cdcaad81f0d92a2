/*
 * Supplies a MostPopularApi by taking a MostPopularApiFactory from its provider and passing it to
 * HubServicesModule. Its input is the same MostPopularApiFactory type that
 * HubServicesModule_ProvideMostPopularApiFactory$app_releaseFactory produces, so the API sits one
 * step after that factory. The static provide method makes the call and turns down a null result.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.mostpopular.MostPopularApi;
import com.valbelio.itvplayer.mostpopular.MostPopularApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HubServicesModule_ProvideMostPopularApi$app_releaseFactory implements Factory<MostPopularApi> {
  public final HubServicesModule module;

  /**
   * Resolved afresh on each get call. Nothing from an earlier call is reused by this class.
   */
  public final Provider<MostPopularApiFactory> mostPopularApiFactoryProvider;

  public HubServicesModule_ProvideMostPopularApi$app_releaseFactory(HubServicesModule module,
      Provider<MostPopularApiFactory> mostPopularApiFactoryProvider) {
    this.module = module;
    this.mostPopularApiFactoryProvider = mostPopularApiFactoryProvider;
  }

  @Override
  public MostPopularApi get() {
    // If the provider throws, the module method is never reached and no API is returned.
    return provideMostPopularApi$app_release(module, mostPopularApiFactoryProvider.get());
  }

  public static HubServicesModule_ProvideMostPopularApi$app_releaseFactory create(
      HubServicesModule module,
      Provider<MostPopularApiFactory> mostPopularApiFactoryProvider) {
    return new HubServicesModule_ProvideMostPopularApi$app_releaseFactory(module, mostPopularApiFactoryProvider);
  }

  public static MostPopularApi provideMostPopularApi$app_release(HubServicesModule instance,
      MostPopularApiFactory mostPopularApiFactory) {
    // A null MostPopularApi from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMostPopularApi$app_release(mostPopularApiFactory));
  }
}
