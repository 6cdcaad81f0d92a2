/*
 * Dagger factory that builds a BottomBarReducer from an app-config flag reader and an experiment
 * provider. create() only stores the two providers. Each get() call pulls one value from each
 * provider and passes both to newInstance, which always constructs a new reducer.
 */
package com.valbelio.itv.feature.player.bottombar;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomBarReducer_Factory implements Factory<BottomBarReducer> {
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<ExperimentProvider> experimentProviderProvider;

  public BottomBarReducer_Factory(Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ExperimentProvider> experimentProviderProvider) {
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.experimentProviderProvider = experimentProviderProvider;
  }

  @Override
  public BottomBarReducer get() {
    // Providers are read in constructor order: the flag reader first, then the experiment
    // provider.
    return newInstance(appConfigFlagReaderProvider.get(), experimentProviderProvider.get());
  }

  public static BottomBarReducer_Factory create(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<ExperimentProvider> experimentProviderProvider) {
    return new BottomBarReducer_Factory(appConfigFlagReaderProvider, experimentProviderProvider);
  }

  /**
   * Static path that takes ready dependencies and needs no providers.
   */
  public static BottomBarReducer newInstance(AppConfigFlagReader appConfigFlagReader,
      ExperimentProvider experimentProvider) {
    return new BottomBarReducer(appConfigFlagReader, experimentProvider);
  }
}
