/*
 * Produces the DownloadPreparationManager by resolving a DownloadHelperFactory and an
 * InitialOfflineProductionMapper and passing both to DownloadsModule. Its two inputs are the types
 * built by the helper-factory factory and the mapper factory, so its chain runs through the
 * renderers factory and TimeUtils. get() resolves the inputs when it is called, and the static
 * method rejects a null result.
 */
package com.valbelio.itvplayer.exoplayer.downloads;

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DownloadsModule_ProvidesDownloadPreparationProvider$exoplayer_releaseFactory implements Factory<DownloadPreparationManager> {
  public final DownloadsModule module;

  public final Provider<DownloadHelperFactory> downloadHelperFactoryProvider;

  public final Provider<InitialOfflineProductionMapper> initialOfflineProductionMapperProvider;

  public DownloadsModule_ProvidesDownloadPreparationProvider$exoplayer_releaseFactory(
      DownloadsModule module,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<InitialOfflineProductionMapper> initialOfflineProductionMapperProvider) {
    this.module = module;
    this.downloadHelperFactoryProvider = downloadHelperFactoryProvider;
    this.initialOfflineProductionMapperProvider = initialOfflineProductionMapperProvider;
  }

  @Override
  public DownloadPreparationManager get() {
    // The helper factory is resolved before the mapper, because Java evaluates arguments left to
    // right. Each call repeats both resolutions and the module call, since this class caches
    // nothing.
    return providesDownloadPreparationProvider$exoplayer_release(module, downloadHelperFactoryProvider.get(), initialOfflineProductionMapperProvider.get());
  }

  public static DownloadsModule_ProvidesDownloadPreparationProvider$exoplayer_releaseFactory create(
      DownloadsModule module,
      Provider<DownloadHelperFactory> downloadHelperFactoryProvider,
      Provider<InitialOfflineProductionMapper> initialOfflineProductionMapperProvider) {
    return new DownloadsModule_ProvidesDownloadPreparationProvider$exoplayer_releaseFactory(module, downloadHelperFactoryProvider, initialOfflineProductionMapperProvider);
  }

  public static DownloadPreparationManager providesDownloadPreparationProvider$exoplayer_release(
      DownloadsModule instance, DownloadHelperFactory downloadHelperFactory,
      InitialOfflineProductionMapper initialOfflineProductionMapper) {
    // The module method is provides…PreparationProvider, but its return type is
    // DownloadPreparationManager. A null return becomes a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadPreparationProvider$exoplayer_release(downloadHelperFactory, initialOfflineProductionMapper));
  }
}
