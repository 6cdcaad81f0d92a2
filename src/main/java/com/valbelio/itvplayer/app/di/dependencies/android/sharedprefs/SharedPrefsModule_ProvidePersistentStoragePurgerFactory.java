/*
 * Supplies the PersistentStoragePurger. get() resolves a SharedPreferences instance and the
 * SharedPreferenceKeys set and passes both to SharedPrefsModule.providePersistentStoragePurger.
 * Purgers of this type are inputs to the cookies migrator, user migrator and migration helper
 * factories, so a change to how this one is built reaches all three.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.SharedPreferences;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger;
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvidePersistentStoragePurgerFactory implements Factory<PersistentStoragePurger> {
  public final SharedPrefsModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SharedPreferenceKeys> keysProvider;

  public SharedPrefsModule_ProvidePersistentStoragePurgerFactory(SharedPrefsModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferenceKeys> keysProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.keysProvider = keysProvider;
  }

  @Override
  public PersistentStoragePurger get() {
    // Preferences are resolved before keys, and both are fetched again on each call.
    return providePersistentStoragePurger(module, preferencesProvider.get(), keysProvider.get());
  }

  public static SharedPrefsModule_ProvidePersistentStoragePurgerFactory create(
      SharedPrefsModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferenceKeys> keysProvider) {
    return new SharedPrefsModule_ProvidePersistentStoragePurgerFactory(module, preferencesProvider, keysProvider);
  }

  public static PersistentStoragePurger providePersistentStoragePurger(SharedPrefsModule instance,
      SharedPreferences preferences, SharedPreferenceKeys keys) {
    // A null purger from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentStoragePurger(preferences, keys));
  }
}
