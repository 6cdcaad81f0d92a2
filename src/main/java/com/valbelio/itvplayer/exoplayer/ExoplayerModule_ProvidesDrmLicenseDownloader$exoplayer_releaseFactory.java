/*
 * Supplies the DrmLicenseDownloader that ExoplayerModule builds from an HTTP data source factory,
 * the download event notifier wrapper, a DRM session event dispatcher and time utilities. The
 * factory holds the module and four providers, resolves them in that order inside get(), and
 * forwards the values to the static method. That method calls the module and rejects a null
 * result. Three of the inputs have the same types as values produced by other ExoplayerModule
 * factories in this package.
 */
package com.valbelio.itvplayer.exoplayer;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory implements Factory<DrmLicenseDownloader> {
  public final ExoplayerModule module;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  /**
   * Provides the DRM session event dispatcher; the module's eventDispatcher$exoplayer_release
   * method returns the same type.
   */
  public final Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public ExoplayerModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public DrmLicenseDownloader get() {
    // Each call resolves all four providers and runs the module method again, so no downloader is
    // kept here.
    return providesDrmLicenseDownloader$exoplayer_release(module, httpDataSourceFactoryProvider.get(), downloadEventNotifierWrapperProvider.get(), eventDispatcherProvider.get(), timeUtilsProvider.get());
  }

  public static ExoplayerModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ExoplayerModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory(module, httpDataSourceFactoryProvider, downloadEventNotifierWrapperProvider, eventDispatcherProvider, timeUtilsProvider);
  }

  public static DrmLicenseDownloader providesDrmLicenseDownloader$exoplayer_release(
      ExoplayerModule instance, HttpDataSource.Factory httpDataSourceFactory,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      DrmSessionEventListener.EventDispatcher eventDispatcher, TimeUtils timeUtils) {
    // A null from the module triggers a NullPointerException, so a null downloader is never
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDrmLicenseDownloader$exoplayer_release(httpDataSourceFactory, downloadEventNotifierWrapper, eventDispatcher, timeUtils));
  }
}
