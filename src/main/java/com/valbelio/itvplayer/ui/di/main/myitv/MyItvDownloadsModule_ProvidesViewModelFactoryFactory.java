/*
 * Supplies the downloads page's ViewModelProvider.Factory from
 * MyItvDownloadsModule.providesViewModelFactory. That method receives the MyItvDownloadsModel
 * together with scheduling, premium, resource, navigation, tracking, sponsorship, download dialog,
 * playback attempt, user and start-watching-date dependencies. get() resolves all eleven providers
 * in field order and passes them to the static providesViewModelFactory. That method delegates to
 * the module and turns a null result into a NullPointerException. No value is kept between calls,
 * so sharing depends on the providers and the module.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import androidx.lifecycle.ViewModelProvider;

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.domain.production.UpdateStartWatchingDateUseCase;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;
import com.valbelio.itvplayer.ui.main.myitv.downloads.MyItvDownloadsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MyItvDownloadsModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  // Receiver for providesViewModelFactory; fixed at construction and reused on every get() call.
  public final MyItvDownloadsModule module;

  // Supplies the model passed as the module method's first argument; like every other provider
  // here, it is asked for a value on every get() call.
  public final Provider<MyItvDownloadsModel> downloadsModelProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<ResourceProvider> resourceProvider;

  // Typed as the general Navigator, unlike the MainScreenNavigator taken by the Last Watched
  // factory, so the graph must hold a binding for Navigator itself.
  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public final Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider;

  public final Provider<PlaybackAttemptManager> playbackAttemptManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<UpdateStartWatchingDateUseCase> updateStartWatchingDateUseCaseProvider;

  // Stores the module and the eleven providers as given; nothing is resolved or null-checked here.
  public MyItvDownloadsModule_ProvidesViewModelFactoryFactory(MyItvDownloadsModule module,
      Provider<MyItvDownloadsModel> downloadsModelProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateStartWatchingDateUseCase> updateStartWatchingDateUseCaseProvider) {
    this.module = module;
    this.downloadsModelProvider = downloadsModelProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.downloadButtonDialogBuilderProvider = downloadButtonDialogBuilderProvider;
    this.playbackAttemptManagerProvider = playbackAttemptManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateStartWatchingDateUseCaseProvider = updateStartWatchingDateUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolution follows the argument list, from downloadsModelProvider to
    // updateStartWatchingDateUseCaseProvider. An exception from any provider aborts the call
    // before the module method runs.
    return providesViewModelFactory(module, downloadsModelProvider.get(), schedulersApplierProvider.get(), premiumInfoProvider.get(), resourceProvider.get(), navigatorProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get(), downloadButtonDialogBuilderProvider.get(), playbackAttemptManagerProvider.get(), userRepositoryProvider.get(), updateStartWatchingDateUseCaseProvider.get());
  }

  public static MyItvDownloadsModule_ProvidesViewModelFactoryFactory create(
      MyItvDownloadsModule module, Provider<MyItvDownloadsModel> downloadsModelProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateStartWatchingDateUseCase> updateStartWatchingDateUseCaseProvider) {
    // Equivalent to the constructor, taking the same twelve arguments in the same order.
    return new MyItvDownloadsModule_ProvidesViewModelFactoryFactory(module, downloadsModelProvider, schedulersApplierProvider, premiumInfoProvider, resourceProvider, navigatorProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider, downloadButtonDialogBuilderProvider, playbackAttemptManagerProvider, userRepositoryProvider, updateStartWatchingDateUseCaseProvider);
  }

  // Direct path for callers that already hold the instances; parameter order must match the module
  // method's, since values are forwarded by position.
  public static ViewModelProvider.Factory providesViewModelFactory(MyItvDownloadsModule instance,
      MyItvDownloadsModel model, SchedulersApplier schedulersApplier,
      PremiumInfoProvider premiumInfoProvider, ResourceProvider resourceProvider,
      Navigator navigator, UserJourneyTracker userJourneyTracker,
      SponsorshipUpdater sponsorshipUpdater, DownloadButtonDialogBuilder downloadButtonDialogBuilder,
      PlaybackAttemptManager playbackAttemptManager, UserRepository userRepository,
      UpdateStartWatchingDateUseCase updateStartWatchingDateUseCase) {
    // Rejects a null from the module with a NullPointerException, so get() never returns a null
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(model, schedulersApplier, premiumInfoProvider, resourceProvider, navigator, userJourneyTracker, sponsorshipUpdater, downloadButtonDialogBuilder, playbackAttemptManager, userRepository, updateStartWatchingDateUseCase));
  }
}
