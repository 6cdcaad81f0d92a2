/*
 * Creates GetSingleChannelUseCase objects from a GetChannelsUseCase and a
 * ChannelInfoToChannelInfoViewEntityMapper, taken from providers on each get and handed to the
 * constructor through newInstance. If the GetChannelsUseCase provider is backed by
 * GetChannelsUseCase_Factory, every get here also builds a fresh GetChannelsUseCase.
 */
package com.valbelio.itvplayer.core.domain.channels;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSingleChannelUseCase_Factory implements Factory<GetSingleChannelUseCase> {
  public final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public final Provider<ChannelInfoToChannelInfoViewEntityMapper> channelInfoToChannelInfoViewEntityMapperProvider;

  public GetSingleChannelUseCase_Factory(Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<ChannelInfoToChannelInfoViewEntityMapper> channelInfoToChannelInfoViewEntityMapperProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.channelInfoToChannelInfoViewEntityMapperProvider = channelInfoToChannelInfoViewEntityMapperProvider;
  }

  @Override
  public GetSingleChannelUseCase get() {
    // The channels use case is requested before the mapper; if that first get throws, the mapper
    // provider is never called.
    return newInstance(getChannelsUseCaseProvider.get(), channelInfoToChannelInfoViewEntityMapperProvider.get());
  }

  public static GetSingleChannelUseCase_Factory create(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<ChannelInfoToChannelInfoViewEntityMapper> channelInfoToChannelInfoViewEntityMapperProvider) {
    return new GetSingleChannelUseCase_Factory(getChannelsUseCaseProvider, channelInfoToChannelInfoViewEntityMapperProvider);
  }

  /**
   * Skips providers and builds from the given pair.
   */
  public static GetSingleChannelUseCase newInstance(GetChannelsUseCase getChannelsUseCase,
      ChannelInfoToChannelInfoViewEntityMapper channelInfoToChannelInfoViewEntityMapper) {
    return new GetSingleChannelUseCase(getChannelsUseCase, channelInfoToChannelInfoViewEntityMapper);
  }
}
