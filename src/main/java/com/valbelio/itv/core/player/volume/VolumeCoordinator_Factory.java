/*
 * Builds VolumeCoordinator objects from a persistent storage reader and writer, the same two
 * dependency types the subtitles factory takes. Each get() reads both providers and constructs a
 * fresh coordinator through newInstance.
 */
package com.valbelio.itv.core.player.volume;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VolumeCoordinator_Factory implements Factory<VolumeCoordinator> {
  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public VolumeCoordinator_Factory(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public VolumeCoordinator get() {
    // The reader and writer come from separate providers, so they need not be the same storage
    // object; that is decided by the graph's bindings.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static VolumeCoordinator_Factory create(
      Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new VolumeCoordinator_Factory(readerProvider, writerProvider);
  }

  public static VolumeCoordinator newInstance(PersistentStorageReader reader,
      PersistentStorageWriter writer) {
    return new VolumeCoordinator(reader, writer);
  }
}
