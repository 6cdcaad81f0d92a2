/*
 * Builds a SignInCheck for Dagger: it holds the module and five dependency providers, and on each
 * get() it resolves those providers and hands the results to the module's
 * provideSignInCheck$ui_release method. The constructor and create only store references, so no
 * dependency is touched until get() runs. Both get() and callers that already hold the five values
 * go through the static provide method, so both get its null check.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.SignInCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideSignInCheck$ui_releaseFactory implements Factory<SignInCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public PlaybackAttemptModule_ProvideSignInCheck$ui_releaseFactory(PlaybackAttemptModule module,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<CastManager> castManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.userSessionProvider = userSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.castManagerProvider = castManagerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public SignInCheck get() {
    // Java evaluates arguments left to right, so the providers are resolved in declared order, app
    // config reader first and dialog navigator last. If one throws, the ones after it are never
    // asked. Nothing is cached here, so a second get() calls the module again.
    return provideSignInCheck$ui_release(module, appConfigFlagReaderProvider.get(), userSessionProvider.get(), navigatorProvider.get(), castManagerProvider.get(), dialogNavigatorProvider.get());
  }

  public static PlaybackAttemptModule_ProvideSignInCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<CastManager> castManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new PlaybackAttemptModule_ProvideSignInCheck$ui_releaseFactory(module, appConfigFlagReaderProvider, userSessionProvider, navigatorProvider, castManagerProvider, dialogNavigatorProvider);
  }

  public static SignInCheck provideSignInCheck$ui_release(PlaybackAttemptModule instance,
      AppConfigFlagReader appConfigFlagReader, UserSession userSession, Navigator navigator,
      CastManager castManager, DialogNavigator dialogNavigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // SignInCheck obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInCheck$ui_release(appConfigFlagReader, userSession, navigator, castManager, dialogNavigator));
  }
}
