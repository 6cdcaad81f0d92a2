/*
 * Builds HomeViewModel instances from twenty-eight providers, one per constructor argument of
 * HomeViewModel. Construction, through the constructor or the static create method, only stores
 * the providers, so no dependency is created until get() runs. Each get() asks every provider for
 * a value, in field order, and hands the results to newInstance, which calls the HomeViewModel
 * constructor. The same argument order runs through the constructor, create, get and newInstance.
 * Adding, removing or reordering a dependency means changing all four together and keeping them in
 * line with HomeViewModel's constructor.
 */
package com.valbelio.itvplayer.feature.home;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.AccessibilityService;
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase;
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase;
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.core.domain.kindred.KindredBannerRepository;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.profile.ShowProfileOnboardingUseCase;
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase;
import com.valbelio.itvplayer.core.domain.registration.ShowVerificationEmailBannerUseCase;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.BannerImpressionsService;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter;
import com.valbelio.itvplayer.feature.home.creators.HomePageCreator;
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater;
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The fields are final and set only in the constructor, so a factory serves the same
   * twenty-eight providers for its whole lifetime.
   */
  public final Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider;

  public final Provider<GetHomePageContentUseCase> getHomePageContentUseCaseProvider;

  public final Provider<ShowProfileOnboardingUseCase> showProfileOnboardingUseCaseProvider;

  /**
   * Sending the email, showing the banner and reading the status are three separate use-case
   * types, so each has its own provider and its own slot in every argument list.
   */
  public final Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider;

  public final Provider<ShowVerificationEmailBannerUseCase> showVerificationEmailBannerUseCaseProvider;

  public final Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider;

  public final Provider<HomePageCreator> homePageCreatorProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  /**
   * This field is a Provider of PremiumInfoProvider, not a PremiumInfoProvider; the same holds for
   * experimentProvider, devFlagsProvider and deviceSizeProvider below, whose names carry no extra
   * Provider suffix, so get() is needed to reach the dependency.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  public final Provider<BannerImpressionsService> bannerImpressionsServiceProvider;

  public final Provider<SharedEventEmitter> sharedEventEmitterProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<KindredBannerRepository> kindredBannerRepositoryProvider;

  public final Provider<RailCreator> railCreatorProvider;

  public final Provider<CollectionRepository> collectionRepositoryProvider;

  public final Provider<HttpClient> httpClientProvider;

  public final Provider<ExperimentProvider> experimentProvider;

  /**
   * The view model's CoroutineDispatcher comes from this provider alone; this factory does not
   * choose or switch dispatchers itself.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  /**
   * The storage writer and reader come from separate providers; nothing in this factory ties the
   * two objects to each other.
   */
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<AdServedTileUpdater> adServedTileUpdaterProvider;

  /**
   * Last in every argument list; a dependency appended after it must be added at the end of the
   * fields, the constructor, create, get and newInstance alike.
   */
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  /**
   * Stores the providers without null checks or calls; a null provider only fails when get()
   * reaches it, with a NullPointerException.
   */
  public HomeViewModel_Factory(
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<GetHomePageContentUseCase> getHomePageContentUseCaseProvider,
      Provider<ShowProfileOnboardingUseCase> showProfileOnboardingUseCaseProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<ShowVerificationEmailBannerUseCase> showVerificationEmailBannerUseCaseProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<HomePageCreator> homePageCreatorProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<BannerImpressionsService> bannerImpressionsServiceProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<KindredBannerRepository> kindredBannerRepositoryProvider,
      Provider<RailCreator> railCreatorProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<HttpClient> httpClientProvider, Provider<ExperimentProvider> experimentProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AdServedTileUpdater> adServedTileUpdaterProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.observeCurrentUserStatusUseCaseProvider = observeCurrentUserStatusUseCaseProvider;
    this.getHomePageContentUseCaseProvider = getHomePageContentUseCaseProvider;
    this.showProfileOnboardingUseCaseProvider = showProfileOnboardingUseCaseProvider;
    this.sendVerificationEmailUseCaseProvider = sendVerificationEmailUseCaseProvider;
    this.showVerificationEmailBannerUseCaseProvider = showVerificationEmailBannerUseCaseProvider;
    this.getEmailVerificationStatusUseCaseProvider = getEmailVerificationStatusUseCaseProvider;
    this.homePageCreatorProvider = homePageCreatorProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.bannerImpressionsServiceProvider = bannerImpressionsServiceProvider;
    this.sharedEventEmitterProvider = sharedEventEmitterProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.kindredBannerRepositoryProvider = kindredBannerRepositoryProvider;
    this.railCreatorProvider = railCreatorProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.experimentProvider = experimentProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.devFlagsProvider = devFlagsProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.adServedTileUpdaterProvider = adServedTileUpdaterProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // from observeCurrentUserStatusUseCaseProvider to appConfigFlagReaderProvider; if one throws,
    // the ones after it are not queried and no view model is built. Every call goes through
    // newInstance, which uses new, so two calls make 56 provider lookups and give two separate
    // HomeViewModel objects; whether the dependencies inside them are shared is decided by each
    // provider, not here.
    return newInstance(observeCurrentUserStatusUseCaseProvider.get(), getHomePageContentUseCaseProvider.get(), showProfileOnboardingUseCaseProvider.get(), sendVerificationEmailUseCaseProvider.get(), showVerificationEmailBannerUseCaseProvider.get(), getEmailVerificationStatusUseCaseProvider.get(), homePageCreatorProvider.get(), accessibilityServiceProvider.get(), premiumInfoProvider.get(), sponsorshipRepositoryProvider.get(), bannerImpressionsServiceProvider.get(), sharedEventEmitterProvider.get(), itvAccountManagerProvider.get(), userRepositoryProvider.get(), currentProfileObserverProvider.get(), userJourneyTrackerProvider.get(), kindredBannerRepositoryProvider.get(), railCreatorProvider.get(), collectionRepositoryProvider.get(), httpClientProvider.get(), experimentProvider.get(), coroutineDispatcherProvider.get(), devFlagsProvider.get(), persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get(), deviceSizeProvider.get(), adServedTileUpdaterProvider.get(), appConfigFlagReaderProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order; it returns a
   * new factory on each call and adds no caching.
   */
  public static HomeViewModel_Factory create(
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<GetHomePageContentUseCase> getHomePageContentUseCaseProvider,
      Provider<ShowProfileOnboardingUseCase> showProfileOnboardingUseCaseProvider,
      Provider<SendVerificationEmailUseCase> sendVerificationEmailUseCaseProvider,
      Provider<ShowVerificationEmailBannerUseCase> showVerificationEmailBannerUseCaseProvider,
      Provider<GetEmailVerificationStatusUseCase> getEmailVerificationStatusUseCaseProvider,
      Provider<HomePageCreator> homePageCreatorProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<BannerImpressionsService> bannerImpressionsServiceProvider,
      Provider<SharedEventEmitter> sharedEventEmitterProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<KindredBannerRepository> kindredBannerRepositoryProvider,
      Provider<RailCreator> railCreatorProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<HttpClient> httpClientProvider, Provider<ExperimentProvider> experimentProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DevFlagsProvider> devFlagsProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AdServedTileUpdater> adServedTileUpdaterProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new HomeViewModel_Factory(observeCurrentUserStatusUseCaseProvider, getHomePageContentUseCaseProvider, showProfileOnboardingUseCaseProvider, sendVerificationEmailUseCaseProvider, showVerificationEmailBannerUseCaseProvider, getEmailVerificationStatusUseCaseProvider, homePageCreatorProvider, accessibilityServiceProvider, premiumInfoProvider, sponsorshipRepositoryProvider, bannerImpressionsServiceProvider, sharedEventEmitterProvider, itvAccountManagerProvider, userRepositoryProvider, currentProfileObserverProvider, userJourneyTrackerProvider, kindredBannerRepositoryProvider, railCreatorProvider, collectionRepositoryProvider, httpClientProvider, experimentProvider, coroutineDispatcherProvider, devFlagsProvider, persistentStorageWriterProvider, persistentStorageReaderProvider, deviceSizeProvider, adServedTileUpdaterProvider, appConfigFlagReaderProvider);
  }

  public static HomeViewModel newInstance(
      ObserveCurrentUserStatusUseCase observeCurrentUserStatusUseCase,
      GetHomePageContentUseCase getHomePageContentUseCase,
      ShowProfileOnboardingUseCase showProfileOnboardingUseCase,
      SendVerificationEmailUseCase sendVerificationEmailUseCase,
      ShowVerificationEmailBannerUseCase showVerificationEmailBannerUseCase,
      GetEmailVerificationStatusUseCase getEmailVerificationStatusUseCase,
      HomePageCreator homePageCreator, AccessibilityService accessibilityService,
      PremiumInfoProvider premiumInfoProvider, SponsorshipRepository sponsorshipRepository,
      BannerImpressionsService bannerImpressionsService, SharedEventEmitter sharedEventEmitter,
      ItvAccountManager itvAccountManager, UserRepository userRepository,
      CurrentProfileObserver currentProfileObserver, UserJourneyTracker userJourneyTracker,
      KindredBannerRepository kindredBannerRepository, RailCreator railCreator,
      CollectionRepository collectionRepository, HttpClient httpClient,
      ExperimentProvider experimentProvider, CoroutineDispatcher coroutineDispatcher,
      DevFlagsProvider devFlagsProvider, PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader, DeviceSizeProvider deviceSizeProvider,
      AdServedTileUpdater adServedTileUpdater, AppConfigFlagReader appConfigFlagReader) {
    // Positions matter: a swap between two arguments is caught at compile time only when neither
    // parameter type is assignable to the other. Because no providers are involved, callers such
    // as tests can build a HomeViewModel from dependencies they create themselves.
    return new HomeViewModel(observeCurrentUserStatusUseCase, getHomePageContentUseCase, showProfileOnboardingUseCase, sendVerificationEmailUseCase, showVerificationEmailBannerUseCase, getEmailVerificationStatusUseCase, homePageCreator, accessibilityService, premiumInfoProvider, sponsorshipRepository, bannerImpressionsService, sharedEventEmitter, itvAccountManager, userRepository, currentProfileObserver, userJourneyTracker, kindredBannerRepository, railCreator, collectionRepository, httpClient, experimentProvider, coroutineDispatcher, devFlagsProvider, persistentStorageWriter, persistentStorageReader, deviceSizeProvider, adServedTileUpdater, appConfigFlagReader);
  }
}
