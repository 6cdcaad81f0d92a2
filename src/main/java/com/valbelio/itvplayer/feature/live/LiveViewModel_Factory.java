/*
 * Builds LiveViewModel instances for Dagger. The constructor stores seventeen providers once, and
 * each get() resolves every one of them and hands the results to newInstance in constructor
 * parameter order; newInstance then calls the LiveViewModel constructor directly. Unlike the
 * module-based factories in this package, no module object is involved and no null check on the
 * result is needed, because a constructor call cannot yield null. create() is a static equivalent
 * of the constructor. newInstance() lets a caller that already holds all seventeen values build
 * the view model without providers. Nothing is cached, so every get() returns a new view model.
 */
package com.valbelio.itvplayer.feature.live;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.channels.UpdatingChannelsUseCase;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;
import com.valbelio.itvplayer.feature.live.interactors.FindIndexedChannelUseCase;
import com.valbelio.itvplayer.feature.live.interactors.GetDefaultChannelIdUseCase;
import com.valbelio.itvplayer.feature.live.interactors.UpdatingChannelStateUseCase;
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager;
import com.valbelio.itvplayer.feature.live.state.reducer.LiveUiStateReducer;
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  /**
   * First of seventeen provider fields. Their declaration order matches the parameter order of the
   * constructor, create(), newInstance() and the LiveViewModel constructor, and get() follows that
   * same order.
   */
  public final Provider<UpdatingChannelsUseCase> updatingChannelsUseCaseProvider;

  public final Provider<UpdatingChannelStateUseCase> updatingChannelStateUseCaseProvider;

  public final Provider<FindIndexedChannelUseCase> findIndexedChannelUseCaseProvider;

  /**
   * Reading and writing persistent storage come from two separate providers, so the view model
   * receives a PersistentStorageReader and a PersistentStorageWriter as two distinct arguments.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  /**
   * LiveEventTracker is declared in this same package, which is why it is the only dependency type
   * here without an import.
   */
  public final Provider<LiveEventTracker> liveEventTrackerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * CastManager is also an input to the LivePlayerManager factory in this package. Whether the two
   * receive the same instance is decided by the provider bindings, not by this class.
   */
  public final Provider<CastManager> castManagerProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  /**
   * Yields a LivePlayerManager, the type that LiveModule.provideLivePlayerManager returns. get()
   * asks this provider again on every call.
   */
  public final Provider<LivePlayerManager> livePlayerManagerProvider;

  public final Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider;

  public final Provider<TileCreator> tileCreatorProvider;

  /**
   * The field is named premiumInfoSourceProvider although its type is
   * Provider<PremiumInfoProvider>. Its value goes to the premiumInfoSource parameter of
   * newInstance.
   */
  public final Provider<PremiumInfoProvider> premiumInfoSourceProvider;

  public final Provider<GetDefaultChannelIdUseCase> getDefaultChannelIdUseCaseProvider;

  public final Provider<LiveUiStateReducer> liveUiStateReducerProvider;

  public final Provider<PipManager> pipManagerProvider;

  /**
   * The constructor only stores the references and calls no provider, so building the factory
   * creates none of the seventeen dependencies.
   */
  public LiveViewModel_Factory(Provider<UpdatingChannelsUseCase> updatingChannelsUseCaseProvider,
      Provider<UpdatingChannelStateUseCase> updatingChannelStateUseCaseProvider,
      Provider<FindIndexedChannelUseCase> findIndexedChannelUseCaseProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<LiveEventTracker> liveEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CastManager> castManagerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<LivePlayerManager> livePlayerManagerProvider,
      Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider,
      Provider<TileCreator> tileCreatorProvider,
      Provider<PremiumInfoProvider> premiumInfoSourceProvider,
      Provider<GetDefaultChannelIdUseCase> getDefaultChannelIdUseCaseProvider,
      Provider<LiveUiStateReducer> liveUiStateReducerProvider,
      Provider<PipManager> pipManagerProvider) {
    this.updatingChannelsUseCaseProvider = updatingChannelsUseCaseProvider;
    this.updatingChannelStateUseCaseProvider = updatingChannelStateUseCaseProvider;
    this.findIndexedChannelUseCaseProvider = findIndexedChannelUseCaseProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.liveEventTrackerProvider = liveEventTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.castManagerProvider = castManagerProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.livePlayerManagerProvider = livePlayerManagerProvider;
    this.getMyListStateUseCaseProvider = getMyListStateUseCaseProvider;
    this.tileCreatorProvider = tileCreatorProvider;
    this.premiumInfoSourceProvider = premiumInfoSourceProvider;
    this.getDefaultChannelIdUseCaseProvider = getDefaultChannelIdUseCaseProvider;
    this.liveUiStateReducerProvider = liveUiStateReducerProvider;
    this.pipManagerProvider = pipManagerProvider;
  }

  @Override
  public LiveViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, starting
    // with updatingChannelsUseCaseProvider and ending with pipManagerProvider. If any of them
    // throws, the later ones are not called and no view model is built.
    return newInstance(updatingChannelsUseCaseProvider.get(), updatingChannelStateUseCaseProvider.get(), findIndexedChannelUseCaseProvider.get(), persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), liveEventTrackerProvider.get(), userRepositoryProvider.get(), castManagerProvider.get(), currentProfileObserverProvider.get(), sponsorshipRepositoryProvider.get(), livePlayerManagerProvider.get(), getMyListStateUseCaseProvider.get(), tileCreatorProvider.get(), premiumInfoSourceProvider.get(), getDefaultChannelIdUseCaseProvider.get(), liveUiStateReducerProvider.get(), pipManagerProvider.get());
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor. All parameter types
   * differ, so swapping two arguments fails to compile rather than miswiring the view model.
   */
  public static LiveViewModel_Factory create(
      Provider<UpdatingChannelsUseCase> updatingChannelsUseCaseProvider,
      Provider<UpdatingChannelStateUseCase> updatingChannelStateUseCaseProvider,
      Provider<FindIndexedChannelUseCase> findIndexedChannelUseCaseProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<LiveEventTracker> liveEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CastManager> castManagerProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<LivePlayerManager> livePlayerManagerProvider,
      Provider<GetMyListStateUseCase> getMyListStateUseCaseProvider,
      Provider<TileCreator> tileCreatorProvider,
      Provider<PremiumInfoProvider> premiumInfoSourceProvider,
      Provider<GetDefaultChannelIdUseCase> getDefaultChannelIdUseCaseProvider,
      Provider<LiveUiStateReducer> liveUiStateReducerProvider,
      Provider<PipManager> pipManagerProvider) {
    return new LiveViewModel_Factory(updatingChannelsUseCaseProvider, updatingChannelStateUseCaseProvider, findIndexedChannelUseCaseProvider, persistentStorageReaderProvider, persistentStorageWriterProvider, liveEventTrackerProvider, userRepositoryProvider, castManagerProvider, currentProfileObserverProvider, sponsorshipRepositoryProvider, livePlayerManagerProvider, getMyListStateUseCaseProvider, tileCreatorProvider, premiumInfoSourceProvider, getDefaultChannelIdUseCaseProvider, liveUiStateReducerProvider, pipManagerProvider);
  }

  /**
   * Adds no checks of its own. Every value, null included, is passed unchanged to the
   * LiveViewModel constructor, so any validation happens only inside that constructor.
   */
  public static LiveViewModel newInstance(UpdatingChannelsUseCase updatingChannelsUseCase,
      UpdatingChannelStateUseCase updatingChannelStateUseCase,
      FindIndexedChannelUseCase findIndexedChannelUseCase,
      PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter, LiveEventTracker liveEventTracker,
      UserRepository userRepository, CastManager castManager,
      CurrentProfileObserver currentProfileObserver, SponsorshipRepository sponsorshipRepository,
      LivePlayerManager livePlayerManager, GetMyListStateUseCase getMyListStateUseCase,
      TileCreator tileCreator, PremiumInfoProvider premiumInfoSource,
      GetDefaultChannelIdUseCase getDefaultChannelIdUseCase,
      LiveUiStateReducer liveUiStateReducer, PipManager pipManager) {
    return new LiveViewModel(updatingChannelsUseCase, updatingChannelStateUseCase, findIndexedChannelUseCase, persistentStorageReader, persistentStorageWriter, liveEventTracker, userRepository, castManager, currentProfileObserver, sponsorshipRepository, livePlayerManager, getMyListStateUseCase, tileCreator, premiumInfoSource, getDefaultChannelIdUseCase, liveUiStateReducer, pipManager);
  }
}
