/*
 * Builds an AdvertisingIdInitializer from four dependencies. get() pulls an AdvertisingIdFetcher,
 * a storage writer, a storage reader and a Logger from their providers, then hands them to
 * DomainModule's method through the static helper, which rejects a null result. No scope is
 * recorded and nothing is cached here, so each get() call asks the module again and resolves all
 * four dependencies afresh.
 */
package com.valbelio.itvplayer.core.domain;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideAdvertisingIdInitializer$domainFactory implements Factory<AdvertisingIdInitializer> {
  public final DomainModule module;

  public final Provider<AdvertisingIdFetcher> advertisingIdFetcherProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the module and the providers without calling them, so dependencies are resolved lazily
   * and only when get() runs.
   */
  public DomainModule_ProvideAdvertisingIdInitializer$domainFactory(DomainModule module,
      Provider<AdvertisingIdFetcher> advertisingIdFetcherProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.advertisingIdFetcherProvider = advertisingIdFetcherProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdvertisingIdInitializer get() {
    // Java evaluates the arguments left to right, so the fetcher is resolved first and the logger
    // last; if any provider throws, the module method is never reached.
    return provideAdvertisingIdInitializer$domain(module, advertisingIdFetcherProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), loggerProvider.get());
  }

  /**
   * Static wrapper around the constructor; it performs no checks on its arguments.
   */
  public static DomainModule_ProvideAdvertisingIdInitializer$domainFactory create(DomainModule module,
      Provider<AdvertisingIdFetcher> advertisingIdFetcherProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Logger> loggerProvider) {
    return new DomainModule_ProvideAdvertisingIdInitializer$domainFactory(module, advertisingIdFetcherProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, loggerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand; throws
   * NullPointerException if the module returns null.
   */
  public static AdvertisingIdInitializer provideAdvertisingIdInitializer$domain(
      DomainModule instance, AdvertisingIdFetcher advertisingIdFetcher,
      PersistentStorageWriter persistentStorageWriter, PersistentStorageReader persistentStorageReader,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdInitializer$domain(advertisingIdFetcher, persistentStorageWriter, persistentStorageReader, logger));
  }
}
