/*
 * Builds BarbTracker objects from a BarbManager, a coroutine dispatcher and a config flag reader.
 * The factory only stores the three providers, and nothing is fetched until get() runs. get() then
 * reads each provider once in declaration order and passes the results to the constructor through
 * newInstance.
 */
package com.valbelio.itv.core.player.tracking.player;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.tracking.barb.BarbManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BarbTracker_Factory implements Factory<BarbTracker> {
  public final Provider<BarbManager> managerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AppConfigFlagReader> flagReaderProvider;

  public BarbTracker_Factory(Provider<BarbManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    this.managerProvider = managerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.flagReaderProvider = flagReaderProvider;
  }

  @Override
  public BarbTracker get() {
    // Nothing is cached here, so two calls to get() construct two separate trackers. Whether those
    // trackers share the same manager or dispatcher depends on what the providers return.
    return newInstance(managerProvider.get(), dispatcherProvider.get(), flagReaderProvider.get());
  }

  public static BarbTracker_Factory create(Provider<BarbManager> managerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppConfigFlagReader> flagReaderProvider) {
    return new BarbTracker_Factory(managerProvider, dispatcherProvider, flagReaderProvider);
  }

  public static BarbTracker newInstance(BarbManager manager, CoroutineDispatcher dispatcher,
      AppConfigFlagReader flagReader) {
    return new BarbTracker(manager, dispatcher, flagReader);
  }
}
