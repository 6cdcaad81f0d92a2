/*
 * Builds UserJourneyEventMapperImpl from a persistent storage reader and a TimeUtils instance. The
 * factory holds one provider for each. Every get() resolves both, storage reader first, and passes
 * them in that fixed order to newInstance, which calls the mapper's constructor.
 */
package com.valbelio.itvplayer.googleanalytics.mappers;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserJourneyEventMapperImpl_Factory implements Factory<UserJourneyEventMapperImpl> {
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public UserJourneyEventMapperImpl_Factory(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UserJourneyEventMapperImpl get() {
    // Both providers are read on each call, and no mapper is cached, so every get() returns a new
    // mapper.
    return newInstance(persistentStorageReaderProvider.get(), timeUtilsProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get().
   */
  public static UserJourneyEventMapperImpl_Factory create(
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new UserJourneyEventMapperImpl_Factory(persistentStorageReaderProvider, timeUtilsProvider);
  }

  /**
   * The argument order must follow the mapper constructor's parameter order, storage reader before
   * time utils.
   */
  public static UserJourneyEventMapperImpl newInstance(
      PersistentStorageReader persistentStorageReader, TimeUtils timeUtils) {
    return new UserJourneyEventMapperImpl(persistentStorageReader, timeUtils);
  }
}
