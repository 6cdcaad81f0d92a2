/*
 * Yields a PlaybackAttemptErrorPresenter that PlaybackAttemptModule assembles from a dialog
 * navigator, a dialog messenger, a dialog content builder, a general Navigator and a playback
 * error logger, each drawn from its provider. DialogNavigator and Navigator are separate
 * dependencies with separate fields and separate argument slots. Construction only stores
 * references. Each get resolves all five providers and asks the module for a presenter again, with
 * no caching here.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder;
import com.valbelio.itvplayer.ui.common.playback.error.PlaybackAttemptErrorPresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvidePlaybackAttemptErrorPresenter$ui_releaseFactory implements Factory<PlaybackAttemptErrorPresenter> {
  public final PlaybackAttemptModule module;

  /**
   * Supplies the DialogNavigator, which is distinct from navigatorProvider below, the source of
   * the general Navigator. The two have different types, so mixing them up in the module call
   * would not compile.
   */
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogContentBuilder> dialogContentBuilderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<PlaybackErrorLogger> errorLoggerProvider;

  public PlaybackAttemptModule_ProvidePlaybackAttemptErrorPresenter$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogContentBuilder> dialogContentBuilderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PlaybackErrorLogger> errorLoggerProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogContentBuilderProvider = dialogContentBuilderProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public PlaybackAttemptErrorPresenter get() {
    // Resolution follows the argument list: dialog navigator, messenger, content builder,
    // navigator, then error logger. Any provider failure stops the call before the module is
    // reached.
    return providePlaybackAttemptErrorPresenter$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), dialogContentBuilderProvider.get(), navigatorProvider.get(), errorLoggerProvider.get());
  }

  public static PlaybackAttemptModule_ProvidePlaybackAttemptErrorPresenter$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogContentBuilder> dialogContentBuilderProvider,
      Provider<Navigator> navigatorProvider, Provider<PlaybackErrorLogger> errorLoggerProvider) {
    return new PlaybackAttemptModule_ProvidePlaybackAttemptErrorPresenter$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, dialogContentBuilderProvider, navigatorProvider, errorLoggerProvider);
  }

  /**
   * A static entry point for callers that already hold the concrete objects. Get uses this same
   * path, so the null check below covers both routes.
   */
  public static PlaybackAttemptErrorPresenter providePlaybackAttemptErrorPresenter$ui_release(
      PlaybackAttemptModule module, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, DialogContentBuilder dialogContentBuilder,
      Navigator navigator, PlaybackErrorLogger errorLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlaybackAttemptErrorPresenter$ui_release(dialogNavigator, dialogMessenger, dialogContentBuilder, navigator, errorLogger));
  }
}
