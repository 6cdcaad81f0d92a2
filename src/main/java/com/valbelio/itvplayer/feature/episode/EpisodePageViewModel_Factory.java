/*
 * Creates EpisodePageViewModel objects from eight dependencies: use cases for the episode page,
 * downloads and My List state, the view mapper, a persistent storage reader, a current profile
 * observer, premium info and the page impression tracker. The constructor and create() only store
 * one provider per dependency. get() resolves all eight and passes them in a fixed order to
 * newInstance(), which calls the view model constructor. Nothing is cached, so each get() yields a
 * new view model with freshly resolved dependencies.
 */
package com.valbelio.itvplayer.feature.episode;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.domain.continuewatching.GetMyListStateUseCase;
import com.valbelio.itvplayer.domain.download.GetDownloadsUseCase;
import com.valbelio.itvplayer.domain.episode.GetEpisodePageUseCase;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodePageViewModel_Factory implements Factory<EpisodePageViewModel> {
  public final Provider<GetEpisodePageUseCase> getEpisodePageUseCaseProvider;

  public final Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider;

  public final Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider;

  public final Provider<EpisodePageViewMapper> episodePageViewMapperProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  // Follows the same naming as in the mapper factory: this field is a Provider of
  // PremiumInfoProvider, and its get() returns the premium info provider itself.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<EpisodePageImpressionTracker> impressionTrackerProvider;

  // Parameter order must match the field order used by get() and newInstance(). All eight provider
  // types are distinct, so passing two providers in swapped positions fails to compile instead of
  // silently mixing them up.
  public EpisodePageViewModel_Factory(Provider<GetEpisodePageUseCase> getEpisodePageUseCaseProvider,
      Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider,
      Provider<EpisodePageViewMapper> episodePageViewMapperProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<EpisodePageImpressionTracker> impressionTrackerProvider) {
    this.getEpisodePageUseCaseProvider = getEpisodePageUseCaseProvider;
    this.getDownloadsUseCaseProvider = getDownloadsUseCaseProvider;
    this.getMyListStateUseCaseProvider = getMyListStateUseCaseProvider;
    this.episodePageViewMapperProvider = episodePageViewMapperProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
  }

  // Providers are called left to right, with the episode page use case first and the impression
  // tracker last; if any of them throws, the later providers are not called and no view model is
  // created.
  @Override
  public EpisodePageViewModel get() {
    return newInstance(getEpisodePageUseCaseProvider.get(), getDownloadsUseCaseProvider.get(), getMyListStateUseCaseProvider.get(), episodePageViewMapperProvider.get(), persistentStorageReaderProvider.get(), currentProfileObserverProvider.get(), premiumInfoProvider.get(), impressionTrackerProvider.get());
  }

  // Equivalent to calling the constructor; it stores the providers and resolves none of them.
  public static EpisodePageViewModel_Factory create(
      Provider<GetEpisodePageUseCase> getEpisodePageUseCaseProvider,
      Provider<GetDownloadsUseCase> getDownloadsUseCaseProvider,
      Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider,
      Provider<EpisodePageViewMapper> episodePageViewMapperProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<EpisodePageImpressionTracker> impressionTrackerProvider) {
    return new EpisodePageViewModel_Factory(getEpisodePageUseCaseProvider, getDownloadsUseCaseProvider, getMyListStateUseCaseProvider, episodePageViewMapperProvider, persistentStorageReaderProvider, currentProfileObserverProvider, premiumInfoProvider, impressionTrackerProvider);
  }

  // Argument order mirrors the view model constructor; any change to that constructor's parameters
  // has to be made here, in get() and in the fields together.
  public static EpisodePageViewModel newInstance(GetEpisodePageUseCase getEpisodePageUseCase,
      GetDownloadsUseCase getDownloadsUseCase, GetMyListStateUseCase getMyListStateUseCase,
      EpisodePageViewMapper episodePageViewMapper,
      PersistentStorageReader persistentStorageReader,
      CurrentProfileObserver currentProfileObserver, PremiumInfoProvider premiumInfoProvider,
      EpisodePageImpressionTracker impressionTracker) {
    return new EpisodePageViewModel(getEpisodePageUseCase, getDownloadsUseCase, getMyListStateUseCase, episodePageViewMapper, persistentStorageReader, currentProfileObserver, premiumInfoProvider, impressionTracker);
  }
}
