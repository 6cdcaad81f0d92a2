/*
 * Supplies CanWatchItvProgramsUseCase instances, each built around a PersistentStorageReader that
 * get resolves from the stored provider at call time and hands to newInstance.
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
public final class CanWatchItvProgramsUseCase_Factory implements Factory<CanWatchItvProgramsUseCase> {
  /**
   * Read on every get call, never at construction, so building this factory does not resolve the
   * storage reader.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public CanWatchItvProgramsUseCase_Factory(
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public CanWatchItvProgramsUseCase get() {
    return newInstance(persistentStorageReaderProvider.get());
  }

  public static CanWatchItvProgramsUseCase_Factory create(
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new CanWatchItvProgramsUseCase_Factory(persistentStorageReaderProvider);
  }

  public static CanWatchItvProgramsUseCase newInstance(
      PersistentStorageReader persistentStorageReader) {
    // The use case receives the reader itself, not the provider, so it keeps whatever instance the
    // provider returned when get ran.
    return new CanWatchItvProgramsUseCase(persistentStorageReader);
  }
}
