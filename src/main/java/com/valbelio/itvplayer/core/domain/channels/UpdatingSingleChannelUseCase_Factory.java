/*
 * Supplies UpdatingSingleChannelUseCase objects built from a GetSingleChannelUseCase and a
 * TimeUtils, both read from providers at each get and handed to the constructor by newInstance.
 */
package com.valbelio.itvplayer.core.domain.channels;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatingSingleChannelUseCase_Factory implements Factory<UpdatingSingleChannelUseCase> {
  public final Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public UpdatingSingleChannelUseCase_Factory(
      Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.getSingleChannelUseCaseProvider = getSingleChannelUseCaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UpdatingSingleChannelUseCase get() {
    // When the GetSingleChannelUseCase provider is GetSingleChannelUseCase_Factory, each call here
    // also creates a new GetSingleChannelUseCase, so no two updating use cases share one through
    // this path.
    return newInstance(getSingleChannelUseCaseProvider.get(), timeUtilsProvider.get());
  }

  public static UpdatingSingleChannelUseCase_Factory create(
      Provider<GetSingleChannelUseCase> getSingleChannelUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new UpdatingSingleChannelUseCase_Factory(getSingleChannelUseCaseProvider, timeUtilsProvider);
  }

  /**
   * Builds from supplied collaborators without any provider.
   */
  public static UpdatingSingleChannelUseCase newInstance(
      GetSingleChannelUseCase getSingleChannelUseCase, TimeUtils timeUtils) {
    return new UpdatingSingleChannelUseCase(getSingleChannelUseCase, timeUtils);
  }
}
