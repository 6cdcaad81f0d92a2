/*
 * Supplies AppPreferencesImpl objects built over a PersistentStorageReader taken from a Provider.
 * get() asks the provider for a reader on every call and hands it to newInstance, so a fresh
 * AppPreferencesImpl is built each time and none is kept here.
 */
package com.valbelio.itvplayer.app;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferencesImpl_Factory implements Factory<AppPreferencesImpl> {
  public final Provider<PersistentStorageReader> readerProvider;

  public AppPreferencesImpl_Factory(Provider<PersistentStorageReader> readerProvider) {
    this.readerProvider = readerProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    return newInstance(readerProvider.get());
  }

  public static AppPreferencesImpl_Factory create(
      Provider<PersistentStorageReader> readerProvider) {
    return new AppPreferencesImpl_Factory(readerProvider);
  }

  // Direct path for callers that already hold a reader; it adds nothing beyond the constructor
  // call.
  public static AppPreferencesImpl newInstance(PersistentStorageReader reader) {
    return new AppPreferencesImpl(reader);
  }
}
