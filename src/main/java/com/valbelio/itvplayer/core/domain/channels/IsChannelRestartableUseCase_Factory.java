/*
 * Builds IsChannelRestartableUseCase objects from a TimeUtils and an AppConfigFlagReader, each
 * pulled from its provider during get and forwarded by newInstance to the constructor.
 */
package com.valbelio.itvplayer.core.domain.channels;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsChannelRestartableUseCase_Factory implements Factory<IsChannelRestartableUseCase> {
  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public IsChannelRestartableUseCase_Factory(Provider<TimeUtils> timeUtilsProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public IsChannelRestartableUseCase get() {
    // A new use case on every call; the flag reader it gets is whatever the provider returns then,
    // not a value fixed when the factory was made.
    return newInstance(timeUtilsProvider.get(), appConfigFlagReaderProvider.get());
  }

  /**
   * Stores providers only; nothing is read until get.
   */
  public static IsChannelRestartableUseCase_Factory create(
      Provider<TimeUtils> timeUtilsProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new IsChannelRestartableUseCase_Factory(timeUtilsProvider, appConfigFlagReaderProvider);
  }

  public static IsChannelRestartableUseCase newInstance(TimeUtils timeUtils,
      AppConfigFlagReader appConfigFlagReader) {
    return new IsChannelRestartableUseCase(timeUtils, appConfigFlagReader);
  }
}
