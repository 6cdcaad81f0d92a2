/*
 * Provides the PersistentStorageWriter by passing the SharedPreferenceKeys set and a
 * SharedPreferences instance to SharedPrefsModule.providesPersistentStorageWriter. The cookies
 * migrator factory takes writers of this type as an input. get() resolves both providers on each
 * call and hands them to the static method, which checks the result for null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.SharedPreferences;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvidesPersistentStorageWriterFactory implements Factory<PersistentStorageWriter> {
  public final SharedPrefsModule module;

  public final Provider<SharedPreferenceKeys> keysProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * The keys come first and the preferences second, the reverse of the reader and purger
   * factories. Callers of create() must keep this order, though the two providers differ in type,
   * so a swap fails to compile.
   */
  public SharedPrefsModule_ProvidesPersistentStorageWriterFactory(SharedPrefsModule module,
      Provider<SharedPreferenceKeys> keysProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.keysProvider = keysProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PersistentStorageWriter get() {
    return providesPersistentStorageWriter(module, keysProvider.get(), preferencesProvider.get());
  }

  public static SharedPrefsModule_ProvidesPersistentStorageWriterFactory create(
      SharedPrefsModule module, Provider<SharedPreferenceKeys> keysProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPrefsModule_ProvidesPersistentStorageWriterFactory(module, keysProvider, preferencesProvider);
  }

  public static PersistentStorageWriter providesPersistentStorageWriter(SharedPrefsModule instance,
      SharedPreferenceKeys keys, SharedPreferences preferences) {
    // A null writer from the module shows up as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPersistentStorageWriter(keys, preferences));
  }
}
