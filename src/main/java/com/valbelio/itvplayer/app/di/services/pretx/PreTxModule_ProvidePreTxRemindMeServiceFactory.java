/*
 * Supplies a PreTxRemindMeService by asking PreTxModule to build one from a
 * PreTxRemindMeApiFactory. The factory holds the module and a provider of the API factory; each
 * get() fetches that API factory and delegates to the static providePreTxRemindMeService, which
 * rejects a null module result.
 */
package com.valbelio.itvplayer.app.di.services.pretx;

import com.valbelio.itvplayer.core.domain.services.PreTxRemindMeService;
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreTxModule_ProvidePreTxRemindMeServiceFactory implements Factory<PreTxRemindMeService> {
  public final PreTxModule module;

  public final Provider<PreTxRemindMeApiFactory> apiFactoryProvider;

  public PreTxModule_ProvidePreTxRemindMeServiceFactory(PreTxModule module,
      Provider<PreTxRemindMeApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  /**
   * The API factory is fetched anew on each call and nothing is cached, so repeated calls may
   * yield distinct services.
   */
  @Override
  public PreTxRemindMeService get() {
    return providePreTxRemindMeService(module, apiFactoryProvider.get());
  }

  public static PreTxModule_ProvidePreTxRemindMeServiceFactory create(PreTxModule module,
      Provider<PreTxRemindMeApiFactory> apiFactoryProvider) {
    return new PreTxModule_ProvidePreTxRemindMeServiceFactory(module, apiFactoryProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static PreTxRemindMeService providePreTxRemindMeService(PreTxModule instance,
      PreTxRemindMeApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePreTxRemindMeService(apiFactory));
  }
}
