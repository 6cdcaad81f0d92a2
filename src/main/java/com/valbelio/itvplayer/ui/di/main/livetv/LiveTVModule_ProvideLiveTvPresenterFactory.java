/*
 * Produces a LiveTVPresenter by pulling six dependencies from their providers and passing them,
 * with the stored LiveTVModule, to that module's provideLiveTvPresenter method. The constructor
 * and create() only store providers, so nothing is resolved until get() runs. The factory caches
 * no presenter, so each get() call makes a new module call. The static provideLiveTvPresenter can
 * also be called with ready instances, skipping the providers entirely.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment;
import com.valbelio.itvplayer.ui.main.livetv.LiveTVPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveTVModule_ProvideLiveTvPresenterFactory implements Factory<LiveTVPresenter> {
  /**
   * Module instance whose provideLiveTvPresenter method does the real construction. It is passed
   * as the receiver to the static method below.
   */
  public final LiveTVModule module;

  /**
   * Supplies the LiveTVFragment that the module receives as its liveTVView argument.
   */
  public final Provider<LiveTVFragment> liveTVViewProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * Supplies the CoroutineScope passed to the module as appScope. This factory does not manage
   * that scope's lifetime.
   */
  public final Provider<CoroutineScope> appScopeProvider;

  public LiveTVModule_ProvideLiveTvPresenterFactory(LiveTVModule module,
      Provider<LiveTVFragment> liveTVViewProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.module = module;
    this.liveTVViewProvider = liveTVViewProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LiveTVPresenter get() {
    // Each provider is read at call time in parameter order. Every get() therefore resolves
    // dependencies anew unless a provider caches its own value.
    return provideLiveTvPresenter(module, liveTVViewProvider.get(), feedRepositoryProvider.get(), schedulersApplierProvider.get(), persistentStorageReaderProvider.get(), currentProfileObserverProvider.get(), appScopeProvider.get());
  }

  /**
   * Static way to build the factory from the module and providers; it behaves exactly like calling
   * the constructor.
   */
  public static LiveTVModule_ProvideLiveTvPresenterFactory create(LiveTVModule module,
      Provider<LiveTVFragment> liveTVViewProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new LiveTVModule_ProvideLiveTvPresenterFactory(module, liveTVViewProvider, feedRepositoryProvider, schedulersApplierProvider, persistentStorageReaderProvider, currentProfileObserverProvider, appScopeProvider);
  }

  public static LiveTVPresenter provideLiveTvPresenter(LiveTVModule instance,
      LiveTVFragment liveTVView, FeedRepository feedRepository, SchedulersApplier schedulersApplier,
      PersistentStorageReader persistentStorageReader,
      CurrentProfileObserver currentProfileObserver, CoroutineScope appScope) {
    // checkNotNullFromProvides throws if the module method returns null. A null presenter
    // therefore fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveTvPresenter(liveTVView, feedRepository, schedulersApplier, persistentStorageReader, currentProfileObserver, appScope));
  }
}
