/*
 * Provides a PremiumInfoProvider built by PremiumInfoProviderModule from a UserRepository, a
 * PersistentStorageReader and a DeviceInfo, each resolved from its own provider in get(). The
 * binding carries Singleton scope metadata, but this factory keeps no instance: every get() runs
 * the module method again. A single shared object therefore depends on the component wrapping the
 * factory in a caching provider. The static helper performs the module call and throws a
 * NullPointerException on a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumInfoProviderModule_ProvidesPremiumInfoProviderFactory implements Factory<PremiumInfoProvider> {
  public final PremiumInfoProviderModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public PremiumInfoProviderModule_ProvidesPremiumInfoProviderFactory(
      PremiumInfoProviderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PremiumInfoProvider get() {
    // Dependencies are obtained in the order user repository, storage reader, device info. A
    // provider that throws stops the later lookups and the module call.
    return providesPremiumInfoProvider(module, userRepositoryProvider.get(), persistentStorageReaderProvider.get(), deviceInfoProvider.get());
  }

  public static PremiumInfoProviderModule_ProvidesPremiumInfoProviderFactory create(
      PremiumInfoProviderModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new PremiumInfoProviderModule_ProvidesPremiumInfoProviderFactory(module, userRepositoryProvider, persistentStorageReaderProvider, deviceInfoProvider);
  }

  // Usable without providers, for example when a component already holds the three resolved
  // dependencies.
  public static PremiumInfoProvider providesPremiumInfoProvider(PremiumInfoProviderModule instance,
      UserRepository userRepository, PersistentStorageReader persistentStorageReader,
      DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumInfoProvider(userRepository, persistentStorageReader, deviceInfo));
  }
}
