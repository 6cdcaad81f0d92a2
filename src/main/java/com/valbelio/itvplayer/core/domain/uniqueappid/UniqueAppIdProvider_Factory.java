/*
 * Produces UniqueAppIdProvider objects for Dagger, wiring in one PersistentStorageReader and one
 * PersistentStorageWriter. The constructor or create stores the two providers. get() resolves the
 * reader and then the writer and passes them to newInstance, which calls the UniqueAppIdProvider
 * constructor.
 */
package com.valbelio.itvplayer.core.domain.uniqueappid;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniqueAppIdProvider_Factory implements Factory<UniqueAppIdProvider> {
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public UniqueAppIdProvider_Factory(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
  }

  @Override
  public UniqueAppIdProvider get() {
    // Each call resolves both providers again and builds a new UniqueAppIdProvider. Nothing is
    // cached in this factory, so whether separate results share storage objects depends on the
    // providers supplied.
    return newInstance(persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get());
  }

  public static UniqueAppIdProvider_Factory create(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    return new UniqueAppIdProvider_Factory(persistentStorageReaderProvider, persistentStorageWriterProvider);
  }

  public static UniqueAppIdProvider newInstance(PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter) {
    return new UniqueAppIdProvider(persistentStorageReader, persistentStorageWriter);
  }
}
