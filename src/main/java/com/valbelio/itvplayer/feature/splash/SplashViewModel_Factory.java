/*
 * Supplies SplashViewModel instances to Dagger from fifteen providers. They cover user data,
 * storage migration, start-up checks, downloads, list refresh, time, sponsorship, journey tracking
 * and two coroutine dispatchers. The constructor and create only store the providers. get resolves
 * all fifteen in parameter order and forwards them to newInstance, which calls the view model
 * constructor. Adding or removing a dependency means changing the fields, the constructor, create,
 * get and newInstance together, keeping the same order in each.
 */
package com.valbelio.itvplayer.feature.splash;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger;
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider;
import com.valbelio.itvplayer.feature.splash.checks.CookiesPolicyCheck;
import com.valbelio.itvplayer.feature.splash.checks.CookiesUpdateCheck;
import com.valbelio.itvplayer.feature.splash.checks.PlayServicesCheck;
import com.valbelio.itvplayer.feature.splash.checks.SplashInitializer;
import com.valbelio.itvplayer.feature.splash.checks.UserMessageCheck;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Every field below is public final and assigned exactly once in the constructor.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider;

  public final Provider<SplashInitializer> splashInitializerProvider;

  public final Provider<CookiesPolicyCheck> cookiesPolicyCheckProvider;

  public final Provider<UserMessageCheck> userMessageCheckProvider;

  public final Provider<PlayServicesCheck> playServicesCheckProvider;

  public final Provider<CookiesUpdateCheck> cookiesUpdateCheckProvider;

  public final Provider<DownloadsPurger> downloadsPurgerProvider;

  public final Provider<MyListRefresher> myListRefresherProvider;

  public final Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider;

  /**
   * Holds a Provider of TimeProvider, and its get result is the eleventh argument passed to
   * newInstance.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Both dispatcher providers have the type Provider<CoroutineDispatcher>, so only position tells
   * them apart. Swapping them in the constructor, create, get or newInstance still compiles but
   * hands the view model each dispatcher in the other's role.
   */
  public final Provider<CoroutineDispatcher> primaryDispatcherProvider;

  public final Provider<CoroutineDispatcher> secondaryDispatcherProvider;

  /**
   * Stores each provider without resolving or null-checking it, so a null provider surfaces as a
   * NullPointerException only when get runs.
   */
  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider,
      Provider<SplashInitializer> splashInitializerProvider,
      Provider<CookiesPolicyCheck> cookiesPolicyCheckProvider,
      Provider<UserMessageCheck> userMessageCheckProvider,
      Provider<PlayServicesCheck> playServicesCheckProvider,
      Provider<CookiesUpdateCheck> cookiesUpdateCheckProvider,
      Provider<DownloadsPurger> downloadsPurgerProvider,
      Provider<MyListRefresher> myListRefresherProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CoroutineDispatcher> primaryDispatcherProvider,
      Provider<CoroutineDispatcher> secondaryDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.persistentStorageMigrationHelperProvider = persistentStorageMigrationHelperProvider;
    this.splashInitializerProvider = splashInitializerProvider;
    this.cookiesPolicyCheckProvider = cookiesPolicyCheckProvider;
    this.userMessageCheckProvider = userMessageCheckProvider;
    this.playServicesCheckProvider = playServicesCheckProvider;
    this.cookiesUpdateCheckProvider = cookiesUpdateCheckProvider;
    this.downloadsPurgerProvider = downloadsPurgerProvider;
    this.myListRefresherProvider = myListRefresherProvider;
    this.whoIsWatchingCheckProvider = whoIsWatchingCheckProvider;
    this.timeProvider = timeProvider;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.primaryDispatcherProvider = primaryDispatcherProvider;
    this.secondaryDispatcherProvider = secondaryDispatcherProvider;
  }

  /**
   * Resolves all fifteen dependencies left to right before constructing, so a view model is built
   * only if every provider returns without throwing. An exception from an earlier provider stops
   * later ones from being asked. Each call also produces a new SplashViewModel, so state inside
   * one is not shared with another obtained here.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(userRepositoryProvider.get(), persistentStorageMigrationHelperProvider.get(), splashInitializerProvider.get(), cookiesPolicyCheckProvider.get(), userMessageCheckProvider.get(), playServicesCheckProvider.get(), cookiesUpdateCheckProvider.get(), downloadsPurgerProvider.get(), myListRefresherProvider.get(), whoIsWatchingCheckProvider.get(), timeProvider.get(), sponsorshipRepositoryProvider.get(), userJourneyTrackerProvider.get(), primaryDispatcherProvider.get(), secondaryDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order.
   */
  public static SplashViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider,
      Provider<SplashInitializer> splashInitializerProvider,
      Provider<CookiesPolicyCheck> cookiesPolicyCheckProvider,
      Provider<UserMessageCheck> userMessageCheckProvider,
      Provider<PlayServicesCheck> playServicesCheckProvider,
      Provider<CookiesUpdateCheck> cookiesUpdateCheckProvider,
      Provider<DownloadsPurger> downloadsPurgerProvider,
      Provider<MyListRefresher> myListRefresherProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<CoroutineDispatcher> primaryDispatcherProvider,
      Provider<CoroutineDispatcher> secondaryDispatcherProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider, persistentStorageMigrationHelperProvider, splashInitializerProvider, cookiesPolicyCheckProvider, userMessageCheckProvider, playServicesCheckProvider, cookiesUpdateCheckProvider, downloadsPurgerProvider, myListRefresherProvider, whoIsWatchingCheckProvider, timeProvider, sponsorshipRepositoryProvider, userJourneyTrackerProvider, primaryDispatcherProvider, secondaryDispatcherProvider);
  }

  /**
   * Builds a view model from already resolved dependencies, bypassing the providers. Arguments
   * must follow the constructor order exactly, with the primary dispatcher before the secondary
   * one.
   */
  public static SplashViewModel newInstance(UserRepository userRepository,
      PersistentStorageMigrationHelper persistentStorageMigrationHelper,
      SplashInitializer splashInitializer, CookiesPolicyCheck cookiesPolicyCheck,
      UserMessageCheck userMessageCheck, PlayServicesCheck playServicesCheck,
      CookiesUpdateCheck cookiesUpdateCheck, DownloadsPurger downloadsPurger,
      MyListRefresher myListRefresher, WhoIsWatchingCheck whoIsWatchingCheck,
      TimeProvider timeProvider, SponsorshipRepository sponsorshipRepository,
      UserJourneyTracker userJourneyTracker, CoroutineDispatcher primaryDispatcher,
      CoroutineDispatcher secondaryDispatcher) {
    return new SplashViewModel(userRepository, persistentStorageMigrationHelper, splashInitializer, cookiesPolicyCheck, userMessageCheck, playServicesCheck, cookiesUpdateCheck, downloadsPurger, myListRefresher, whoIsWatchingCheck, timeProvider, sponsorshipRepository, userJourneyTracker, primaryDispatcher, secondaryDispatcher);
  }
}
