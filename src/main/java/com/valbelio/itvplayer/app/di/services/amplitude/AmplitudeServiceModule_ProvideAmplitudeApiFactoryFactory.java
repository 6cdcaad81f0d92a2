/*
 * Builds the AmplitudeApiFactory binding by passing an OkHttpClient and ApplicationProperties,
 * each taken from its own provider, to AmplitudeServiceModule.provideAmplitudeApiFactory. The type
 * it returns is the input the AmplitudeApi factory in this package asks for.
 */
package com.valbelio.itvplayer.app.di.services.amplitude;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.amplitude.AmplitudeApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AmplitudeServiceModule_ProvideAmplitudeApiFactoryFactory implements Factory<AmplitudeApiFactory> {
  public final AmplitudeServiceModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public AmplitudeServiceModule_ProvideAmplitudeApiFactoryFactory(AmplitudeServiceModule module,
      Provider<OkHttpClient> clientProvider, Provider<ApplicationProperties> propertiesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public AmplitudeApiFactory get() {
    // Both providers are resolved on each call, client first and then properties, and no instance
    // is kept between calls.
    return provideAmplitudeApiFactory(module, clientProvider.get(), propertiesProvider.get());
  }

  public static AmplitudeServiceModule_ProvideAmplitudeApiFactoryFactory create(
      AmplitudeServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    return new AmplitudeServiceModule_ProvideAmplitudeApiFactoryFactory(module, clientProvider, propertiesProvider);
  }

  public static AmplitudeApiFactory provideAmplitudeApiFactory(AmplitudeServiceModule instance,
      OkHttpClient client, ApplicationProperties properties) {
    // A null from the module method becomes a NullPointerException here rather than being passed
    // on into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeApiFactory(client, properties));
  }
}
