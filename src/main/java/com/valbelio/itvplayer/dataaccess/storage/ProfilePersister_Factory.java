/*
 * Builds ProfilePersister objects for Dagger from a persistent storage writer provider and a
 * persistent storage reader provider. The constructor and create only store the providers. get
 * resolves both on each call and hands them to newInstance, the single place the ProfilePersister
 * constructor is invoked.
 */
package com.valbelio.itvplayer.dataaccess.storage;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePersister_Factory implements Factory<ProfilePersister> {
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public ProfilePersister_Factory(
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public ProfilePersister get() {
    return newInstance(persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get());
  }

  public static ProfilePersister_Factory create(
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new ProfilePersister_Factory(persistentStorageWriterProvider, persistentStorageReaderProvider);
  }

  public static ProfilePersister newInstance(PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader) {
    return new ProfilePersister(persistentStorageWriter, persistentStorageReader);
  }
}
