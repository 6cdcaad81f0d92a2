/*
 * Builds PipManager objects for a Dagger graph by holding one Provider per constructor argument.
 * Each get() pulls a value from every provider and passes them to newInstance, which calls the
 * constructor. create() and the public constructor are interchangeable ways to make the factory,
 * and newInstance can be used on its own when the arguments are already at hand.
 */
package com.valbelio.itv.core.player.pip;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PipManager_Factory implements Factory<PipManager> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies a boxed Integer that newInstance receives as an int, so a null from this provider
   * throws NullPointerException during unboxing in get().
   */
  public final Provider<Integer> numberProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AppConfigFlagReader> flagReaderProvider;

  public PipManager_Factory(
      Provider<Context> contextProvider,
      Provider<Integer> numberProvider,
      Provider<Logger> loggerProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    this.contextProvider = contextProvider;
    this.numberProvider = numberProvider;
    this.loggerProvider = loggerProvider;
    this.flagReaderProvider = flagReaderProvider;
  }

  @Override
  public PipManager get() {
    return newInstance(contextProvider.get(), numberProvider.get(), loggerProvider.get(), flagReaderProvider.get());
  }

  public static PipManager_Factory create(Provider<Context> contextProvider,
      Provider<Integer> numberProvider, Provider<Logger> loggerProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    return new PipManager_Factory(contextProvider, numberProvider, loggerProvider, flagReaderProvider);
  }

  public static PipManager newInstance(Context context, int number, Logger logger,
      AppConfigFlagReader flagReader) {
    return new PipManager(context, number, logger, flagReader);
  }
}
