/*
 * Exposes a PersistentStorageChangeListener built over a SharedPreferences instance. get() fetches
 * the preferences and calls SharedPrefsModule.providePersistentStorageChangeListener with them.
 * The factory stores only the module and the preferences provider, so the listener is built from
 * whatever SharedPreferences that provider delivers.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs;

import android.content.SharedPreferences;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPrefsModule_ProvidePersistentStorageChangeListenerFactory implements Factory<PersistentStorageChangeListener> {
  public final SharedPrefsModule module;

  /**
   * The SharedPreferences binding that feeds this provider, default or dev flags, decides which
   * store the listener is built over.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public SharedPrefsModule_ProvidePersistentStorageChangeListenerFactory(
      SharedPrefsModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PersistentStorageChangeListener get() {
    return providePersistentStorageChangeListener(module, preferencesProvider.get());
  }

  public static SharedPrefsModule_ProvidePersistentStorageChangeListenerFactory create(
      SharedPrefsModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SharedPrefsModule_ProvidePersistentStorageChangeListenerFactory(module, preferencesProvider);
  }

  public static PersistentStorageChangeListener providePersistentStorageChangeListener(
      SharedPrefsModule instance, SharedPreferences preferences) {
    // If the module returns a null listener, this raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentStorageChangeListener(preferences));
  }
}
