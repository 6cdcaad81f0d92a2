/*
 * Builds an EvratoProvider on request. get() resolves the context, flag reader, storage writer and
 * tracker from their providers and hands them, with the module, to the static
 * provideEvratoProvider, which calls the module and rejects a null result. The factory stores no
 * built instance, so each get() call resolves every dependency again and runs the module method
 * again. create and the constructor are two equivalent ways to wire in the module and providers.
 */
package com.valbelio.itvplayer.app.di.dependencies.evrato;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.evrato.EvratoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for EvratoProvider. It combines the Android Context, an AppConfigFlagReader, a
 * PersistentStorageWriter and a UserJourneyTracker, each held as a provider.
 */
public final class EvratoModule_ProvideEvratoProviderFactory implements Factory<EvratoProvider> {
  /**
   * The module's instance method does the actual construction. It is not null-checked here, so a
   * null module only fails, with a NullPointerException, the first time get() runs.
   */
  public final EvratoModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public EvratoModule_ProvideEvratoProviderFactory(EvratoModule module,
      Provider<Context> contextProvider, Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public EvratoProvider get() {
    // Java evaluates arguments left to right, so the four providers are queried in parameter order
    // before the module method runs. If any provider throws, the module is never called.
    return provideEvratoProvider(module, contextProvider.get(),
        appConfigFlagReaderProvider.get(), persistentStorageWriterProvider.get(),
        userJourneyTrackerProvider.get());
  }

  public static EvratoModule_ProvideEvratoProviderFactory create(EvratoModule module,
      Provider<Context> contextProvider, Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new EvratoModule_ProvideEvratoProviderFactory(module, contextProvider,
        appConfigFlagReaderProvider, persistentStorageWriterProvider, userJourneyTrackerProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this without providers.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
   * passing the null on.
   */
  public static EvratoProvider provideEvratoProvider(EvratoModule instance,
      Context context, AppConfigFlagReader appConfigFlagReader,
      PersistentStorageWriter persistentStorageWriter, UserJourneyTracker userJourneyTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvratoProvider(context,
        appConfigFlagReader, persistentStorageWriter, userJourneyTracker));
  }
}
