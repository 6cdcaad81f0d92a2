/*
 * Supplies a StorageCheck by passing a StorageProvider, a DialogNavigator, a DialogMessenger and a
 * DownloadEventNotifierWrapper to DownloadAttemptModule. The factory only holds providers for
 * these. get() resolves all four in that order, and the static helper forwards them to the module
 * and rejects a null result with NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.exoplayer.downloads.StorageProvider;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.StorageCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideStorageCheck$ui_releaseFactory implements Factory<StorageCheck> {
  public final DownloadAttemptModule module;

  // Despite its name, this is a Provider wrapping a StorageProvider. get() unwraps it once, so the
  // module sees the StorageProvider itself.
  public final Provider<StorageProvider> storageProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider;

  public DownloadAttemptModule_ProvideStorageCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<StorageProvider> storageProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.downloadEventNotifierProvider = downloadEventNotifierProvider;
  }

  @Override
  public StorageCheck get() {
    // Nothing is cached: every call rebuilds the argument list from the providers and invokes the
    // module again. Repeated calls may therefore yield distinct checks unless the module or a
    // scope shares one.
    return provideStorageCheck$ui_release(module, storageProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), downloadEventNotifierProvider.get());
  }

  public static DownloadAttemptModule_ProvideStorageCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<StorageProvider> storageProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider) {
    return new DownloadAttemptModule_ProvideStorageCheck$ui_releaseFactory(module, storageProvider, dialogNavigatorProvider, dialogMessengerProvider, downloadEventNotifierProvider);
  }

  // The last parameter is named downloadEventNotifierWrapper here, but it fills the same slot that
  // the downloadEventNotifierProvider field feeds in get().
  public static StorageCheck provideStorageCheck$ui_release(DownloadAttemptModule instance,
      StorageProvider storageProvider, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, DownloadEventNotifierWrapper downloadEventNotifierWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageCheck$ui_release(storageProvider, dialogNavigator, dialogMessenger, downloadEventNotifierWrapper));
  }
}
