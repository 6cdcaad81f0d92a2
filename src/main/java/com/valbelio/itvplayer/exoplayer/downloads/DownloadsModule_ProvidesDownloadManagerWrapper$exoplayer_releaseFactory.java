/*
 * Produces a DownloadManagerWrapper by resolving a DownloadManager and passing it to
 * DownloadsModule, with a null check on the module's result. get() resolves the manager each time
 * it is called, and create() only stores the module and the provider.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadManagerWrapper$exoplayer_releaseFactory implements Factory<DownloadManagerWrapper> {
  public final DownloadsModule module;

  public final Provider<DownloadManager> downloadManagerProvider;

  public DownloadsModule_ProvidesDownloadManagerWrapper$exoplayer_releaseFactory(
      DownloadsModule module, Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadManagerWrapper get() {
    // The DownloadManager provider is resolved on every call, so nothing here guarantees that
    // successive calls share one manager.
    return providesDownloadManagerWrapper$exoplayer_release(module, downloadManagerProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadManagerWrapper$exoplayer_releaseFactory create(
      DownloadsModule module, Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadsModule_ProvidesDownloadManagerWrapper$exoplayer_releaseFactory(module, downloadManagerProvider);
  }

  public static DownloadManagerWrapper providesDownloadManagerWrapper$exoplayer_release(
      DownloadsModule instance, DownloadManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManagerWrapper$exoplayer_release(manager));
  }
}
