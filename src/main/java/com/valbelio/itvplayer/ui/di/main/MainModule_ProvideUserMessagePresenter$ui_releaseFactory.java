/*
 * Builds the UserMessagePresenter for the main activity's graph by passing five collaborators to
 * MainModule.provideUserMessagePresenter$ui_release. The constructor only stores the module and
 * the five providers, so nothing is resolved until get() runs. Each get() then resolves the dialog
 * navigator, user message controller, dialog messenger, navigator and journey tracker, in that
 * order, and hands them to the static helper. The helper fails fast if the module returns null.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.features.usermessage.UserMessageController;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideUserMessagePresenter$ui_releaseFactory implements Factory<UserMessagePresenter> {
  public final MainModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<UserMessageController> userMessageControllerProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * Stores the providers without calling them, so creating this factory never forces any
   * dependency into existence. The parameter order matches create() and the five collaborator
   * arguments of the static helper.
   */
  public MainModule_ProvideUserMessagePresenter$ui_releaseFactory(MainModule module,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserMessageController> userMessageControllerProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.userMessageControllerProvider = userMessageControllerProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public UserMessagePresenter get() {
    // Each of the five providers is called once per get(). A provider that builds new objects
    // therefore yields a fresh collaborator for every presenter requested. An exception from any
    // provider aborts the call before the module runs.
    return provideUserMessagePresenter$ui_release(module, dialogNavigatorProvider.get(), userMessageControllerProvider.get(), dialogMessengerProvider.get(), navigatorProvider.get(), userJourneyTrackerProvider.get());
  }

  public static MainModule_ProvideUserMessagePresenter$ui_releaseFactory create(MainModule module,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserMessageController> userMessageControllerProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    // Static entry point that takes the same arguments as the constructor, in the same order, and
    // adds no checks of its own.
    return new MainModule_ProvideUserMessagePresenter$ui_releaseFactory(module, dialogNavigatorProvider, userMessageControllerProvider, dialogMessengerProvider, navigatorProvider, userJourneyTrackerProvider);
  }

  public static UserMessagePresenter provideUserMessagePresenter$ui_release(MainModule instance,
      DialogNavigator dialogNavigator, UserMessageController userMessageController,
      DialogMessenger dialogMessenger, Navigator navigator, UserJourneyTracker userJourneyTracker) {
    // Wraps the module call so that a null presenter raises NullPointerException at the point of
    // provision rather than later in whatever code uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessagePresenter$ui_release(dialogNavigator, userMessageController, dialogMessenger, navigator, userJourneyTracker));
  }
}
