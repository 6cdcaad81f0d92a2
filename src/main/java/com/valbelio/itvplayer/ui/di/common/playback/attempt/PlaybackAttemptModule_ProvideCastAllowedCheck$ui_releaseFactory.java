/*
 * Supplies a CastAllowedCheck by resolving a CastManager, dialog navigator, dialog messenger and
 * PersistentStorageReader and passing them to
 * PlaybackAttemptModule.provideCastAllowedCheck$ui_release. The factory holds only the module and
 * the four providers. get() resolves each provider once per call and routes the instances through
 * the static helper, which invokes the module and turns a null return into a NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CastAllowedCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideCastAllowedCheck$ui_releaseFactory implements Factory<CastAllowedCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  /**
   * No argument is checked or resolved here, so a missing dependency shows up only on the first
   * get().
   */
  public PlaybackAttemptModule_ProvideCastAllowedCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<CastManager> castManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public CastAllowedCheck get() {
    // Makes four provider lookups per call, in the order cast manager, navigator, messenger,
    // storage reader; the module decides whether the returned check is shared.
    return provideCastAllowedCheck$ui_release(module, castManagerProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), persistentStorageReaderProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets wiring code build the factory through a static method.
   */
  public static PlaybackAttemptModule_ProvideCastAllowedCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<CastManager> castManagerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new PlaybackAttemptModule_ProvideCastAllowedCheck$ui_releaseFactory(module, castManagerProvider, dialogNavigatorProvider, dialogMessengerProvider, persistentStorageReaderProvider);
  }

  public static CastAllowedCheck provideCastAllowedCheck$ui_release(PlaybackAttemptModule instance,
      CastManager castManager, DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      PersistentStorageReader persistentStorageReader) {
    // Callers with ready instances can use this directly and skip the providers; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideCastAllowedCheck$ui_release(castManager, dialogNavigator, dialogMessenger, persistentStorageReader));
  }
}
