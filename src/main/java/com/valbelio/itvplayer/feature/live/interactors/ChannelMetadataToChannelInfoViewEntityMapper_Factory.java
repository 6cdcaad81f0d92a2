/*
 * Supplies ChannelMetadataToChannelInfoViewEntityMapper instances. Each get call resolves a
 * CanWatchItvProgramsUseCase and then a PersistentStorageReader from the stored providers and
 * passes both to newInstance, which calls the mapper constructor in that order. Because the use
 * case is itself built around a PersistentStorageReader, the mapper and its use case may hold the
 * same reader or separate ones, depending on what the reader provider returns.
 */
package com.valbelio.itvplayer.feature.live.interactors;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelMetadataToChannelInfoViewEntityMapper_Factory implements Factory<ChannelMetadataToChannelInfoViewEntityMapper> {
  public final Provider<CanWatchItvProgramsUseCase> canWatchItvProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public ChannelMetadataToChannelInfoViewEntityMapper_Factory(
      Provider<CanWatchItvProgramsUseCase> canWatchItvProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.canWatchItvProvider = canWatchItvProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public ChannelMetadataToChannelInfoViewEntityMapper get() {
    return newInstance(canWatchItvProvider.get(), persistentStorageReaderProvider.get());
  }

  public static ChannelMetadataToChannelInfoViewEntityMapper_Factory create(
      Provider<CanWatchItvProgramsUseCase> canWatchItvProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new ChannelMetadataToChannelInfoViewEntityMapper_Factory(canWatchItvProvider, persistentStorageReaderProvider);
  }

  /**
   * The canWatchItvProvider parameter holds a resolved CanWatchItvProgramsUseCase, not a Provider,
   * as its type shows.
   */
  public static ChannelMetadataToChannelInfoViewEntityMapper newInstance(
      CanWatchItvProgramsUseCase canWatchItvProvider,
      PersistentStorageReader persistentStorageReader) {
    return new ChannelMetadataToChannelInfoViewEntityMapper(canWatchItvProvider, persistentStorageReader);
  }
}
