/*
 * Supplies ChannelServiceApiFactory instances from an OkHttpClient and ApplicationProperties.
 * Unlike the other factories in this document, it keeps no module field. It calls the provision
 * method on the ChannelsServiceModule.BindingChannelsServiceModule.INSTANCE object, so the
 * constructor and create() take only the two providers. Each get() resolves both providers and
 * throws NullPointerException if the module returns null.
 */
package com.valbelio.itvplayer.app.di.services.channels;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.channels.api.ChannelServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory implements Factory<ChannelServiceApiFactory> {
  // Resolved on every get(), so the factory shares a client only if the OkHttpClient binding
  // itself does.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ChannelsServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ChannelServiceApiFactory get() {
    // Resolves the OkHttpClient first, then ApplicationProperties, and forwards both to the static
    // method.
    return provideChannelServiceApiFactory(okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static ChannelsServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new ChannelsServiceModule_BindingChannelsServiceModule_ProvideChannelServiceApiFactoryFactory(okHttpClientProvider, applicationPropertiesProvider);
  }

  // Always goes through the single INSTANCE, so there is no way to pass in a different module
  // object.
  public static ChannelServiceApiFactory provideChannelServiceApiFactory(OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(ChannelsServiceModule.BindingChannelsServiceModule.INSTANCE.provideChannelServiceApiFactory(okHttpClient, applicationProperties));
  }
}
