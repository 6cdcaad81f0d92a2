/*
 * Supplies a LocationCheck from eight dependencies, the most of any factory here: dialog
 * navigation and messaging, a SchedulersApplier, the playlist repository, persistent storage
 * reads, a download event notifier, a ResourceProvider and a PlaylistContextFactory. The factory
 * holds a provider for each and resolves them all together inside get(). It then delegates to
 * DownloadAttemptModule through the static helper, which refuses a null result. The constructor
 * and create() only capture references, so building these dependencies is deferred to get().
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideLocationCheck$ui_releaseFactory implements Factory<LocationCheck> {
  // The module instance is shared by every get() call, and its provideLocationCheck$ui_release
  // method decides how the check is built.
  public final DownloadAttemptModule module;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<DialogMessenger> messengerProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<PlaylistRepository> playlistRepositoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider;

  // Unlike its neighbours, this field is named without the Provider suffix. It is still a Provider
  // wrapper and is unwrapped with get() like the others.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PlaylistContextFactory> playlistContextFactoryProvider;

  // The parameter order here, in create() and in the helper must stay in step, because values
  // reach the module's parameters by position.
  public DownloadAttemptModule_ProvideLocationCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlaylistContextFactory> playlistContextFactoryProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.messengerProvider = messengerProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.downloadEventNotifierProvider = downloadEventNotifierProvider;
    this.resourceProvider = resourceProvider;
    this.playlistContextFactoryProvider = playlistContextFactoryProvider;
  }

  @Override
  public LocationCheck get() {
    // The eight provider reads happen left to right before the module is called. If any of them
    // throws, the module method is never reached and no check is created.
    return provideLocationCheck$ui_release(module, navigatorProvider.get(), messengerProvider.get(), schedulersApplierProvider.get(), playlistRepositoryProvider.get(), persistentStorageReaderProvider.get(), downloadEventNotifierProvider.get(), resourceProvider.get(), playlistContextFactoryProvider.get());
  }

  public static DownloadAttemptModule_ProvideLocationCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PlaylistContextFactory> playlistContextFactoryProvider) {
    return new DownloadAttemptModule_ProvideLocationCheck$ui_releaseFactory(module, navigatorProvider, messengerProvider, schedulersApplierProvider, playlistRepositoryProvider, persistentStorageReaderProvider, downloadEventNotifierProvider, resourceProvider, playlistContextFactoryProvider);
  }

  // Accepts the eight values already resolved, so a caller may skip the providers. A null return
  // from the module makes checkNotNullFromProvides throw NullPointerException.
  public static LocationCheck provideLocationCheck$ui_release(DownloadAttemptModule instance,
      DialogNavigator navigator, DialogMessenger messenger, SchedulersApplier schedulersApplier,
      PlaylistRepository playlistRepository, PersistentStorageReader persistentStorageReader,
      DownloadEventNotifierWrapper downloadEventNotifier, ResourceProvider resourceProvider,
      PlaylistContextFactory playlistContextFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationCheck$ui_release(navigator, messenger, schedulersApplier, playlistRepository, persistentStorageReader, downloadEventNotifier, resourceProvider, playlistContextFactory));
  }
}
