/*
 * Supplies AppPreferences to Dagger by asking FirebaseAnalyticsModule to build one from a
 * PersistentStorageReader. The constructor only stores the module and the reader provider. Each
 * get() pulls a reader from that provider and passes both to the static
 * providesUserPreferencesReader, which delegates to the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.firebase;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.preferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsModule_ProvidesUserPreferencesReaderFactory implements Factory<AppPreferences> {
  public final FirebaseAnalyticsModule module;

  // No reader is requested when the factory is built; the provider is asked again on every get().
  public final Provider<PersistentStorageReader> persistenceStorageReaderProvider;

  public FirebaseAnalyticsModule_ProvidesUserPreferencesReaderFactory(FirebaseAnalyticsModule module,
      Provider<PersistentStorageReader> persistenceStorageReaderProvider) {
    this.module = module;
    this.persistenceStorageReaderProvider = persistenceStorageReaderProvider;
  }

  @Override
  public AppPreferences get() {
    return providesUserPreferencesReader(module, persistenceStorageReaderProvider.get());
  }

  public static FirebaseAnalyticsModule_ProvidesUserPreferencesReaderFactory create(
      FirebaseAnalyticsModule module,
      Provider<PersistentStorageReader> persistenceStorageReaderProvider) {
    return new FirebaseAnalyticsModule_ProvidesUserPreferencesReaderFactory(module, persistenceStorageReaderProvider);
  }

  public static AppPreferences providesUserPreferencesReader(FirebaseAnalyticsModule instance,
      PersistentStorageReader persistenceStorageReader) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null AppPreferences.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPreferencesReader(persistenceStorageReader));
  }
}
