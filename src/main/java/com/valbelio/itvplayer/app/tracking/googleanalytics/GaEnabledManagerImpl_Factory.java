/*
 * Builds GaEnabledManagerImpl objects for Dagger from five injected providers. The constructor or
 * create() stores the providers. Each call to get() resolves all five and passes them to
 * newInstance, which calls the GaEnabledManagerImpl constructor. The factory keeps no built
 * instance, so every get() produces a new manager unless the calling component caches it.
 */
package com.valbelio.itvplayer.app.tracking.googleanalytics;

import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys;
import com.valbelio.itvplayer.device.storage.PersistentStorageChangeListener;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.tracking.UserTrackerRegistrar;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GaEnabledManagerImpl_Factory implements Factory<GaEnabledManagerImpl> {
  /**
   * Providers are held instead of their values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  public final Provider<UserTrackerRegistrar> userTrackerRegistrarProvider;

  public final Provider<GoogleAnalyticsUserJourneyTracker> googleAnalyticsTrackerProvider;

  public final Provider<SharedPreferenceKeys> sharedPreferenceKeysProvider;

  public final Provider<PersistentStorageChangeListener> persistentStorageChangeListenerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public GaEnabledManagerImpl_Factory(Provider<UserTrackerRegistrar> userTrackerRegistrarProvider,
      Provider<GoogleAnalyticsUserJourneyTracker> googleAnalyticsTrackerProvider,
      Provider<SharedPreferenceKeys> sharedPreferenceKeysProvider,
      Provider<PersistentStorageChangeListener> persistentStorageChangeListenerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.userTrackerRegistrarProvider = userTrackerRegistrarProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.sharedPreferenceKeysProvider = sharedPreferenceKeysProvider;
    this.persistentStorageChangeListenerProvider = persistentStorageChangeListenerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public GaEnabledManagerImpl get() {
    // Arguments are evaluated left to right, so the providers run in field order: registrar,
    // tracker, keys, change listener, reader. The five parameter types are all distinct, so a
    // swapped argument would fail to compile rather than wire the wrong dependency.
    return newInstance(userTrackerRegistrarProvider.get(), googleAnalyticsTrackerProvider.get(), sharedPreferenceKeysProvider.get(), persistentStorageChangeListenerProvider.get(), persistentStorageReaderProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it returns a new factory
   * on each call.
   */
  public static GaEnabledManagerImpl_Factory create(
      Provider<UserTrackerRegistrar> userTrackerRegistrarProvider,
      Provider<GoogleAnalyticsUserJourneyTracker> googleAnalyticsTrackerProvider,
      Provider<SharedPreferenceKeys> sharedPreferenceKeysProvider,
      Provider<PersistentStorageChangeListener> persistentStorageChangeListenerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new GaEnabledManagerImpl_Factory(userTrackerRegistrarProvider, googleAnalyticsTrackerProvider, sharedPreferenceKeysProvider, persistentStorageChangeListenerProvider, persistentStorageReaderProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the manager directly, without going
   * through the providers.
   */
  public static GaEnabledManagerImpl newInstance(UserTrackerRegistrar userTrackerRegistrar,
      GoogleAnalyticsUserJourneyTracker googleAnalyticsTracker,
      SharedPreferenceKeys sharedPreferenceKeys,
      PersistentStorageChangeListener persistentStorageChangeListener,
      PersistentStorageReader persistentStorageReader) {
    return new GaEnabledManagerImpl(userTrackerRegistrar, googleAnalyticsTracker, sharedPreferenceKeys, persistentStorageChangeListener, persistentStorageReader);
  }
}
