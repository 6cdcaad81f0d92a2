/*
 * Creates GetEpisodePageUseCase instances for Dagger from two providers, one for episode page data
 * and one for continue-watching data. get resolves both and passes them, in constructor order, to
 * newInstance. create and the constructor take the providers in that same order.
 */
package com.valbelio.itvplayer.domain.episode;

import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEpisodePageUseCase_Factory implements Factory<GetEpisodePageUseCase> {
  public final Provider<EpisodePageRepository> episodePageRepositoryProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public GetEpisodePageUseCase_Factory(
      Provider<EpisodePageRepository> episodePageRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    this.episodePageRepositoryProvider = episodePageRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
  }

  @Override
  public GetEpisodePageUseCase get() {
    // Java evaluates arguments left to right, so the episode page repository is obtained before
    // the continue-watching repository on every call, and both are fetched again each time.
    return newInstance(episodePageRepositoryProvider.get(), continueWatchingRepositoryProvider.get());
  }

  public static GetEpisodePageUseCase_Factory create(
      Provider<EpisodePageRepository> episodePageRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    return new GetEpisodePageUseCase_Factory(episodePageRepositoryProvider, continueWatchingRepositoryProvider);
  }

  /**
   * Parameter order matches the GetEpisodePageUseCase constructor; swapping the two arguments
   * would not compile, because their types differ.
   */
  public static GetEpisodePageUseCase newInstance(EpisodePageRepository episodePageRepository,
      ContinueWatchingRepository continueWatchingRepository) {
    return new GetEpisodePageUseCase(episodePageRepository, continueWatchingRepository);
  }
}
