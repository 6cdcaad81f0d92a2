/*
 * Supplies the MainPresenter to dependency injection by resolving twenty-five dependency providers
 * and handing their values, together with a module, to the module's provide method. The
 * constructor and create only store the module and providers. All work happens in get(), which
 * asks each provider once, in field order, and forwards the results through the static
 * provideMainPresenter. That static method calls the module and turns a null result into a
 * NullPointerException. One dependency is itself a MainCastingPresenter provider, so building this
 * presenter also builds, or fetches, a casting presenter each time get() runs.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.channels.LoadAllChannelsMetadataUseCase;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour;
import com.valbelio.itvplayer.features.attempt.AttemptManager;
import com.valbelio.itvplayer.features.downloads.DownloadErrorPresenter;
import com.valbelio.itvplayer.features.downloads.DownloadTracker;
import com.valbelio.itvplayer.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.features.mylist.attempt.AddToMyListAttempt;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.repositories.ShortFormRepository;
import com.valbelio.itvplayer.session.UserSession;
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer;
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManager;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager;
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenter;
import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.MainPresenter;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenter;
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenter;
import com.valbelio.itvplayer.ui.main.rating.RatingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata only names the scope. This factory caches nothing itself, so any reuse of one
 * MainPresenter within that scope depends on how the factory is wrapped when it is used.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideMainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The module used as the receiver for provideMainPresenter. It is stored as given and first used
   * when get() is called.
   */
  public final MainModule module;

  public final Provider<MainActivity> mainActivityProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<PlaybackAttemptManager> playbackAttemptManagerProvider;

  /**
   * The download and add-to-my-list attempt managers share the raw type AttemptManager and differ
   * only in their type argument. Each field keeps its own generic type, so the compiler stops the
   * two bindings from being swapped.
   */
  public final Provider<AttemptManager<DownloadAttempt>> downloadAttemptManagerProvider;

  /**
   * Same pairing as the attempt managers: the download restorer and the add-to-my-list restorer
   * are told apart only by their type argument.
   */
  public final Provider<AttemptStateRestorer<DownloadAttempt>> downloadAttemptStateRestorerProvider;

  /**
   * Despite its name, this field is a Provider wrapping a DeviceSizeProvider. get() calls .get()
   * on it to obtain the DeviceSizeProvider that the module receives.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  /**
   * Holds the type that the casting presenter factory supplies. dagger.internal.Factory extends
   * javax.inject.Provider, so a factory of that kind can be passed here directly.
   */
  public final Provider<MainCastingPresenter> mainCastingPresenterProvider;

  public final Provider<IntroductionsManager> introductionsManagerProvider;

  public final Provider<RatingPresenter> ratingPresenterProvider;

  public final Provider<PlayerErrorPresenter> playerErrorPresenterProvider;

  public final Provider<DownloadErrorPresenter> downloadErrorPresenterProvider;

  public final Provider<AccessibilityPresenter> accessibilityPresenterProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Like deviceSizeProvider, this is a Provider of a PremiumInfoProvider, not the
   * PremiumInfoProvider itself. One get() call unwraps it.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider;

  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  /**
   * The writer and reader are separate bindings of different types. Each is resolved
   * independently, so nothing here makes them share one storage object.
   */
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DownloadTracker> downloadTrackerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Second AttemptManager binding, parameterised with AddToMyListAttempt. It sits apart from the
   * DownloadAttempt pair only by its position in the argument list.
   */
  public final Provider<AttemptManager<AddToMyListAttempt>> addToMyListAttemptManagerProvider;

  public final Provider<AttemptStateRestorer<AddToMyListAttempt>> addToMyListAttemptStateRestorerProvider;

  public final Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider;

  /**
   * Assigns all twenty-five providers and the module without validation or calls. A null provider
   * only fails later, with a NullPointerException, when get() reaches it.
   */
  public MainModule_ProvideMainPresenterFactory(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<AttemptManager<DownloadAttempt>> downloadAttemptManagerProvider,
      Provider<AttemptStateRestorer<DownloadAttempt>> downloadAttemptStateRestorerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<MainCastingPresenter> mainCastingPresenterProvider,
      Provider<IntroductionsManager> introductionsManagerProvider,
      Provider<RatingPresenter> ratingPresenterProvider,
      Provider<PlayerErrorPresenter> playerErrorPresenterProvider,
      Provider<DownloadErrorPresenter> downloadErrorPresenterProvider,
      Provider<AccessibilityPresenter> accessibilityPresenterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<AttemptManager<AddToMyListAttempt>> addToMyListAttemptManagerProvider,
      Provider<AttemptStateRestorer<AddToMyListAttempt>> addToMyListAttemptStateRestorerProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.playbackAttemptManagerProvider = playbackAttemptManagerProvider;
    this.downloadAttemptManagerProvider = downloadAttemptManagerProvider;
    this.downloadAttemptStateRestorerProvider = downloadAttemptStateRestorerProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.mainCastingPresenterProvider = mainCastingPresenterProvider;
    this.introductionsManagerProvider = introductionsManagerProvider;
    this.ratingPresenterProvider = ratingPresenterProvider;
    this.playerErrorPresenterProvider = playerErrorPresenterProvider;
    this.downloadErrorPresenterProvider = downloadErrorPresenterProvider;
    this.accessibilityPresenterProvider = accessibilityPresenterProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.loadAllChannelsMetadataUseCaseProvider = loadAllChannelsMetadataUseCaseProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.addToMyListAttemptManagerProvider = addToMyListAttemptManagerProvider;
    this.addToMyListAttemptStateRestorerProvider = addToMyListAttemptStateRestorerProvider;
    this.featureFlagBehaviourProvider = featureFlagBehaviourProvider;
  }

  @Override
  public MainPresenter get() {
    // Resolves the providers left to right in one expression, each exactly once per call. A
    // provider that throws stops the ones after it, and the module is never called. For example, a
    // failure in downloadTrackerProvider means schedulersApplierProvider, both add-to-my-list
    // providers and featureFlagBehaviourProvider are not asked.
    return provideMainPresenter(module, mainActivityProvider.get(), mainScreenNavigatorProvider.get(), userSessionProvider.get(), playbackAttemptManagerProvider.get(), downloadAttemptManagerProvider.get(), downloadAttemptStateRestorerProvider.get(), deviceSizeProvider.get(), mainCastingPresenterProvider.get(), introductionsManagerProvider.get(), ratingPresenterProvider.get(), playerErrorPresenterProvider.get(), downloadErrorPresenterProvider.get(), accessibilityPresenterProvider.get(), userJourneyTrackerProvider.get(), premiumInfoProvider.get(), productionRepositoryProvider.get(), loadAllChannelsMetadataUseCaseProvider.get(), shortFormRepositoryProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), downloadTrackerProvider.get(), schedulersApplierProvider.get(), addToMyListAttemptManagerProvider.get(), addToMyListAttemptStateRestorerProvider.get(), featureFlagBehaviourProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It builds a factory from the module and
   * providers without resolving any of them.
   */
  public static MainModule_ProvideMainPresenterFactory create(MainModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<AttemptManager<DownloadAttempt>> downloadAttemptManagerProvider,
      Provider<AttemptStateRestorer<DownloadAttempt>> downloadAttemptStateRestorerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<MainCastingPresenter> mainCastingPresenterProvider,
      Provider<IntroductionsManager> introductionsManagerProvider,
      Provider<RatingPresenter> ratingPresenterProvider,
      Provider<PlayerErrorPresenter> playerErrorPresenterProvider,
      Provider<DownloadErrorPresenter> downloadErrorPresenterProvider,
      Provider<AccessibilityPresenter> accessibilityPresenterProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<LoadAllChannelsMetadataUseCase> loadAllChannelsMetadataUseCaseProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<AttemptManager<AddToMyListAttempt>> addToMyListAttemptManagerProvider,
      Provider<AttemptStateRestorer<AddToMyListAttempt>> addToMyListAttemptStateRestorerProvider,
      Provider<FeatureFlagBehaviour> featureFlagBehaviourProvider) {
    return new MainModule_ProvideMainPresenterFactory(module, mainActivityProvider, mainScreenNavigatorProvider, userSessionProvider, playbackAttemptManagerProvider, downloadAttemptManagerProvider, downloadAttemptStateRestorerProvider, deviceSizeProvider, mainCastingPresenterProvider, introductionsManagerProvider, ratingPresenterProvider, playerErrorPresenterProvider, downloadErrorPresenterProvider, accessibilityPresenterProvider, userJourneyTrackerProvider, premiumInfoProvider, productionRepositoryProvider, loadAllChannelsMetadataUseCaseProvider, shortFormRepositoryProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, downloadTrackerProvider, schedulersApplierProvider, addToMyListAttemptManagerProvider, addToMyListAttemptStateRestorerProvider, featureFlagBehaviourProvider);
  }

  /**
   * Usable without providers by passing already-built values. The argument order must match the
   * module method's parameter list, and because every parameter type here is distinct, a
   * misordered call does not compile.
   */
  public static MainPresenter provideMainPresenter(MainModule instance, MainActivity mainActivity,
      MainScreenNavigator mainScreenNavigator, UserSession userSession,
      PlaybackAttemptManager playbackAttemptManager,
      AttemptManager<DownloadAttempt> downloadAttemptManager,
      AttemptStateRestorer<DownloadAttempt> downloadAttemptStateRestorer,
      DeviceSizeProvider deviceSizeProvider, MainCastingPresenter mainCastingPresenter,
      IntroductionsManager introductionsManager, RatingPresenter ratingPresenter,
      PlayerErrorPresenter playerErrorPresenter, DownloadErrorPresenter downloadErrorPresenter,
      AccessibilityPresenter accessibilityPresenter, UserJourneyTracker userJourneyTracker,
      PremiumInfoProvider premiumInfoProvider, ProductionRepository productionRepository,
      LoadAllChannelsMetadataUseCase loadAllChannelsMetadataUseCase,
      ShortFormRepository shortFormRepository, PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, DownloadTracker downloadTracker,
      SchedulersApplier schedulersApplier,
      AttemptManager<AddToMyListAttempt> addToMyListAttemptManager,
      AttemptStateRestorer<AddToMyListAttempt> addToMyListAttemptStateRestorer,
      FeatureFlagBehaviour featureFlagBehaviour) {
    // Forwards the twenty-five values to the module unchanged. checkNotNullFromProvides returns
    // the presenter when it is non-null and throws NullPointerException when the module returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(mainActivity, mainScreenNavigator, userSession, playbackAttemptManager, downloadAttemptManager, downloadAttemptStateRestorer, deviceSizeProvider, mainCastingPresenter, introductionsManager, ratingPresenter, playerErrorPresenter, downloadErrorPresenter, accessibilityPresenter, userJourneyTracker, premiumInfoProvider, productionRepository, loadAllChannelsMetadataUseCase, shortFormRepository, persistentStorageWriter, persistentStorageReader, downloadTracker, schedulersApplier, addToMyListAttemptManager, addToMyListAttemptStateRestorer, featureFlagBehaviour));
  }
}
