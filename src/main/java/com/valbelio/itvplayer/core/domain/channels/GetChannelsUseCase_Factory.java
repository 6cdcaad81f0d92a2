/*
 * Produces GetChannelsUseCase objects by reading a ChannelsRepository and a TimeUtils from their
 * providers on each get and passing them, in that order, through newInstance.
 */
package com.valbelio.itvplayer.core.domain.channels;

import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  public final Provider<ChannelsRepository> channelsRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public GetChannelsUseCase_Factory(Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    // No caching: a new use case per call, with the repository provider consulted before the time
    // provider.
    return newInstance(channelsRepositoryProvider.get(), timeUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor that reads no provider.
   */
  public static GetChannelsUseCase_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new GetChannelsUseCase_Factory(channelsRepositoryProvider, timeUtilsProvider);
  }

  /**
   * Builds from ready collaborators without any provider.
   */
  public static GetChannelsUseCase newInstance(ChannelsRepository channelsRepository,
      TimeUtils timeUtils) {
    return new GetChannelsUseCase(channelsRepository, timeUtils);
  }
}
