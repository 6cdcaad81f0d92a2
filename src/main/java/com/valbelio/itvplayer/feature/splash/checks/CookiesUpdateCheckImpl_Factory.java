/*
 * Supplies CookiesUpdateCheckImpl objects through Dagger. create stores a writer provider and a
 * reader provider. Each get call pulls one value from each and passes them, writer first, to
 * newInstance, which runs the constructor. No instance is kept, so repeated get calls give
 * separate objects.
 */
package com.valbelio.itvplayer.feature.splash.checks;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CookiesUpdateCheckImpl_Factory implements Factory<CookiesUpdateCheckImpl> {
  public final Provider<PersistentStorageWriter> writerProvider;

  public final Provider<PersistentStorageReader> readerProvider;

  public CookiesUpdateCheckImpl_Factory(Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStorageReader> readerProvider) {
    this.writerProvider = writerProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public CookiesUpdateCheckImpl get() {
    return newInstance(writerProvider.get(), readerProvider.get());
  }

  public static CookiesUpdateCheckImpl_Factory create(
      Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStorageReader> readerProvider) {
    return new CookiesUpdateCheckImpl_Factory(writerProvider, readerProvider);
  }

  /**
   * newInstance bypasses the providers, so a caller that already holds a writer and a reader can
   * build the object directly with the same argument order.
   */
  public static CookiesUpdateCheckImpl newInstance(PersistentStorageWriter writer,
      PersistentStorageReader reader) {
    return new CookiesUpdateCheckImpl(writer, reader);
  }
}
