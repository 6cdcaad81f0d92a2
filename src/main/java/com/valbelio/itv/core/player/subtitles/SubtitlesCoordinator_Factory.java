/*
 * Builds SubtitlesCoordinator objects from a storage reader and a storage writer. Each get() asks
 * both providers for a value and hands them to newInstance, so every call constructs a new
 * coordinator rather than reusing one. create() reaches the same constructor for callers that
 * prefer a static entry point.
 */
package com.valbelio.itv.core.player.subtitles;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubtitlesCoordinator_Factory implements Factory<SubtitlesCoordinator> {
  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public SubtitlesCoordinator_Factory(Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    this.storageReaderProvider = storageReaderProvider;
    this.storageWriterProvider = storageWriterProvider;
  }

  @Override
  public SubtitlesCoordinator get() {
    // Java evaluates the arguments left to right, so the reader provider is always asked before
    // the writer provider.
    return newInstance(storageReaderProvider.get(), storageWriterProvider.get());
  }

  public static SubtitlesCoordinator_Factory create(
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    return new SubtitlesCoordinator_Factory(storageReaderProvider, storageWriterProvider);
  }

  public static SubtitlesCoordinator newInstance(PersistentStorageReader storageReader,
      PersistentStorageWriter storageWriter) {
    return new SubtitlesCoordinator(storageReader, storageWriter);
  }
}
