/*
 * Supplies DeviceRegistryRepositoryImpl objects wired with a persistent storage reader and writer.
 * The two providers are held from construction, and get pulls one reader and one writer per call
 * before building the repository through newInstance.
 */
package com.valbelio.itvplayer.services.deviceregistry;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceRegistryRepositoryImpl_Factory implements Factory<DeviceRegistryRepositoryImpl> {
  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  /**
   * Providers are stored without a null check, so a null provider only surfaces as a
   * NullPointerException when get first dereferences it.
   */
  public DeviceRegistryRepositoryImpl_Factory(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public DeviceRegistryRepositoryImpl get() {
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them.
   */
  public static DeviceRegistryRepositoryImpl_Factory create(
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new DeviceRegistryRepositoryImpl_Factory(readerProvider, writerProvider);
  }

  public static DeviceRegistryRepositoryImpl newInstance(PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    return new DeviceRegistryRepositoryImpl(reader, writer);
  }
}
