/*
 * Supplies a SignInCheck from a UserSession, a Navigator and a DialogNavigator. The three
 * dependencies stay behind providers until get(), which reads them in that order and hands them
 * through the static helper to DownloadAttemptModule. A null result from the module becomes a
 * NullPointerException rather than being returned.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.SignInCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideSignInCheck$ui_releaseFactory implements Factory<SignInCheck> {
  public final DownloadAttemptModule module;

  // Read on every get() call, so each check receives whatever UserSession the provider yields at
  // that moment, not one captured when the factory was built.
  public final Provider<UserSession> userSessionProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public DownloadAttemptModule_ProvideSignInCheck$ui_releaseFactory(DownloadAttemptModule module,
      Provider<UserSession> userSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public SignInCheck get() {
    return provideSignInCheck$ui_release(module, userSessionProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get());
  }

  // Wraps the constructor one to one, and no argument is checked for null here.
  public static DownloadAttemptModule_ProvideSignInCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<UserSession> userSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogNavigator> dialogNavigatorProvider) {
    return new DownloadAttemptModule_ProvideSignInCheck$ui_releaseFactory(module, userSessionProvider, navigatorProvider, dialogNavigatorProvider);
  }

  public static SignInCheck provideSignInCheck$ui_release(DownloadAttemptModule instance,
      UserSession userSession, Navigator navigator, DialogNavigator dialogNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInCheck$ui_release(userSession, navigator, dialogNavigator));
  }
}
