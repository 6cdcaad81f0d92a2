/*
 * Provides a NowNextApiFactory from an OkHttpClient and ApplicationProperties. It holds no module
 * field: the provide method is reached through the static INSTANCE of
 * NowNextServiceModule.BindingChannelsServiceModule, so the constructor and create() take only the
 * two providers.
 */
package com.valbelio.itvplayer.app.di.services.channels;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.channels.api.NowNextApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NowNextServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory implements Factory<NowNextApiFactory> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public NowNextServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory(
      Provider<OkHttpClient> clientProvider, Provider<ApplicationProperties> propertiesProvider) {
    this.clientProvider = clientProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public NowNextApiFactory get() {
    // Both providers are resolved on each call, client before properties, and the one shared
    // INSTANCE does the construction.
    return provideChannelServiceApiFactory(clientProvider.get(), propertiesProvider.get());
  }

  public static NowNextServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ApplicationProperties> propertiesProvider) {
    return new NowNextServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory(clientProvider, propertiesProvider);
  }

  public static NowNextApiFactory provideChannelServiceApiFactory(OkHttpClient client,
      ApplicationProperties props) {
    // Because the module is reached statically, this method can be called without any factory
    // object; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NowNextServiceModule.BindingChannelsServiceModule.INSTANCE.provideChannelServiceApiFactory(client, props));
  }
}
