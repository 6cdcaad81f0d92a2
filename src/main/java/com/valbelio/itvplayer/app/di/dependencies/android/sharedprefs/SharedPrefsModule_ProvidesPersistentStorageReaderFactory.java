/*
 * Provides the PersistentStorageReader by passing a SharedPreferences instance and the
 * SharedPreferenceKeys set to SharedPrefsModule.providesPersistentStorageReader. Readers it yields
 * are inputs to the cookies and user migrator factories. get() resolves the preferences and then
 * the keys on every call, and hands them to the static method, which rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.SharedPreferences;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The module method is spelled providesPersistentStorageReader, with an s, as is the writer's, so
 * any code that calls it by name must keep that spelling.
 */
public final class SharedPrefsModule_ProvidesPersistentStorageReaderFactory implements Factory<PersistentStorageReader> {
  public final SharedPrefsModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SharedPreferenceKeys> keysProvider;

  public SharedPrefsModule_ProvidesPersistentStorageReaderFactory(SharedPrefsModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferenceKeys> keysProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.keysProvider = keysProvider;
  }

  @Override
  public PersistentStorageReader get() {
    return providesPersistentStorageReader(module, preferencesProvider.get(), keysProvider.get());
  }

  public static SharedPrefsModule_ProvidesPersistentStorageReaderFactory create(
      SharedPrefsModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferenceKeys> keysProvider) {
    return new SharedPrefsModule_ProvidesPersistentStorageReaderFactory(module, preferencesProvider, keysProvider);
  }

  public static PersistentStorageReader providesPersistentStorageReader(SharedPrefsModule instance,
      SharedPreferences preferences, SharedPreferenceKeys keys) {
    // If the module returns a null reader, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPersistentStorageReader(preferences, keys));
  }
}
