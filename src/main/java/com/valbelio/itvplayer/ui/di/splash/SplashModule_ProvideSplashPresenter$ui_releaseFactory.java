/*
 * Builds a SplashPresenter by pulling twenty-three dependencies from their providers and passing
 * them to SplashModule's provideSplashPresenter$ui_release. The constructor, or the static create,
 * stores one provider per dependency without calling any of them. get() then asks every provider
 * for a value in a fixed order and hands the results to the static
 * provideSplashPresenter$ui_release. That method forwards the same arguments to
 * SplashModule.INSTANCE and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides. The factory keeps nothing between calls except the
 * stored providers, so each get() runs the whole chain again from the start.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.common.timer.TimerFactory;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.channels.ChannelsRefresher;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger;
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher;
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesTracker;
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider;
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter;
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator;
import com.valbelio.itvplayer.ui.splash.SplashModel;
import com.valbelio.itvplayer.ui.splash.SplashPresenter;
import com.valbelio.itvplayer.ui.splash.cookies.CookiesPresenter;
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenter;
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter;
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * As a Factory<SplashPresenter> this can be used wherever a provider of the presenter is expected.
 * It keeps no reference to the presenters it returns, so each get() yields whatever the module
 * method returns for that particular call.
 */
public final class SplashModule_ProvideSplashPresenter$ui_releaseFactory implements Factory<SplashPresenter> {
  /**
   * Each field holds the provider for the dependency of the matching name. All are assigned once
   * in the constructor and read only in get(). None is checked for null on the way in, so a null
   * provider only surfaces as a NullPointerException the first time get() reaches it.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<UserMessagePresenter> userMessagePresenterProvider;

  public final Provider<SplashInitializationPresenter> splashInitializationPresenterProvider;

  public final Provider<PermissionsPresenter> permissionsPresenterProvider;

  public final Provider<PlayServicesPresenter> playServicesPresenterProvider;

  public final Provider<CookiesPresenter> cookiesPresenterProvider;

  public final Provider<SplashModel> splashModelProvider;

  public final Provider<UserPropertiesTracker> userPropertiesTrackerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider;

  public final Provider<DownloadsPurger> downloadsPurgerProvider;

  public final Provider<MyListRefresher> myListRefresherProvider;

  public final Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider;

  public final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  public final Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider;

  public final Provider<ChannelsRefresher> channelsRefresherProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  /**
   * Only stores the providers, so constructing the factory creates no dependencies and cannot fail
   * because of them; all resolution is deferred until get().
   */
  public SplashModule_ProvideSplashPresenter$ui_releaseFactory(
      Provider<Navigator> navigatorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<UserMessagePresenter> userMessagePresenterProvider,
      Provider<SplashInitializationPresenter> splashInitializationPresenterProvider,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<PlayServicesPresenter> playServicesPresenterProvider,
      Provider<CookiesPresenter> cookiesPresenterProvider, Provider<SplashModel> splashModelProvider,
      Provider<UserPropertiesTracker> userPropertiesTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider,
      Provider<DownloadsPurger> downloadsPurgerProvider,
      Provider<MyListRefresher> myListRefresherProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<ChannelsRefresher> channelsRefresherProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    // Assignments follow parameter order. Every parameter has a distinct type, so passing a
    // provider in the wrong position fails to compile instead of silently wiring the wrong
    // dependency into the presenter.
    this.navigatorProvider = navigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.userMessagePresenterProvider = userMessagePresenterProvider;
    this.splashInitializationPresenterProvider = splashInitializationPresenterProvider;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.playServicesPresenterProvider = playServicesPresenterProvider;
    this.cookiesPresenterProvider = cookiesPresenterProvider;
    this.splashModelProvider = splashModelProvider;
    this.userPropertiesTrackerProvider = userPropertiesTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.persistentStorageMigrationHelperProvider = persistentStorageMigrationHelperProvider;
    this.downloadsPurgerProvider = downloadsPurgerProvider;
    this.myListRefresherProvider = myListRefresherProvider;
    this.whoIsWatchingCheckProvider = whoIsWatchingCheckProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.showPostcodeLandingUseCaseProvider = showPostcodeLandingUseCaseProvider;
    this.channelsRefresherProvider = channelsRefresherProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor; it takes the same twenty-three
   * providers in the same order and adds no checks of its own.
   */
  public static SplashModule_ProvideSplashPresenter$ui_releaseFactory create(
      Provider<Navigator> navigatorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<TimerFactory> timerFactoryProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<UserMessagePresenter> userMessagePresenterProvider,
      Provider<SplashInitializationPresenter> splashInitializationPresenterProvider,
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<PlayServicesPresenter> playServicesPresenterProvider,
      Provider<CookiesPresenter> cookiesPresenterProvider, Provider<SplashModel> splashModelProvider,
      Provider<UserPropertiesTracker> userPropertiesTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PersistentStorageMigrationHelper> persistentStorageMigrationHelperProvider,
      Provider<DownloadsPurger> downloadsPurgerProvider,
      Provider<MyListRefresher> myListRefresherProvider,
      Provider<WhoIsWatchingCheck> whoIsWatchingCheckProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<ShowPostcodeLandingUseCase> showPostcodeLandingUseCaseProvider,
      Provider<ChannelsRefresher> channelsRefresherProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider) {
    // Forwards the providers positionally, so this argument list and the constructor's parameter
    // list must stay in the same order whenever a dependency is added or removed.
    return new SplashModule_ProvideSplashPresenter$ui_releaseFactory(navigatorProvider, userRepositoryProvider, timeProviderProvider, timerFactoryProvider, userJourneyTrackerProvider, userMessagePresenterProvider, splashInitializationPresenterProvider, permissionsPresenterProvider, playServicesPresenterProvider, cookiesPresenterProvider, splashModelProvider, userPropertiesTrackerProvider, imageLoaderProvider, persistentStorageMigrationHelperProvider, downloadsPurgerProvider, myListRefresherProvider, whoIsWatchingCheckProvider, deepLinkNavigatorProvider, showPostcodeLandingUseCaseProvider, channelsRefresherProvider, continueWatchingRepositoryProvider, coroutineScopeProvider, persistentStorageWriterProvider);
  }

  /**
   * Builds the presenter from concrete instances rather than providers, which suits a caller that
   * already holds every dependency. get() also goes through here, so both paths share the same
   * null check on the result.
   */
  public static SplashPresenter provideSplashPresenter$ui_release(Navigator navigator,
      UserRepository userRepository, TimeProvider timeProvider, TimerFactory timerFactory,
      UserJourneyTracker userJourneyTracker, UserMessagePresenter userMessagePresenter,
      SplashInitializationPresenter splashInitializationPresenter,
      PermissionsPresenter permissionsPresenter, PlayServicesPresenter playServicesPresenter,
      CookiesPresenter cookiesPresenter, SplashModel splashModel,
      UserPropertiesTracker userPropertiesTracker, ImageLoader imageLoader,
      PersistentStorageMigrationHelper persistentStorageMigrationHelper,
      DownloadsPurger downloadsPurger, MyListRefresher myListRefresher,
      WhoIsWatchingCheck whoIsWatchingCheck, DeepLinkNavigator deepLinkNavigator,
      ShowPostcodeLandingUseCase showPostcodeLandingUseCase, ChannelsRefresher channelsRefresher,
      ContinueWatchingRepository continueWatchingRepository, CoroutineScope coroutineScope,
      PersistentStorageWriter persistentStorageWriter) {
    // checkNotNullFromProvides throws a NullPointerException when SplashModule returns null, so
    // this method never hands back a null presenter. The arguments are matched to the module
    // method by position and must follow its parameter list exactly.
    return Preconditions.checkNotNullFromProvides(SplashModule.INSTANCE.provideSplashPresenter$ui_release(navigator, userRepository, timeProvider, timerFactory, userJourneyTracker, userMessagePresenter, splashInitializationPresenter, permissionsPresenter, playServicesPresenter, cookiesPresenter, splashModel, userPropertiesTracker, imageLoader, persistentStorageMigrationHelper, downloadsPurger, myListRefresher, whoIsWatchingCheck, deepLinkNavigator, showPostcodeLandingUseCase, channelsRefresher, continueWatchingRepository, coroutineScope, persistentStorageWriter));
  }

  /**
   * Each call resolves every dependency afresh through its provider. Whether a call returns the
   * same instance as before or a new one is decided by that provider, not here.
   */
  @Override
  public SplashPresenter get() {
    // Java evaluates arguments left to right, so the providers are called from navigatorProvider
    // through persistentStorageWriterProvider in that order. If one throws, the later ones are
    // never called and no presenter is built. For example, if userRepositoryProvider.get() throws,
    // navigatorProvider has already been asked for its value, but the other twenty-one providers
    // have not.
    return provideSplashPresenter$ui_release(navigatorProvider.get(), userRepositoryProvider.get(), timeProviderProvider.get(), timerFactoryProvider.get(), userJourneyTrackerProvider.get(), userMessagePresenterProvider.get(), splashInitializationPresenterProvider.get(), permissionsPresenterProvider.get(), playServicesPresenterProvider.get(), cookiesPresenterProvider.get(), splashModelProvider.get(), userPropertiesTrackerProvider.get(), imageLoaderProvider.get(), persistentStorageMigrationHelperProvider.get(), downloadsPurgerProvider.get(), myListRefresherProvider.get(), whoIsWatchingCheckProvider.get(), deepLinkNavigatorProvider.get(), showPostcodeLandingUseCaseProvider.get(), channelsRefresherProvider.get(), continueWatchingRepositoryProvider.get(), coroutineScopeProvider.get(), persistentStorageWriterProvider.get());
  }
}
