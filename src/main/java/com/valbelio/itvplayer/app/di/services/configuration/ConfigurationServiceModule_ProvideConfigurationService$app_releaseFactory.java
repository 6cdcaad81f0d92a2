/*
 * Supplies the ConfigurationService by calling
 * ConfigurationServiceModule.provideConfigurationService$app_release with ApplicationProperties
 * and an HttpClient. Unlike the other bindings here, its client input is the HttpClient type from
 * the domain networking package rather than an OkHttpClient. Each get() resolves both providers
 * and returns the module's result once it has been checked for null.
 */
package com.valbelio.itvplayer.app.di.services.configuration;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.core.domain.services.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigurationServiceModule_ProvideConfigurationService$app_releaseFactory implements Factory<ConfigurationService> {
  public final ConfigurationServiceModule module;

  public final Provider<ApplicationProperties> propertiesProvider;

  public final Provider<HttpClient> clientProvider;

  public ConfigurationServiceModule_ProvideConfigurationService$app_releaseFactory(
      ConfigurationServiceModule module, Provider<ApplicationProperties> propertiesProvider,
      Provider<HttpClient> clientProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ConfigurationService get() {
    // Properties are resolved before the client, the order the module method takes them; nothing
    // is kept between calls, so the module method runs on every get().
    return provideConfigurationService$app_release(module, propertiesProvider.get(), clientProvider.get());
  }

  public static ConfigurationServiceModule_ProvideConfigurationService$app_releaseFactory create(
      ConfigurationServiceModule module, Provider<ApplicationProperties> propertiesProvider,
      Provider<HttpClient> clientProvider) {
    return new ConfigurationServiceModule_ProvideConfigurationService$app_releaseFactory(module, propertiesProvider, clientProvider);
  }

  public static ConfigurationService provideConfigurationService$app_release(
      ConfigurationServiceModule instance, ApplicationProperties properties, HttpClient client) {
    // A null from the module method triggers a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationService$app_release(properties, client));
  }
}
