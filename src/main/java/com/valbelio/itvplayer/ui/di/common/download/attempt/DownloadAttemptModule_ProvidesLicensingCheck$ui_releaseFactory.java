/*
 * Supplies a DrmLicenseCheck by delegating to
 * DownloadAttemptModule.providesLicensingCheck$ui_release. The module and five providers are
 * captured at construction: license downloader, dialog navigator, dialog messenger, download event
 * notifier wrapper and schedulers applier. get() resolves each provider once and forwards the
 * instances through the static helper, which calls the module and refuses a null return. Callers
 * that already hold the dependencies can call the static helper directly and skip the providers.
 * Repeated calls to get() each invoke the module method again.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.DrmLicenseCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvidesLicensingCheck$ui_releaseFactory implements Factory<DrmLicenseCheck> {
  public final DownloadAttemptModule module;

  public final Provider<DrmLicenseDownloader> drmLicenseDownloaderProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Only assigns fields. No provider is called until get(), so building this factory constructs
   * none of its dependencies.
   */
  public DownloadAttemptModule_ProvidesLicensingCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<DrmLicenseDownloader> drmLicenseDownloaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.drmLicenseDownloaderProvider = drmLicenseDownloaderProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public DrmLicenseCheck get() {
    // Makes one get() call per provider per invocation; the module method decides whether the
    // result is a new DrmLicenseCheck or a shared one.
    return providesLicensingCheck$ui_release(module, drmLicenseDownloaderProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), downloadEventNotifierWrapperProvider.get(), schedulersApplierProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a fresh
   * factory on each call.
   */
  public static DownloadAttemptModule_ProvidesLicensingCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<DrmLicenseDownloader> drmLicenseDownloaderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new DownloadAttemptModule_ProvidesLicensingCheck$ui_releaseFactory(module, drmLicenseDownloaderProvider, dialogNavigatorProvider, dialogMessengerProvider, downloadEventNotifierWrapperProvider, schedulersApplierProvider);
  }

  public static DrmLicenseCheck providesLicensingCheck$ui_release(DownloadAttemptModule instance,
      DrmLicenseDownloader drmLicenseDownloader, DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      SchedulersApplier schedulersApplier) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesLicensingCheck$ui_release(drmLicenseDownloader, dialogNavigator, dialogMessenger, downloadEventNotifierWrapper, schedulersApplier));
  }
}
