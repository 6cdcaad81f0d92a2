/*
 * Produces a MobileDataCheck from a dialog navigator, a dialog messenger, a connection info
 * provider and a persistent storage reader and writer. Each is drawn from its provider and passed
 * to PlaybackAttemptModule. Building the factory through the constructor or create only records
 * the module and the five providers. On each get the providers are resolved in declaration order,
 * and the module builds the check through the static provide method, which also rejects a null
 * result. No instance is cached here.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.MobileDataCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideMobileDataCheck$ui_releaseFactory implements Factory<MobileDataCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<DialogMessenger> messengerProvider;

  /**
   * Holds a Provider wrapping a ConnectionInfoProvider. Get unwraps it once per call and passes
   * the inner object, not the wrapper, to the module.
   */
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public PlaybackAttemptModule_ProvideMobileDataCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.messengerProvider = messengerProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.storageReaderProvider = storageReaderProvider;
    this.storageWriterProvider = storageWriterProvider;
  }

  @Override
  public MobileDataCheck get() {
    // The providers are resolved afresh on every call, so the binding behind each one decides
    // whether different checks share the same navigator, messenger or storage objects.
    return provideMobileDataCheck$ui_release(module, navigatorProvider.get(), messengerProvider.get(), connectionInfoProvider.get(), storageReaderProvider.get(), storageWriterProvider.get());
  }

  public static PlaybackAttemptModule_ProvideMobileDataCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<PersistentStorageWriter> storageWriterProvider) {
    return new PlaybackAttemptModule_ProvideMobileDataCheck$ui_releaseFactory(module, navigatorProvider, messengerProvider, connectionInfoProvider, storageReaderProvider, storageWriterProvider);
  }

  public static MobileDataCheck provideMobileDataCheck$ui_release(PlaybackAttemptModule module,
      DialogNavigator navigator, DialogMessenger messenger,
      ConnectionInfoProvider connectionInfoProvider, PersistentStorageReader storageReader,
      PersistentStorageWriter storageWriter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMobileDataCheck$ui_release(navigator, messenger, connectionInfoProvider, storageReader, storageWriter));
  }
}
