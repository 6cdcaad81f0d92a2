/*
 * Supplies the PlaylistRequestPayloadFactory that PlaylistModule_ProvidePlaylistRepositoryFactory
 * consumes. PlaylistModule.providePlaylistRequestPayloadFactory builds it from device info, the
 * user repository, a persistent storage reader and app info. get resolves the four values from
 * their providers in that order and forwards them together with the module. The constructor and
 * create take the providers in the same order, and the static provide method accepts already
 * resolved values.
 */
package com.valbelio.itvplayer.app.di.services.playlist;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaylistModule_ProvidePlaylistRequestPayloadFactoryFactory implements Factory<PlaylistRequestPayloadFactory> {
  public final PlaylistModule module;

  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * PersistentStorageReader is also an input of the playlist repository factory. Whether both
   * receive the same reader depends on which provider is passed to each.
   */
  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<AppInfoProvider> appInfoProvider;

  public PlaylistModule_ProvidePlaylistRequestPayloadFactoryFactory(PlaylistModule module,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storageReaderProvider = storageReaderProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PlaylistRequestPayloadFactory get() {
    // Every call queries all four providers afresh; an exception from an earlier provider means
    // the later ones are not asked.
    return providePlaylistRequestPayloadFactory(module, deviceInfoProvider.get(), userRepositoryProvider.get(), storageReaderProvider.get(), appInfoProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistRequestPayloadFactoryFactory create(
      PlaylistModule module, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new PlaylistModule_ProvidePlaylistRequestPayloadFactoryFactory(module, deviceInfoProvider, userRepositoryProvider, storageReaderProvider, appInfoProvider);
  }

  public static PlaylistRequestPayloadFactory providePlaylistRequestPayloadFactory(
      PlaylistModule instance, DeviceInfoProvider deviceInfoProvider,
      UserRepository userRepository, PersistentStorageReader storageReader,
      AppInfoProvider appInfoProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRequestPayloadFactory(deviceInfoProvider, userRepository, storageReader, appInfoProvider));
  }
}
