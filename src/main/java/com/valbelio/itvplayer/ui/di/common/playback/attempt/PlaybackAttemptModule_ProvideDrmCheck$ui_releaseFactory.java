/*
 * Supplies a DrmCheck by resolving a dialog navigator, dialog messenger and
 * DrmSessionManagerCreator and handing them to PlaybackAttemptModule.provideDrmCheck$ui_release.
 * get() resolves the three providers on each call and forwards them through the static helper.
 * That helper invokes the module and rejects a null result with a NullPointerException. No
 * instance is cached here.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideDrmCheck$ui_releaseFactory implements Factory<DrmCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider;

  /**
   * Only stores the references; the DrmSessionManagerCreator is not obtained until get() runs.
   */
  public PlaybackAttemptModule_ProvideDrmCheck$ui_releaseFactory(PlaybackAttemptModule module,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.drmSessionManagerCreatorProvider = drmSessionManagerCreatorProvider;
  }

  @Override
  public DrmCheck get() {
    // Makes three lookups per call, in the order navigator, messenger, creator.
    return provideDrmCheck$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), drmSessionManagerCreatorProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor; each call returns a new
   * factory object.
   */
  public static PlaybackAttemptModule_ProvideDrmCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DrmSessionManagerCreator> drmSessionManagerCreatorProvider) {
    return new PlaybackAttemptModule_ProvideDrmCheck$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, drmSessionManagerCreatorProvider);
  }

  public static DrmCheck provideDrmCheck$ui_release(PlaybackAttemptModule instance,
      DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      DrmSessionManagerCreator drmSessionManagerCreator) {
    // Usable directly when the three dependencies are already at hand. The module's return value
    // is passed through unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideDrmCheck$ui_release(dialogNavigator, dialogMessenger, drmSessionManagerCreator));
  }
}
