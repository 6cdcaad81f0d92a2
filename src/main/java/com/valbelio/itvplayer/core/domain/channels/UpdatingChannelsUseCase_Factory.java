/*
 * Makes UpdatingChannelsUseCase objects, giving each one a GetChannelsForProfileUseCase and a
 * TimeUtils obtained from providers at get time and passed on through newInstance.
 */
package com.valbelio.itvplayer.core.domain.channels;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatingChannelsUseCase_Factory implements Factory<UpdatingChannelsUseCase> {
  public final Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Keeps the providers without calling them.
   */
  public UpdatingChannelsUseCase_Factory(
      Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.getChannelsForProfileUseCaseProvider = getChannelsForProfileUseCaseProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UpdatingChannelsUseCase get() {
    // Both providers are consulted per call, profile use case first, so no instance is reused
    // between calls to this factory.
    return newInstance(getChannelsForProfileUseCaseProvider.get(), timeUtilsProvider.get());
  }

  public static UpdatingChannelsUseCase_Factory create(
      Provider<GetChannelsForProfileUseCase> getChannelsForProfileUseCaseProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new UpdatingChannelsUseCase_Factory(getChannelsForProfileUseCaseProvider, timeUtilsProvider);
  }

  /**
   * Constructs directly from given collaborators; the parameter order matches the constructor's.
   */
  public static UpdatingChannelsUseCase newInstance(
      GetChannelsForProfileUseCase getChannelsForProfileUseCase, TimeUtils timeUtils) {
    return new UpdatingChannelsUseCase(getChannelsForProfileUseCase, timeUtils);
  }
}
