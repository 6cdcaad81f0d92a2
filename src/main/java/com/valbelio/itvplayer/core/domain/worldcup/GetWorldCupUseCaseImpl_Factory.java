/*
 * Constructs GetWorldCupUseCaseImpl from a ChannelsRepository, an AppConfigFlagReader and
 * TimeUtils. The constructor stores only providers. Each get() resolves all three and passes them
 * to newInstance, which calls the use case constructor in that same order. No scope is recorded,
 * so every get() yields a new use case.
 */
package com.valbelio.itvplayer.core.domain.worldcup;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWorldCupUseCaseImpl_Factory implements Factory<GetWorldCupUseCaseImpl> {
  public final Provider<ChannelsRepository> channelsRepositoryProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public GetWorldCupUseCaseImpl_Factory(Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public GetWorldCupUseCaseImpl get() {
    // Providers are resolved left to right: channels repository, then flag reader, then time
    // utils. If one throws, the later ones are not asked and no use case is built.
    return newInstance(channelsRepositoryProvider.get(), appConfigFlagReaderProvider.get(), timeUtilsProvider.get());
  }

  public static GetWorldCupUseCaseImpl_Factory create(
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new GetWorldCupUseCaseImpl_Factory(channelsRepositoryProvider, appConfigFlagReaderProvider, timeUtilsProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the use case without
   * going through providers.
   */
  public static GetWorldCupUseCaseImpl newInstance(ChannelsRepository channelsRepository,
      AppConfigFlagReader appConfigFlagReader, TimeUtils timeUtils) {
    return new GetWorldCupUseCaseImpl(channelsRepository, appConfigFlagReader, timeUtils);
  }
}
