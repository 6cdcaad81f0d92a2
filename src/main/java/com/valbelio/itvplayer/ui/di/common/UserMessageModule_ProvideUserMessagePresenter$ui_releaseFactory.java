/*
 * Assembles the UserMessagePresenter from six collaborators: a DialogNavigator,
 * UserMessageController, DialogMessenger, Navigator, UserJourneyTracker and ResourceProvider. The
 * constructor stores one provider for each alongside the module. get() reads all six in that fixed
 * order and passes them to the static provideUserMessagePresenter$ui_release. That helper forwards
 * them to the module method of the same name and rejects a null result. create() is the static way
 * to build the factory from the module and its providers.
 */
package com.valbelio.itvplayer.ui.di.common;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.features.usermessage.UserMessageController;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserMessageModule_ProvideUserMessagePresenter$ui_releaseFactory implements Factory<UserMessagePresenter> {
  /**
   * The module whose provider method does the actual construction. It is called on every get(),
   * not once.
   */
  public final UserMessageModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<UserMessageController> userMessageControllerProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Providers are stored rather than their values, so each get() can draw fresh collaborators.
   */
  public UserMessageModule_ProvideUserMessagePresenter$ui_releaseFactory(
      UserMessageModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserMessageController> userMessageControllerProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.userMessageControllerProvider = userMessageControllerProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public UserMessagePresenter get() {
    // Java evaluates arguments left to right, so the six providers are always queried in
    // declaration order, the dialog navigator first and the resource provider last.
    return provideUserMessagePresenter$ui_release(module, dialogNavigatorProvider.get(), userMessageControllerProvider.get(), dialogMessengerProvider.get(), navigatorProvider.get(), userJourneyTrackerProvider.get(), resourceProviderProvider.get());
  }

  public static UserMessageModule_ProvideUserMessagePresenter$ui_releaseFactory create(
      UserMessageModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserMessageController> userMessageControllerProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new UserMessageModule_ProvideUserMessagePresenter$ui_releaseFactory(module, dialogNavigatorProvider, userMessageControllerProvider, dialogMessengerProvider, navigatorProvider, userJourneyTrackerProvider, resourceProviderProvider);
  }

  public static UserMessagePresenter provideUserMessagePresenter$ui_release(
      UserMessageModule instance, DialogNavigator dialogNavigator,
      UserMessageController userMessageController, DialogMessenger dialogMessenger,
      Navigator navigator, UserJourneyTracker userJourneyTracker,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides turns a null presenter from the module into an exception, so every
    // caller of get() receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessagePresenter$ui_release(dialogNavigator, userMessageController, dialogMessenger, navigator, userJourneyTracker, resourceProvider));
  }
}
