/*
 * Builds the main screen's MainViewModel by handing twenty-nine dependencies, together with the
 * MainModule instance, to the module's provideMainViewModel$ui_release method. The constructor, or
 * the equivalent create, stores the module and one Provider per dependency. Each get() asks every
 * Provider for its value in parameter order and passes the values to the static
 * provideMainViewModel$ui_release helper. That helper calls the module and rejects a null result.
 * Nothing beyond those final references is kept, so every get() runs the module method afresh. The
 * static helper can also be called by code that already holds the dependency instances and needs
 * no Providers.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.device.AccessibilityService;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.domain.category.CategoryPagesRepository;
import com.valbelio.itvplayer.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.registration.SendVerificationEmailUseCase;
import com.valbelio.itvplayer.repositories.CollectionRepository;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.repositories.MyListRepository;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.session.UserSession;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiControllerFactory;
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;
import com.valbelio.itvplayer.ui.main.MainViewModel;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsPresenter;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsPresenter;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These annotations only record metadata: the scope named is MainActivityScope and
 * javax.inject.Named is recorded as a qualifier involved in this binding. Nothing in the class
 * caches its result, so keeping one MainViewModel per activity scope depends on whatever holds
 * this factory, not on get().
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainModule_ProvideMainViewModel$ui_releaseFactory implements Factory<MainViewModel> {
  /**
   * The module whose provideMainViewModel$ui_release does the actual construction. It is passed
   * through unchanged to the static helper on every get(), so any state the module keeps is shared
   * by all MainViewModel instances built here.
   */
  public final MainModule module;

  /**
   * Each Provider field is held but not resolved. No value is fetched until get() runs, so a
   * dependency is only touched when a MainViewModel is actually requested, and it is fetched again
   * on every request.
   */
  public final Provider<SponsorshipViewModel> sponsorshipViewModelProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Like its neighbours, this is set once in the constructor and never reassigned. Being final, it
   * cannot be pointed at a different source after the factory is built.
   */
  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<MyListRepository> myListRepositoryProvider;

  /**
   * Named premiumInfoProvider, yet it is a Provider of PremiumInfoProvider. Calling its get()
   * yields the PremiumInfoProvider value that is handed to the module's premiumInfoProvider
   * parameter.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<CastControlsPresenter> castControlsPresenterProvider;

  public final Provider<CastMiniControlsPresenter> castMiniControlsPresenterProvider;

  public final Provider<CastUiControllerFactory> castUiControllerFactoryProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  /**
   * The UserSession is fetched here on each get(). A session held by the view model therefore
   * reflects whatever the Provider returns at the moment the view model is built.
   */
  public final Provider<UserSession> userSessionProvider;

  public final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * Supplies the CoroutineScope passed to the module as viewModelScope. It is resolved on every
   * get() like the rest, so whether successive MainViewModel instances share one scope rests
   * entirely on how this Provider is bound.
   */
  public final Provider<CoroutineScope> viewModelScopeProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider;

  /**
   * The field name says deviceSizeInfo but the type is DeviceSizeProvider. Its value feeds the
   * deviceSizeInfo parameter of the module method.
   */
  public final Provider<DeviceSizeProvider> deviceSizeInfoProvider;

  public final Provider<CategoryPagesRepository> categoryPagesRepositoryProvider;

  public final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Takes the module and twenty-nine providers in a fixed order that matches the fields. Every
   * Provider here has a different type argument, so passing two of them in swapped positions fails
   * to compile rather than wiring the wrong dependency.
   */
  public MainModule_ProvideMainViewModel$ui_releaseFactory(MainModule module,
      Provider<SponsorshipViewModel> sponsorshipViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider, Provider<Logger> loggerProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<CastControlsPresenter> castControlsPresenterProvider,
      Provider<CastMiniControlsPresenter> castMiniControlsPresenterProvider,
      Provider<CastUiControllerFactory> castUiControllerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<DeviceSizeProvider> deviceSizeInfoProvider,
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    // No argument is checked for null here. A null module or Provider is only noticed when get()
    // dereferences it, which surfaces as a NullPointerException at that later call.
    this.module = module;
    this.sponsorshipViewModelProvider = sponsorshipViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.castControlsPresenterProvider = castControlsPresenterProvider;
    this.castMiniControlsPresenterProvider = castMiniControlsPresenterProvider;
    this.castUiControllerFactoryProvider = castUiControllerFactoryProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.sendVerificationEmailUseCaseProvider = sendVerificationEmailUseCaseProvider;
    this.deviceSizeInfoProvider = deviceSizeInfoProvider;
    this.categoryPagesRepositoryProvider = categoryPagesRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  /**
   * Resolves every dependency each time it is called, so two calls normally yield two separate
   * MainViewModel objects unless the module method itself hands back a shared one.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are asked in order from
    // sponsorshipViewModelProvider through collectionRepositoryProvider. If one throws, the later
    // ones are never asked and no MainViewModel is built.
    return provideMainViewModel$ui_release(module, sponsorshipViewModelProvider.get(), imageLoaderProvider.get(), continueWatchingRepositoryProvider.get(), userRepositoryProvider.get(), schedulersApplierProvider.get(), mainScreenNavigatorProvider.get(), feedRepositoryProvider.get(), productionRepositoryProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), downloadRequestSenderProvider.get(), myListRepositoryProvider.get(), premiumInfoProvider.get(), userJourneyTrackerProvider.get(), loggerProvider.get(), timeUtilsProvider.get(), castControlsPresenterProvider.get(), castMiniControlsPresenterProvider.get(), castUiControllerFactoryProvider.get(), accessibilityServiceProvider.get(), userSessionProvider.get(), emailVerificationPresenterProvider.get(), persistentStorageReaderProvider.get(), viewModelScopeProvider.get(), currentProfileObserverProvider.get(), sendVerificationEmailUseCaseProvider.get(), deviceSizeInfoProvider.get(), categoryPagesRepositoryProvider.get(), collectionRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it takes the same thirty arguments in the same order
   * and returns a new factory each time, with no sharing between calls.
   */
  public static MainModule_ProvideMainViewModel$ui_releaseFactory create(MainModule module,
      Provider<SponsorshipViewModel> sponsorshipViewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider, Provider<Logger> loggerProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<CastControlsPresenter> castControlsPresenterProvider,
      Provider<CastMiniControlsPresenter> castMiniControlsPresenterProvider,
      Provider<CastUiControllerFactory> castUiControllerFactoryProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<DeviceSizeProvider> deviceSizeInfoProvider,
      Provider<CategoryPagesRepository> categoryPagesRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    // Forwards every argument untouched, so the order of this list must stay identical to the
    // constructor's parameter list.
    return new MainModule_ProvideMainViewModel$ui_releaseFactory(module, sponsorshipViewModelProvider, imageLoaderProvider, continueWatchingRepositoryProvider, userRepositoryProvider, schedulersApplierProvider, mainScreenNavigatorProvider, feedRepositoryProvider, productionRepositoryProvider, dialogNavigatorProvider, dialogMessengerProvider, downloadRequestSenderProvider, myListRepositoryProvider, premiumInfoProvider, userJourneyTrackerProvider, loggerProvider, timeUtilsProvider, castControlsPresenterProvider, castMiniControlsPresenterProvider, castUiControllerFactoryProvider, accessibilityServiceProvider, userSessionProvider, emailVerificationPresenterProvider, persistentStorageReaderProvider, viewModelScopeProvider, currentProfileObserverProvider, sendVerificationEmailUseCaseProvider, deviceSizeInfoProvider, categoryPagesRepositoryProvider, collectionRepositoryProvider);
  }

  /**
   * Takes dependency instances that are already resolved, rather than Providers, so the same
   * construction path serves both get() and any caller holding the values directly. It keeps no
   * state and needs the module passed in as instance.
   */
  public static MainViewModel provideMainViewModel$ui_release(MainModule instance,
      SponsorshipViewModel sponsorshipViewModel, ImageLoader imageLoader,
      ContinueWatchingRepository continueWatchingRepository, UserRepository userRepository,
      SchedulersApplier schedulersApplier, MainScreenNavigator mainScreenNavigator,
      FeedRepository feedRepository, ProductionRepository productionRepository,
      DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      DownloadRequestSender downloadRequestSender, MyListRepository myListRepository,
      PremiumInfoProvider premiumInfoProvider, UserJourneyTracker userJourneyTracker, Logger logger,
      TimeUtils timeUtils, CastControlsPresenter castControlsPresenter,
      CastMiniControlsPresenter castMiniControlsPresenter,
      CastUiControllerFactory castUiControllerFactory, AccessibilityService accessibilityService,
      UserSession userSession, EmailVerificationPresenter emailVerificationPresenter,
      PersistentStorageReader persistentStorageReader, CoroutineScope viewModelScope,
      CurrentProfileObserver currentProfileObserver,
      SendVerificationEmailUseCase sendVerificationEmailUseCase,
      DeviceSizeProvider deviceSizeInfo, CategoryPagesRepository categoryPagesRepository,
      CollectionRepository collectionRepository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null. It
    // throws a NullPointerException when the module method returns null, so callers of get() never
    // receive a null MainViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel$ui_release(sponsorshipViewModel, imageLoader, continueWatchingRepository, userRepository, schedulersApplier, mainScreenNavigator, feedRepository, productionRepository, dialogNavigator, dialogMessenger, downloadRequestSender, myListRepository, premiumInfoProvider, userJourneyTracker, logger, timeUtils, castControlsPresenter, castMiniControlsPresenter, castUiControllerFactory, accessibilityService, userSession, emailVerificationPresenter, persistentStorageReader, viewModelScope, currentProfileObserver, sendVerificationEmailUseCase, deviceSizeInfo, categoryPagesRepository, collectionRepository));
  }
}
