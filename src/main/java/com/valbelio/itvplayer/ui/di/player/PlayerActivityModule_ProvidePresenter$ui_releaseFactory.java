/*
 * Builds the PlayerActivityPresenter by gathering thirty-two dependencies and handing them, with a
 * PlayerActivityModule, to that module's presenter method. The constructor and create only store
 * the module and one Provider per dependency, and nothing is resolved until get() runs. get() then
 * asks every provider for its value in declaration order and passes the results to the static
 * providePresenter$ui_release, which calls the module and rejects a null result. Callers that
 * already hold the dependencies can skip the providers and call the static method directly.
 */
package com.valbelio.itvplayer.ui.di.player;

import android.content.Context;

import com.valbelio.itvplayer.channels.LoadAllChannelsMetadataUseCase;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.device.PhoneCallNotifier;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.features.bufferingdialog.BufferingDialogConfigProvider;
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.repositories.ShortFormRepository;
import com.valbelio.itvplayer.repositories.WatchNextRepository;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.player.PlayerActivity;
import com.valbelio.itvplayer.ui.player.PlayerActivityModel;
import com.valbelio.itvplayer.ui.player.PlayerActivityPresenter;
import com.valbelio.itvplayer.ui.player.PlayerTimer;
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenter;
import com.valbelio.itvplayer.ui.player.onwardjourney.DebounceOnwardJourneyScheduler;
import com.valbelio.itvplayer.ui.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.utils.time.TimeUtils;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names PlayerScope, but this class holds no presenter itself: every get() call
 * runs the module method again, so reuse of one presenter within that scope is not handled here.
 */
@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class PlayerActivityModule_ProvidePresenter$ui_releaseFactory implements Factory<PlayerActivityPresenter> {
  /**
   * Module whose providePresenter$ui_release builds the presenter; it is passed through unchanged
   * and is not checked for null here, so a null module fails only when get() or the static method
   * dereferences it.
   */
  public final PlayerActivityModule module;

  /**
   * Supplies an Android Context, which get() fetches first, before the activity and the model.
   */
  public final Provider<Context> contextProvider;

  /**
   * Supplies the PlayerActivity itself, which the presenter receives as its playerView argument.
   */
  public final Provider<PlayerActivity> playerViewProvider;

  /**
   * Supplies the PlayerActivityModel, the same type that PlayerActivityModule_ProvidesModelFactory
   * in this package builds from history, continue-watching, storage and scheduler inputs.
   */
  public final Provider<PlayerActivityModel> modelProvider;

  public final Provider<PlaylistPlayer> playlistPlayerProvider;

  public final Provider<PhoneCallNotifier> phoneCallNotifierProvider;

  public final Provider<PlayerTracker> trackerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  /**
   * Despite the name, this field is a Provider that yields a ResourceProvider; the same holds for
   * bufferingDialogConfigProvider, deviceSizeProvider and premiumInfoProvider, whose get() returns
   * an object of the matching type rather than a further Provider.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  /**
   * Writer and reader for persistent storage come from separate providers; the reader type is also
   * an input of the PlayerActivityModel factory in this package.
   */
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * Yields a PlayerTimer, the type that
   * PlayerActivityModule_ProvidesPlayerAnimationTimer$ui_releaseFactory creates as a new
   * PlayerTimerImpl on each call.
   */
  public final Provider<PlayerTimer> playerControlsTimerProvider;

  /**
   * SchedulersApplier is also requested by the tag manager, onward-journey scheduler and model
   * factories in this package; this factory obtains its own value through its own provider.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<BufferingDialogConfigProvider> bufferingDialogConfigProvider;

  public final Provider<WatchNextRepository> watchNextRepositoryProvider;

  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  /**
   * Typed as the debounced scheduler, the type that
   * PlayerActivityModule_ProvidesDebounceOnwardJourneyScheduler$ui_releaseFactory builds by
   * wrapping a SimpleOnwardJourneyScheduler.
   */
  public final Provider<DebounceOnwardJourneyScheduler> onwardJourneySchedulerProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<PlaybackAttemptManager> playbackAttemptManagerProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<OrganismSliderBuilder> organismSliderBuilderProvider;

  /**
   * A second presenter, SkipIntroPresenter, is resolved here and passed into this presenter rather
   * than created by it.
   */
  public final Provider<SkipIntroPresenter> skipIntroPresenterProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider;

  /**
   * Stores each argument in the field of the same name with no validation or resolution; because
   * no provider's get() is called here, building this factory is cheap and cannot fail on a
   * dependency that is not yet ready.
   */
  public PlayerActivityModule_ProvidePresenter$ui_releaseFactory(PlayerActivityModule module,
      Provider<Context> contextProvider, Provider<PlayerActivity> playerViewProvider,
      Provider<PlayerActivityModel> modelProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PhoneCallNotifier> phoneCallNotifierProvider,
      Provider<PlayerTracker> trackerProvider, Provider<Logger> loggerProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PlayerTimer> playerControlsTimerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<BufferingDialogConfigProvider> bufferingDialogConfigProvider,
      Provider<WatchNextRepository> watchNextRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<DebounceOnwardJourneyScheduler> onwardJourneySchedulerProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<SkipIntroPresenter> skipIntroPresenterProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerViewProvider = playerViewProvider;
    this.modelProvider = modelProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.phoneCallNotifierProvider = phoneCallNotifierProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.playerControlsTimerProvider = playerControlsTimerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.bufferingDialogConfigProvider = bufferingDialogConfigProvider;
    this.watchNextRepositoryProvider = watchNextRepositoryProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.onwardJourneySchedulerProvider = onwardJourneySchedulerProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.playbackAttemptManagerProvider = playbackAttemptManagerProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.organismSliderBuilderProvider = organismSliderBuilderProvider;
    this.skipIntroPresenterProvider = skipIntroPresenterProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.loadAllChannelsMetadataUseCaseProvider = loadAllChannelsMetadataUseCaseProvider;
  }

  /**
   * Resolves the presenter afresh on each call. Java evaluates arguments left to right, so
   * contextProvider is asked first and loadAllChannelsMetadataUseCaseProvider last; if any
   * provider throws, the exception propagates, the providers after it are not called and the
   * module is never reached. For example, a failure in trackerProvider, the sixth dependency,
   * means logger through loadAllChannelsMetadataUseCase are never requested.
   */
  @Override
  public PlayerActivityPresenter get() {
    // The argument order must match the parameter order of providePresenter$ui_release, which
    // mirrors the module method; adding or removing a dependency means editing the fields, the
    // constructor, create, this call and the static method together.
    return providePresenter$ui_release(module, contextProvider.get(), playerViewProvider.get(), modelProvider.get(), playlistPlayerProvider.get(), phoneCallNotifierProvider.get(), trackerProvider.get(), loggerProvider.get(), accessibilityServiceProvider.get(), resourceProvider.get(), timeFormatProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), playerControlsTimerProvider.get(), schedulersApplierProvider.get(), timerFactoryProvider.get(), timeUtilsProvider.get(), dialogMessengerProvider.get(), dialogNavigatorProvider.get(), bufferingDialogConfigProvider.get(), watchNextRepositoryProvider.get(), shortFormRepositoryProvider.get(), onwardJourneySchedulerProvider.get(), productionRepositoryProvider.get(), playbackAttemptManagerProvider.get(), deviceSizeProvider.get(), premiumInfoProvider.get(), navigatorProvider.get(), userJourneyTrackerProvider.get(), organismSliderBuilderProvider.get(), skipIntroPresenterProvider.get(), currentProfileObserverProvider.get(), loadAllChannelsMetadataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same thirty-three arguments in the same
   * order; each call returns a separate factory, so two factories built from the same providers
   * share nothing beyond those providers.
   */
  public static PlayerActivityModule_ProvidePresenter$ui_releaseFactory create(
      PlayerActivityModule module, Provider<Context> contextProvider,
      Provider<PlayerActivity> playerViewProvider, Provider<PlayerActivityModel> modelProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PhoneCallNotifier> phoneCallNotifierProvider,
      Provider<PlayerTracker> trackerProvider, Provider<Logger> loggerProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TimeFormat> timeFormatProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PlayerTimer> playerControlsTimerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<TimerFactory> timerFactoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<BufferingDialogConfigProvider> bufferingDialogConfigProvider,
      Provider<WatchNextRepository> watchNextRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<DebounceOnwardJourneyScheduler> onwardJourneySchedulerProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<OrganismSliderBuilder> organismSliderBuilderProvider,
      Provider<SkipIntroPresenter> skipIntroPresenterProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider) {
    return new PlayerActivityModule_ProvidePresenter$ui_releaseFactory(module, contextProvider, playerViewProvider, modelProvider, playlistPlayerProvider, phoneCallNotifierProvider, trackerProvider, loggerProvider, accessibilityServiceProvider, resourceProvider, timeFormatProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, playerControlsTimerProvider, schedulersApplierProvider, timerFactoryProvider, timeUtilsProvider, dialogMessengerProvider, dialogNavigatorProvider, bufferingDialogConfigProvider, watchNextRepositoryProvider, shortFormRepositoryProvider, onwardJourneySchedulerProvider, productionRepositoryProvider, playbackAttemptManagerProvider, deviceSizeProvider, premiumInfoProvider, navigatorProvider, userJourneyTrackerProvider, organismSliderBuilderProvider, skipIntroPresenterProvider, currentProfileObserverProvider, loadAllChannelsMetadataUseCaseProvider);
  }

  /**
   * Builds the presenter from already-resolved values, so it needs no Provider objects; it
   * forwards all thirty-two dependencies in the same order to the module and adds only the null
   * check.
   */
  public static PlayerActivityPresenter providePresenter$ui_release(PlayerActivityModule module,
      Context context, PlayerActivity playerView, PlayerActivityModel model,
      PlaylistPlayer playlistPlayer, PhoneCallNotifier phoneCallNotifier, PlayerTracker tracker,
      Logger logger, AccessibilityService accessibilityService, ResourceProvider resourceProvider,
      TimeFormat timeFormat, PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, PlayerTimer playerControlsTimer,
      SchedulersApplier schedulersApplier, TimerFactory timerFactory, TimeUtils timeUtils,
      DialogMessenger dialogMessenger, DialogNavigator dialogNavigator,
      BufferingDialogConfigProvider bufferingDialogConfigProvider,
      WatchNextRepository watchNextRepository, ShortFormRepository shortFormRepository,
      DebounceOnwardJourneyScheduler onwardJourneyScheduler,
      ProductionRepository productionRepository, PlaybackAttemptManager playbackAttemptManager,
      DeviceSizeProvider deviceSizeProvider, PremiumInfoProvider premiumInfoProvider,
      Navigator navigator, UserJourneyTracker userJourneyTracker,
      OrganismSliderBuilder organismSliderBuilder, SkipIntroPresenter skipIntroPresenter,
      CurrentProfileObserver currentProfileObserver,
      LoadAllChannelsMetadataUseCase loadAllChannelsMetadataUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException when the module returns null, so this method never hands back
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter$ui_release(context, playerView, model, playlistPlayer, phoneCallNotifier, tracker, logger, accessibilityService, resourceProvider, timeFormat, persistentStorageWriter, persistentStorageReader, playerControlsTimer, schedulersApplier, timerFactory, timeUtils, dialogMessenger, dialogNavigator, bufferingDialogConfigProvider, watchNextRepository, shortFormRepository, onwardJourneyScheduler, productionRepository, playbackAttemptManager, deviceSizeProvider, premiumInfoProvider, navigator, userJourneyTracker, organismSliderBuilder, skipIntroPresenter, currentProfileObserver, loadAllChannelsMetadataUseCase));
  }
}
