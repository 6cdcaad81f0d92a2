/*
 * Produces MobileDataCheck objects from a connection-info provider and a persistent-storage-reader
 * provider. The create method wraps the two providers in a factory. The get method resolves them
 * in that order on each call, and newInstance passes the values unchanged to the check's
 * constructor.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileDataCheck_Factory implements Factory<MobileDataCheck> {
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public MobileDataCheck_Factory(Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.connectionInfoProvider = connectionInfoProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public MobileDataCheck get() {
    // Java evaluates arguments left to right, so the connection-info provider is always resolved
    // before the storage reader. Nothing is cached, so each call yields a new check.
    return newInstance(connectionInfoProvider.get(), persistentStorageReaderProvider.get());
  }

  public static MobileDataCheck_Factory create(
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new MobileDataCheck_Factory(connectionInfoProvider, persistentStorageReaderProvider);
  }

  public static MobileDataCheck newInstance(ConnectionInfoProvider connectionInfoProvider,
      PersistentStorageReader persistentStorageReader) {
    return new MobileDataCheck(connectionInfoProvider, persistentStorageReader);
  }
}
