/*
 * Supplies CookiesPolicyCheckImpl objects through Dagger. create stores a writer provider and a
 * reader provider. Each get call asks both for a value and hands them, writer first, to
 * newInstance, which calls the constructor. Nothing is cached, so every get call builds a new
 * object.
 */
package com.valbelio.itvplayer.feature.splash.checks;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CookiesPolicyCheckImpl_Factory implements Factory<CookiesPolicyCheckImpl> {
  public final Provider<PersistentStorageWriter> writerProvider;

  public final Provider<PersistentStorageReader> readerProvider;

  public CookiesPolicyCheckImpl_Factory(Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStorageReader> readerProvider) {
    this.writerProvider = writerProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public CookiesPolicyCheckImpl get() {
    // The providers are read here rather than in the constructor, so their values are resolved
    // only when an object is requested.
    return newInstance(writerProvider.get(), readerProvider.get());
  }

  public static CookiesPolicyCheckImpl_Factory create(
      Provider<PersistentStorageWriter> writerProvider,
      Provider<PersistentStorageReader> readerProvider) {
    return new CookiesPolicyCheckImpl_Factory(writerProvider, readerProvider);
  }

  public static CookiesPolicyCheckImpl newInstance(PersistentStorageWriter writer,
      PersistentStorageReader reader) {
    return new CookiesPolicyCheckImpl(writer, reader);
  }
}
