/*
 * Produces an AppConfigRefresher by resolving a ConfigurationService, a NetworkPropertiesWriter
 * and a TimerFactory from their providers and passing them to the matching ConfigurationModule
 * method. get() resolves the three dependencies, then the static helper invokes the module and
 * turns a null return into a NullPointerException. create() and the constructor only capture the
 * providers, so building the factory triggers no dependency lookups.
 */
package com.valbelio.itvplayer.app.di.usecases.configuration;

import com.valbelio.itvplayer.configuration.AppConfigRefresher;
import com.valbelio.itvplayer.configuration.NetworkPropertiesWriter;
import com.valbelio.itvplayer.services.ConfigurationService;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationModule_ProvideAppConfigRefresher$11_2_1__221214_2129__prodReleaseFactory implements Factory<AppConfigRefresher> {
  public final ConfigurationModule module;

  public final Provider<ConfigurationService> configurationServiceProvider;

  public final Provider<NetworkPropertiesWriter> propertiesWriterProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public ConfigurationModule_ProvideAppConfigRefresher$11_2_1__221214_2129__prodReleaseFactory(
      ConfigurationModule module, Provider<ConfigurationService> configurationServiceProvider,
      Provider<NetworkPropertiesWriter> propertiesWriterProvider,
      Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.configurationServiceProvider = configurationServiceProvider;
    this.propertiesWriterProvider = propertiesWriterProvider;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public AppConfigRefresher get() {
    // Java evaluates arguments left to right, so the configuration service is obtained first, then
    // the writer, then the timer factory. If one provider throws, the later ones are not called
    // and the module method never runs.
    return provideAppConfigRefresher$11_2_1__221214_2129__prodRelease(module, configurationServiceProvider.get(), propertiesWriterProvider.get(), timerFactoryProvider.get());
  }

  public static ConfigurationModule_ProvideAppConfigRefresher$11_2_1__221214_2129__prodReleaseFactory create(
      ConfigurationModule module, Provider<ConfigurationService> configurationServiceProvider,
      Provider<NetworkPropertiesWriter> propertiesWriterProvider,
      Provider<TimerFactory> timerFactoryProvider) {
    return new ConfigurationModule_ProvideAppConfigRefresher$11_2_1__221214_2129__prodReleaseFactory(module, configurationServiceProvider, propertiesWriterProvider, timerFactoryProvider);
  }

  // Takes already-resolved dependencies, which lets a component or test call the module without
  // wrapping values in providers.
  public static AppConfigRefresher provideAppConfigRefresher$11_2_1__221214_2129__prodRelease(
      ConfigurationModule instance, ConfigurationService configurationService,
      NetworkPropertiesWriter propertiesWriter, TimerFactory timerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRefresher$11_2_1__221214_2129__prodRelease(configurationService, propertiesWriter, timerFactory));
  }
}
