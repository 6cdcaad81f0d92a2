/*
 * Supplies a NetworkPropertiesWriter by passing a PersistentStorageWriter to ConfigurationModule's
 * provideNetworkPropertiesWriter$app_release. The graph constructs this factory with the module
 * and a provider for the storage writer. Each get resolves the writer and goes through the static
 * helper, which calls the module and throws NullPointerException if it returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.configuration;

import com.valbelio.itvplayer.core.domain.configuration.NetworkPropertiesWriter;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigurationModule_ProvideNetworkPropertiesWriter$app_releaseFactory implements Factory<NetworkPropertiesWriter> {
  public final ConfigurationModule module;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  /**
   * Stores its arguments as given without checking them; a null module or provider only shows up
   * as a NullPointerException when get runs.
   */
  public ConfigurationModule_ProvideNetworkPropertiesWriter$app_releaseFactory(
      ConfigurationModule configurationModule, Provider<PersistentStorageWriter> provider) {
    this.module = configurationModule;
    this.persistentStorageWriterProvider = provider;
  }

  public static ConfigurationModule_ProvideNetworkPropertiesWriter$app_releaseFactory create(
      ConfigurationModule configurationModule, Provider<PersistentStorageWriter> provider) {
    return new ConfigurationModule_ProvideNetworkPropertiesWriter$app_releaseFactory(configurationModule, provider);
  }

  public static NetworkPropertiesWriter provideNetworkPropertiesWriter$app_release(
      ConfigurationModule configurationModule, PersistentStorageWriter persistentStorageWriter) {
    return Preconditions.checkNotNullFromProvides(configurationModule.provideNetworkPropertiesWriter$app_release(persistentStorageWriter));
  }

  @Override
  public NetworkPropertiesWriter get() {
    return provideNetworkPropertiesWriter$app_release(module, persistentStorageWriterProvider.get());
  }
}
