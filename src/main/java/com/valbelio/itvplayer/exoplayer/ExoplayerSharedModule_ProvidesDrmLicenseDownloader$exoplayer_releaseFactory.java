/*
 * Supplies a DrmLicenseDownloader by passing four values to the ExoplayerSharedModule provider
 * method: an HTTP data source factory, a download event notifier wrapper, a DRM session event
 * dispatcher and time utilities. get() resolves the four providers and hands the values to the
 * static method, which calls the module and rejects a null result. Nothing is cached here, so each
 * get() returns whatever the module builds from a freshly resolved set of dependencies.
 */
package com.valbelio.itvplayer.exoplayer;

import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.features.downloads.DrmLicenseDownloader;
import com.valbelio.itvplayer.utils.time.TimeUtils;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerSharedModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory implements Factory<DrmLicenseDownloader> {
  public final ExoplayerSharedModule module;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  // Read only inside get(); the constructor never calls it, so the wrapper is not built when this
  // factory is created.
  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  // Provider of the ExoPlayer DRM session event dispatcher, passed through unchanged to the module
  // method.
  public final Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public ExoplayerSharedModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory(
      ExoplayerSharedModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  // Dependencies are fetched left to right, with the HTTP factory first and the time utilities
  // last; a failure in any provider stops the call before the module runs.
  @Override
  public DrmLicenseDownloader get() {
    return providesDrmLicenseDownloader$exoplayer_release(module, httpDataSourceFactoryProvider.get(), downloadEventNotifierWrapperProvider.get(), eventDispatcherProvider.get(), timeUtilsProvider.get());
  }

  public static ExoplayerSharedModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory create(
      ExoplayerSharedModule module, Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DrmSessionEventListener.EventDispatcher> eventDispatcherProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new ExoplayerSharedModule_ProvidesDrmLicenseDownloader$exoplayer_releaseFactory(module, httpDataSourceFactoryProvider, downloadEventNotifierWrapperProvider, eventDispatcherProvider, timeUtilsProvider);
  }

  // Usable directly when the caller already holds all four dependencies. Because get() also routes
  // through here, the null check covers both paths and a null downloader always ends in a
  // NullPointerException.
  public static DrmLicenseDownloader providesDrmLicenseDownloader$exoplayer_release(
      ExoplayerSharedModule instance, HttpDataSource.Factory httpDataSourceFactory,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      DrmSessionEventListener.EventDispatcher eventDispatcher, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesDrmLicenseDownloader$exoplayer_release(httpDataSourceFactory, downloadEventNotifierWrapper, eventDispatcher, timeUtils));
  }
}
