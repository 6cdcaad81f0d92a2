/*
 * Supplies the PlaylistRequestPayloadFactory that PrsModule builds from device details, a user
 * repository, a persistent storage reader and app information. get() resolves the four providers
 * and hands their values, with the module, to the static providePrsRequestPayloadFactory. That
 * method calls the module and throws if the module returns null. The bound type is
 * PlaylistRequestPayloadFactory, although the module method is named
 * providePrsRequestPayloadFactory. Nothing is stored between calls, so every get() resolves all
 * four providers again.
 */
package com.valbelio.itvplayer.app.di.services.prs;

import com.valbelio.itvplayer.AppInfoProvider;
import com.valbelio.itvplayer.device.DeviceInfo;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory;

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
public final class PrsModule_ProvidePrsRequestPayloadFactoryFactory implements Factory<PlaylistRequestPayloadFactory> {
  public final PrsModule module;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  // Unlike the other fields, this name drops the Provider suffix, yet it is still a Provider of
  // AppInfoProvider; get() must be called on it to obtain the AppInfoProvider itself.
  public final Provider<AppInfoProvider> appInfoProvider;

  public PrsModule_ProvidePrsRequestPayloadFactoryFactory(PrsModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PlaylistRequestPayloadFactory get() {
    // Values are resolved in the order device info, user repository, storage reader, app info,
    // which matches the parameter order of the module method.
    return providePrsRequestPayloadFactory(module, deviceInfoProvider.get(), userRepositoryProvider.get(), persistentStorageReaderProvider.get(), appInfoProvider.get());
  }

  public static PrsModule_ProvidePrsRequestPayloadFactoryFactory create(PrsModule module,
      Provider<DeviceInfo> deviceInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new PrsModule_ProvidePrsRequestPayloadFactoryFactory(module, deviceInfoProvider, userRepositoryProvider, persistentStorageReaderProvider, appInfoProvider);
  }

  public static PlaylistRequestPayloadFactory providePrsRequestPayloadFactory(PrsModule instance,
      DeviceInfo deviceInfo, UserRepository userRepository,
      PersistentStorageReader persistentStorageReader, AppInfoProvider appInfoProvider) {
    // A null result from the module throws a NullPointerException here instead of passing on a
    // missing payload factory.
    return Preconditions.checkNotNullFromProvides(instance.providePrsRequestPayloadFactory(deviceInfo, userRepository, persistentStorageReader, appInfoProvider));
  }
}
