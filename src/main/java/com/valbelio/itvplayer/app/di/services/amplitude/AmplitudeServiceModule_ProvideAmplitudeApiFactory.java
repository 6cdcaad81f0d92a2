/*
 * Supplies an AmplitudeApi by taking an AmplitudeApiFactory from its provider and handing it to
 * AmplitudeServiceModule.provideAmplitudeApi, then null-checking the result before it is returned.
 */
package com.valbelio.itvplayer.app.di.services.amplitude;

import com.valbelio.itvplayer.services.amplitude.AmplitudeApi;
import com.valbelio.itvplayer.services.amplitude.AmplitudeApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AmplitudeServiceModule_ProvideAmplitudeApiFactory implements Factory<AmplitudeApi> {
  public final AmplitudeServiceModule module;

  public final Provider<AmplitudeApiFactory> factoryProvider;

  public AmplitudeServiceModule_ProvideAmplitudeApiFactory(AmplitudeServiceModule module,
      Provider<AmplitudeApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AmplitudeApi get() {
    // The factory provider is resolved on every call and no result is cached here, so each get()
    // runs the module method again.
    return provideAmplitudeApi(module, factoryProvider.get());
  }

  public static AmplitudeServiceModule_ProvideAmplitudeApiFactory create(
      AmplitudeServiceModule module, Provider<AmplitudeApiFactory> factoryProvider) {
    return new AmplitudeServiceModule_ProvideAmplitudeApiFactory(module, factoryProvider);
  }

  public static AmplitudeApi provideAmplitudeApi(AmplitudeServiceModule instance,
      AmplitudeApiFactory factory) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null AmplitudeApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeApi(factory));
  }
}
