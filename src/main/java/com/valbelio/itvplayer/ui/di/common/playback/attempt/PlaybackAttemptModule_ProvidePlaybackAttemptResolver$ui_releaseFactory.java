/*
 * Builds a PlaybackAttemptResolver on demand by pulling sixteen collaborators from their providers
 * and handing them, with the module instance, to the module's own provide method. The constructor
 * and the static create only store the module and the providers, so nothing is resolved until get
 * runs. Each get call resolves every provider again, in field order, and the static provide method
 * then forwards the values to the module and rejects a null result. Callers that already hold
 * every collaborator can call the static provide method directly and skip the providers.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper;
import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.features.playback.PlayRequestProvider;
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolver;
import com.valbelio.itvplayer.ui.common.playback.error.PlaybackAttemptErrorPresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Serves as a Factory, and so as a Provider, of PlaybackAttemptResolver, but keeps no cached
 * resolver: any single-instance behaviour has to come from how the graph wraps this factory.
 */
public final class PlaybackAttemptModule_ProvidePlaybackAttemptResolver$ui_releaseFactory implements Factory<PlaybackAttemptResolver> {
  /**
   * Module instance whose providePlaybackAttemptResolver$ui_release method does the real
   * construction; get passes it as the first argument of the static provide method.
   */
  public final PlaybackAttemptModule module;

  /**
   * Each provider field is read only inside get, so a provider that yields different objects over
   * time affects only resolvers built after that change, never one already returned.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<PlaybackRequestCreator> playbackRequestCreatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<PlayRequestProvider> playRequestProviderProvider;

  public final Provider<PlaybackAttemptErrorPresenter> errorPresenterProvider;

  public final Provider<CastManager> castManagerProvider;

  /**
   * The coroutine scope and, further down, the dispatcher come through providers like every other
   * collaborator, so the resolver gets whatever CoroutineScope and CoroutineDispatcher those
   * providers yield at the moment get is called.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConvivaVideoAnalyticsWrapper> convivaWrapperProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProviderProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores every argument as given, with no null checks, so a null provider only shows up as a
   * NullPointerException when get later calls it.
   */
  public PlaybackAttemptModule_ProvidePlaybackAttemptResolver$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<Navigator> navigatorProvider,
      Provider<PlaybackRequestCreator> playbackRequestCreatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PlayRequestProvider> playRequestProviderProvider,
      Provider<PlaybackAttemptErrorPresenter> errorPresenterProvider,
      Provider<CastManager> castManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ProductionRepository> productionRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ConvivaVideoAnalyticsWrapper> convivaWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProviderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.playbackRequestCreatorProvider = playbackRequestCreatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.playRequestProviderProvider = playRequestProviderProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.castManagerProvider = castManagerProvider;
    this.scopeProvider = scopeProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.convivaWrapperProvider = convivaWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.premiumInfoProviderProvider = premiumInfoProviderProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns the module's result for one freshly resolved set of dependencies; calling it twice
   * repeats the whole resolution and the module call.
   */
  @Override
  public PlaybackAttemptResolver get() {
    // Java evaluates the arguments left to right, so providers are asked in field order; if one
    // throws, the later ones are never asked and the module method is not reached.
    return providePlaybackAttemptResolver$ui_release(module, navigatorProvider.get(), playbackRequestCreatorProvider.get(), dialogNavigatorProvider.get(), playRequestProviderProvider.get(), errorPresenterProvider.get(), castManagerProvider.get(), scopeProvider.get(), productionRepositoryProvider.get(), loggerProvider.get(), convivaWrapperProvider.get(), userRepositoryProvider.get(), premiumInfoProviderProvider.get(), sessionRepositoryProvider.get(), appConfigFlagReaderProvider.get(), timeUtilsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory
   * holding them, adding no checks of its own.
   */
  public static PlaybackAttemptModule_ProvidePlaybackAttemptResolver$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<Navigator> navigatorProvider,
      Provider<PlaybackRequestCreator> playbackRequestCreatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PlayRequestProvider> playRequestProviderProvider,
      Provider<PlaybackAttemptErrorPresenter> errorPresenterProvider,
      Provider<CastManager> castManagerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ProductionRepository> productionRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ConvivaVideoAnalyticsWrapper> convivaWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProviderProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PlaybackAttemptModule_ProvidePlaybackAttemptResolver$ui_releaseFactory(module, navigatorProvider, playbackRequestCreatorProvider, dialogNavigatorProvider, playRequestProviderProvider, errorPresenterProvider, castManagerProvider, scopeProvider, productionRepositoryProvider, loggerProvider, convivaWrapperProvider, userRepositoryProvider, premiumInfoProviderProvider, sessionRepositoryProvider, appConfigFlagReaderProvider, timeUtilsProvider, dispatcherProvider);
  }

  /**
   * Performs the construction without any provider, for callers that already hold all sixteen
   * collaborators; a null instance fails with NullPointerException before any module code runs.
   */
  public static PlaybackAttemptResolver providePlaybackAttemptResolver$ui_release(
      PlaybackAttemptModule instance, Navigator navigator,
      PlaybackRequestCreator playbackRequestCreator, DialogNavigator dialogNavigator,
      PlayRequestProvider playRequestProvider, PlaybackAttemptErrorPresenter errorPresenter,
      CastManager castManager, CoroutineScope scope, ProductionRepository productionRepository,
      Logger logger, ConvivaVideoAnalyticsWrapper convivaWrapper, UserRepository userRepository,
      PremiumInfoProvider premiumInfoProvider, SessionRepository sessionRepository,
      AppConfigFlagReader appConfigFlagReader, TimeUtils timeUtils,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides hands back the module's resolver unchanged, or throws
    // NullPointerException if the module returned null, so get never passes null on.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackAttemptResolver$ui_release(navigator, playbackRequestCreator, dialogNavigator, playRequestProvider, errorPresenter, castManager, scope, productionRepository, logger, convivaWrapper, userRepository, premiumInfoProvider, sessionRepository, appConfigFlagReader, timeUtils, dispatcher));
  }
}
