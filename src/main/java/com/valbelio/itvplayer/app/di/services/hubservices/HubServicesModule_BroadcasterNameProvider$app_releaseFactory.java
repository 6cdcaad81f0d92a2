/*
 * Supplies a BroadcasterProvider by resolving a PersistentStorageReader and passing it to
 * HubServicesModule's broadcasterNameProvider$app_release method. get resolves the reader on each
 * call and delegates to the static method, which turns down a null result.
 */
package com.valbelio.itvplayer.app.di.services.hubservices;

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HubServicesModule_BroadcasterNameProvider$app_releaseFactory implements Factory<BroadcasterProvider> {
  public final HubServicesModule module;

  /**
   * Queried on every get call. The factory holds no reader of its own between calls.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public HubServicesModule_BroadcasterNameProvider$app_releaseFactory(HubServicesModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public BroadcasterProvider get() {
    // Resolves the reader first and then delegates, with no caching at this level.
    return broadcasterNameProvider$app_release(module, persistentStorageReaderProvider.get());
  }

  public static HubServicesModule_BroadcasterNameProvider$app_releaseFactory create(
      HubServicesModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new HubServicesModule_BroadcasterNameProvider$app_releaseFactory(module, persistentStorageReaderProvider);
  }

  public static BroadcasterProvider broadcasterNameProvider$app_release(HubServicesModule instance,
      PersistentStorageReader persistentStorageReader) {
    // Throws NullPointerException if the module returns null, so consumers of BroadcasterProvider
    // never see null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.broadcasterNameProvider$app_release(persistentStorageReader));
  }
}
