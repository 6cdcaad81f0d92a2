/*
 * Supplies the check returned by
 * PlaybackAttemptModule.provideCompleteRegistrationDataCheck$ui_release, typed as
 * CompleteProfileInfoCheck. It draws on six collaborators: app config flag reader, user session,
 * navigator, dialog messenger, dialog navigator and user journey tracker. The module and providers
 * are stored at construction. get() resolves every provider and passes the instances through the
 * static helper, which calls the module and throws NullPointerException on a null return. The
 * factory keeps no instance, so each get() calls the module again.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.session.UserSession;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CompleteProfileInfoCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideCompleteRegistrationDataCheck$ui_releaseFactory implements Factory<CompleteProfileInfoCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * Navigator is a separate dependency from the DialogNavigator below; the two have distinct types
   * and occupy separate argument positions.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  /**
   * DialogMessenger comes before DialogNavigator here, the reverse of the DrmCheck and
   * CastAllowedCheck factories. Hand-written calls must follow this order, though the distinct
   * Provider types make a swap fail to compile.
   */
  public PlaybackAttemptModule_ProvideCompleteRegistrationDataCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    this.module = module;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.userSessionProvider = userSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
  }

  @Override
  public CompleteProfileInfoCheck get() {
    // Makes six lookups per call, left to right. If any provider throws, the later ones are not
    // queried and the module is never reached.
    return provideCompleteRegistrationDataCheck$ui_release(module, appConfigFlagReaderProvider.get(), userSessionProvider.get(), navigatorProvider.get(), dialogMessengerProvider.get(), dialogNavigatorProvider.get(), userJourneyTrackerProvider.get());
  }

  public static PlaybackAttemptModule_ProvideCompleteRegistrationDataCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider) {
    return new PlaybackAttemptModule_ProvideCompleteRegistrationDataCheck$ui_releaseFactory(module, appConfigFlagReaderProvider, userSessionProvider, navigatorProvider, dialogMessengerProvider, dialogNavigatorProvider, userJourneyTrackerProvider);
  }

  public static CompleteProfileInfoCheck provideCompleteRegistrationDataCheck$ui_release(
      PlaybackAttemptModule instance, AppConfigFlagReader appConfigFlagReader,
      UserSession userSession, Navigator navigator, DialogMessenger dialogMessenger,
      DialogNavigator dialogNavigator, UserJourneyTracker userJourneyTracker) {
    // The module receives the arguments in the same order as this helper's parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteRegistrationDataCheck$ui_release(appConfigFlagReader, userSession, navigator, dialogMessenger, dialogNavigator, userJourneyTracker));
  }
}
