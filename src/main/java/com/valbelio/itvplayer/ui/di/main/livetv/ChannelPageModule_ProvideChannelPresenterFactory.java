/*
 * Supplies the ChannelPresenter for a channel page. Its get() asks each of nine providers for one
 * instance, the ChannelPageFragment among them. It passes these with the module to
 * ChannelPageModule.provideChannelPresenter and then rejects a null result. Whether the presenter
 * shares a ChannelSectionManager or WhatsOnSchedule with the other channel-page presenters depends
 * on how the component scopes those providers, because this class only calls get() on them. No
 * instance is kept here; every get() goes to the module again.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.channelschedule.WhatsOnSchedule;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPageFragment;
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPresenter;
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelSectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelPageModule_ProvideChannelPresenterFactory implements Factory<ChannelPresenter> {
  public final ChannelPageModule module;

  // The presenter is handed the fragment instance this provider returns, so the fragment must be
  // available from the graph when get() runs.
  public final Provider<ChannelPageFragment> channelPageFragmentProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Any Provider of ChannelSectionManager fits, including
  // ChannelPageModule_ProvideChannelSectionManagerFactory in this package.
  public final Provider<ChannelSectionManager> channelSectionManagerProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  // WhatsOnSchedule is also taken by the schedule presenter factory; each factory fetches its own
  // value from its own provider.
  public final Provider<WhatsOnSchedule> whatsOnScheduleProvider;

  public ChannelPageModule_ProvideChannelPresenterFactory(ChannelPageModule module,
      Provider<ChannelPageFragment> channelPageFragmentProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ChannelSectionManager> channelSectionManagerProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<WhatsOnSchedule> whatsOnScheduleProvider) {
    this.module = module;
    this.channelPageFragmentProvider = channelPageFragmentProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.channelSectionManagerProvider = channelSectionManagerProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.whatsOnScheduleProvider = whatsOnScheduleProvider;
  }

  @Override
  public ChannelPresenter get() {
    // Arguments are evaluated left to right, so the fragment is fetched first and whatsOnSchedule
    // last. An exception from any provider stops the remaining ones and the module call. Every
    // call fetches all nine again, so unscoped dependencies are new each time.
    return provideChannelPresenter(module, channelPageFragmentProvider.get(), feedRepositoryProvider.get(), schedulersApplierProvider.get(), channelSectionManagerProvider.get(), mainScreenNavigatorProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), persistentStorageReaderProvider.get(), whatsOnScheduleProvider.get());
  }

  // Wraps the arguments in a new factory without calling any provider.
  public static ChannelPageModule_ProvideChannelPresenterFactory create(ChannelPageModule module,
      Provider<ChannelPageFragment> channelPageFragmentProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ChannelSectionManager> channelSectionManagerProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<WhatsOnSchedule> whatsOnScheduleProvider) {
    return new ChannelPageModule_ProvideChannelPresenterFactory(module, channelPageFragmentProvider, feedRepositoryProvider, schedulersApplierProvider, channelSectionManagerProvider, mainScreenNavigatorProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider, persistentStorageReaderProvider, whatsOnScheduleProvider);
  }

  public static ChannelPresenter provideChannelPresenter(ChannelPageModule module,
      ChannelPageFragment channelPageFragment, FeedRepository feedRepository,
      SchedulersApplier schedulersApplier, ChannelSectionManager channelSectionManager,
      MainScreenNavigator mainScreenNavigator, UserJourneyTracker userJourneyTracker,
      SponsorshipUpdater sponsorshipUpdater,
      PersistentStorageReader persistentStorageReader, WhatsOnSchedule whatsOnSchedule) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers of
    // get() receive either a non-null presenter or an exception.
    return Preconditions.checkNotNullFromProvides(module.provideChannelPresenter(channelPageFragment, feedRepository, schedulersApplier, channelSectionManager, mainScreenNavigator, userJourneyTracker, sponsorshipUpdater, persistentStorageReader, whatsOnSchedule));
  }
}
