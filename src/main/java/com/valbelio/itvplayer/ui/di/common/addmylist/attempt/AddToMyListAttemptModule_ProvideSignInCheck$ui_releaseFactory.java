/*
 * Supplies the add-to-my-list SignInCheck by passing a user session, a navigator and a dialog
 * navigator to AddToMyListAttemptModule. Each get() resolves all three providers and goes through
 * the static provide method. That method throws a NullPointerException if the module returns null.
 * Its result type is the one the checks-provider factory in this package takes as input.
 */
package com.valbelio.itvplayer.ui.di.common.addmylist.attempt;

import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.addmylist.attempt.checks.SignInCheck;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddToMyListAttemptModule_ProvideSignInCheck$ui_releaseFactory implements Factory<SignInCheck> {
  public final AddToMyListAttemptModule module;

  public final Provider<UserSession> sessionProvider;

  /**
   * This field is typed as the general Navigator, while the resolver factory in this package takes
   * a MainScreenNavigator. The two are separate bindings.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public AddToMyListAttemptModule_ProvideSignInCheck$ui_releaseFactory(
      AddToMyListAttemptModule module,
      Provider<UserSession> sessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public SignInCheck get() {
    // The session, navigator and dialog navigator are fetched in that order and passed by position
    // to match provideSignInCheck$ui_release.
    return provideSignInCheck$ui_release(module, sessionProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get());
  }

  public static AddToMyListAttemptModule_ProvideSignInCheck$ui_releaseFactory create(
      AddToMyListAttemptModule module,
      Provider<UserSession> sessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    return new AddToMyListAttemptModule_ProvideSignInCheck$ui_releaseFactory(module, sessionProvider, navigatorProvider, dialogNavigatorProvider);
  }

  public static SignInCheck provideSignInCheck$ui_release(AddToMyListAttemptModule instance,
      UserSession session, Navigator navigator, DialogNavigator dialogNavigator) {
    // A null SignInCheck from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInCheck$ui_release(session, navigator, dialogNavigator));
  }
}
