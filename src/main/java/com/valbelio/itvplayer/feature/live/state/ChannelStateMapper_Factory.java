/*
 * Supplies ChannelStateMapper instances to Dagger from providers of TimeUtils and
 * IsChannelRestartableUseCase. Neither dependency is resolved until get is called, so building the
 * factory constructs nothing.
 */
package com.valbelio.itvplayer.feature.live.state;

import com.valbelio.itvplayer.core.domain.channels.IsChannelRestartableUseCase;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelStateMapper_Factory implements Factory<ChannelStateMapper> {
  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<IsChannelRestartableUseCase> isChannelRestartableUseCaseProvider;

  public ChannelStateMapper_Factory(Provider<TimeUtils> timeUtilsProvider,
      Provider<IsChannelRestartableUseCase> isChannelRestartableUseCaseProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.isChannelRestartableUseCaseProvider = isChannelRestartableUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so TimeUtils is obtained before
   * IsChannelRestartableUseCase. If either provider throws, no mapper is built.
   */
  @Override
  public ChannelStateMapper get() {
    return newInstance(timeUtilsProvider.get(), isChannelRestartableUseCaseProvider.get());
  }

  public static ChannelStateMapper_Factory create(Provider<TimeUtils> timeUtilsProvider,
      Provider<IsChannelRestartableUseCase> isChannelRestartableUseCaseProvider) {
    return new ChannelStateMapper_Factory(timeUtilsProvider, isChannelRestartableUseCaseProvider);
  }

  /**
   * Direct constructor path without providers, for when both collaborators are already at hand.
   */
  public static ChannelStateMapper newInstance(TimeUtils timeUtils,
      IsChannelRestartableUseCase isChannelRestartableUseCase) {
    return new ChannelStateMapper(timeUtils, isChannelRestartableUseCase);
  }
}
