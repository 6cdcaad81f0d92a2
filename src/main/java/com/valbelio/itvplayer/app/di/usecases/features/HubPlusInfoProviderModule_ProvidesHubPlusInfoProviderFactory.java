/*
 * Builds the HubPlusInfoProvider by handing a user repository, a persistent storage reader and
 * device info to HubPlusInfoProviderModule. The constructor or create only stores the module and
 * three providers. Each get() then pulls one value from each provider and sends them through the
 * static providesHubPlusInfoProvider, which calls the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.hubplus.HubPlusInfoProvider;
import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata: get() keeps no instance of its own, so every
 * call reaches the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HubPlusInfoProviderModule_ProvidesHubPlusInfoProviderFactory implements Factory<HubPlusInfoProvider> {
  public final HubPlusInfoProviderModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public HubPlusInfoProviderModule_ProvidesHubPlusInfoProviderFactory(
      HubPlusInfoProviderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public HubPlusInfoProvider get() {
    // The three providers are asked for values in argument order on every call, never ahead of
    // time, so each get() sees whatever they currently return.
    return providesHubPlusInfoProvider(module, userRepositoryProvider.get(), persistentStorageReaderProvider.get(), deviceInfoProvider.get());
  }

  /**
   * No provider is touched here; the dependencies are resolved only when get() runs.
   */
  public static HubPlusInfoProviderModule_ProvidesHubPlusInfoProviderFactory create(
      HubPlusInfoProviderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new HubPlusInfoProviderModule_ProvidesHubPlusInfoProviderFactory(module, userRepositoryProvider, persistentStorageReaderProvider, deviceInfoProvider);
  }

  /**
   * The static form lets a caller that already holds the module and the three values build the
   * provider without going through Provider objects.
   */
  public static HubPlusInfoProvider providesHubPlusInfoProvider(HubPlusInfoProviderModule instance,
      UserRepository userRepository, PersistentStorageReader persistentStorageReader,
      DeviceInfo deviceInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so a null never comes out of this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesHubPlusInfoProvider(userRepository, persistentStorageReader, deviceInfo));
  }
}
