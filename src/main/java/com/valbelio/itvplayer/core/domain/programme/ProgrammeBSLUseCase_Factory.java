/*
 * Builds ProgrammeBSLUseCase objects from a persistent storage reader and writer. The two
 * providers are held unresolved until get asks each for its value. The values then go through
 * newInstance, which constructs a new use case per call.
 */
package com.valbelio.itvplayer.core.domain.programme;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgrammeBSLUseCase_Factory implements Factory<ProgrammeBSLUseCase> {
  public final Provider<PersistentStorageReader> readerProvider;

  public final Provider<PersistentStorageWriter> writerProvider;

  public ProgrammeBSLUseCase_Factory(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    this.readerProvider = readerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public ProgrammeBSLUseCase get() {
    // Both values are fetched on every call, reader first and writer second. A null provider
    // throws a NullPointerException here.
    return newInstance(readerProvider.get(), writerProvider.get());
  }

  public static ProgrammeBSLUseCase_Factory create(Provider<PersistentStorageReader> readerProvider,
      Provider<PersistentStorageWriter> writerProvider) {
    return new ProgrammeBSLUseCase_Factory(readerProvider, writerProvider);
  }

  public static ProgrammeBSLUseCase newInstance(PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter) {
    return new ProgrammeBSLUseCase(persistentStorageReader, persistentStorageWriter);
  }
}
