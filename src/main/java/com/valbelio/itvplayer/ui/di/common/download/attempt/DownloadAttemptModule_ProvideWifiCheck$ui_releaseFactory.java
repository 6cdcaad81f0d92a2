/*
 * Supplies an OnlineCheck from a ConnectionInfoProvider, dialog navigation and messaging, a
 * DownloadEventNotifierWrapper, a PersistentStorageReader and a Navigator. get() resolves the six
 * providers in declaration order and passes them, with the stored DownloadAttemptModule, through
 * the static helper to provideWifiCheck$ui_release. The helper returns the module's result
 * unchanged unless it is null, in which case it throws NullPointerException.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.OnlineCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Factory<OnlineCheck>, so get() hands callers an OnlineCheck whatever the class name
 * says.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideWifiCheck$ui_releaseFactory implements Factory<OnlineCheck> {
  public final DownloadAttemptModule module;

  // Holds a Provider of ConnectionInfoProvider despite the plain name. get() unwraps it to the
  // ConnectionInfoProvider the module receives.
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Navigator> navigatorProvider;

  public DownloadAttemptModule_ProvideWifiCheck$ui_releaseFactory(DownloadAttemptModule module,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.connectionInfoProvider = connectionInfoProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.downloadEventNotifierProvider = downloadEventNotifierProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnlineCheck get() {
    // Six provider reads per call and no caching, so each call yields whatever the module returns
    // for a newly resolved set of dependencies.
    return provideWifiCheck$ui_release(module, connectionInfoProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), downloadEventNotifierProvider.get(), persistentStorageReaderProvider.get(), navigatorProvider.get());
  }

  public static DownloadAttemptModule_ProvideWifiCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Navigator> navigatorProvider) {
    return new DownloadAttemptModule_ProvideWifiCheck$ui_releaseFactory(module, connectionInfoProvider, dialogNavigatorProvider, dialogMessengerProvider, downloadEventNotifierProvider, persistentStorageReaderProvider, navigatorProvider);
  }

  // The argument order follows the module method. DialogNavigator and Navigator are distinct
  // types, so a swap between them would not type-check.
  public static OnlineCheck provideWifiCheck$ui_release(DownloadAttemptModule instance,
      ConnectionInfoProvider connectionInfoProvider, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      PersistentStorageReader persistentStorageReader, Navigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiCheck$ui_release(connectionInfoProvider, dialogNavigator, dialogMessenger, downloadEventNotifierWrapper, persistentStorageReader, navigator));
  }
}
