/*
 * Supplies a ConfigurationService to Dagger by delegating to the
 * provideAppConfigFetcher$11_2_1__221214_2129__prodRelease method of a ConfigurationServiceModule.
 * On each get(), it first takes an ApplicationProperties and then an HttpClient from their
 * providers. It passes both to the module and rejects a null result before returning it.
 */
package com.valbelio.itvplayer.app.di.services.configuration;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.services.ConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can hold this object wherever a Provider of
 * ConfigurationService is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationServiceModule_ProvideAppConfigFetcher$11_2_1__221214_2129__prodReleaseFactory implements Factory<ConfigurationService> {
  // Module instance whose method builds the service; the factory receives it and never creates one
  // itself.
  public final ConfigurationServiceModule module;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<HttpClient> httpClientProvider;

  public ConfigurationServiceModule_ProvideAppConfigFetcher$11_2_1__221214_2129__prodReleaseFactory(
      ConfigurationServiceModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.httpClientProvider = httpClientProvider;
  }

  // Resolves the two dependencies in parameter order on every call, and nothing is cached here, so
  // any reuse of instances comes from the providers or the component.
  @Override
  public ConfigurationService get() {
    return provideAppConfigFetcher$11_2_1__221214_2129__prodRelease(module, applicationPropertiesProvider.get(), httpClientProvider.get());
  }

  // Static equivalent of the constructor; it only stores the arguments and resolves no provider.
  public static ConfigurationServiceModule_ProvideAppConfigFetcher$11_2_1__221214_2129__prodReleaseFactory create(
      ConfigurationServiceModule module,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<HttpClient> httpClientProvider) {
    return new ConfigurationServiceModule_ProvideAppConfigFetcher$11_2_1__221214_2129__prodReleaseFactory(module, applicationPropertiesProvider, httpClientProvider);
  }

  // Usable without a factory when the dependencies are already at hand; it throws
  // NullPointerException if the module method returns null instead of passing the null on.
  public static ConfigurationService provideAppConfigFetcher$11_2_1__221214_2129__prodRelease(
      ConfigurationServiceModule instance, ApplicationProperties applicationProperties,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigFetcher$11_2_1__221214_2129__prodRelease(applicationProperties, httpClient));
  }
}
