/*
 * Builds a DownloadErrorPresenter from six collaborators: the offline production database service,
 * connection info, the download event notifier wrapper, the dialog navigator, a resource provider
 * and a schedulers applier. The constructor only stores the module and the providers. get()
 * resolves each provider once, in that order, and hands the results to
 * MainModule.providesDownloadErrorPresenter$ui_release through the static helper. The scope
 * annotation names no scope, so nothing here keeps a presenter between requests; each get()
 * reaches the module again.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider;
import com.valbelio.itvplayer.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper;
import com.valbelio.itvplayer.features.downloads.DownloadErrorPresenter;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvidesDownloadErrorPresenter$ui_releaseFactory implements Factory<DownloadErrorPresenter> {
  public final MainModule module;

  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  /**
   * Despite its name, this field is a javax Provider whose get() yields a ConnectionInfoProvider.
   * It is not itself the connection info object, and get() calls it to obtain the instance that is
   * passed on.
   */
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public final Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Likewise a javax Provider that yields a ResourceProvider. Calling get() on it produces the
   * instance handed to the module.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  /**
   * Only assigns fields, so building this factory triggers none of the six dependencies. The order
   * of the provider parameters matches create() and the static helper.
   */
  public MainModule_ProvidesDownloadErrorPresenter$ui_releaseFactory(MainModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.offlineProductionDatabaseServiceProvider = offlineProductionDatabaseServiceProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.downloadEventNotifierWrapperProvider = downloadEventNotifierWrapperProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public DownloadErrorPresenter get() {
    // Every provider is called on each get(), even when the presenter will not be used further.
    // Any exception from a provider aborts the call before the module method runs.
    return providesDownloadErrorPresenter$ui_release(module, offlineProductionDatabaseServiceProvider.get(), connectionInfoProvider.get(), downloadEventNotifierWrapperProvider.get(), dialogNavigatorProvider.get(), resourceProvider.get(), schedulersApplierProvider.get());
  }

  public static MainModule_ProvidesDownloadErrorPresenter$ui_releaseFactory create(MainModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider,
      Provider<DownloadEventNotifierWrapper> downloadEventNotifierWrapperProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    // Same arguments in the same order as the constructor; no extra validation happens here.
    return new MainModule_ProvidesDownloadErrorPresenter$ui_releaseFactory(module, offlineProductionDatabaseServiceProvider, connectionInfoProvider, downloadEventNotifierWrapperProvider, dialogNavigatorProvider, resourceProvider, schedulersApplierProvider);
  }

  public static DownloadErrorPresenter providesDownloadErrorPresenter$ui_release(MainModule instance,
      OfflineProductionDatabaseService offlineProductionDatabaseService,
      ConnectionInfoProvider connectionInfoProvider,
      DownloadEventNotifierWrapper downloadEventNotifierWrapper,
      DialogNavigator dialogNavigator, ResourceProvider resourceProvider,
      SchedulersApplier schedulersApplier) {
    // A null return from the module method becomes a NullPointerException here, so callers of
    // get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadErrorPresenter$ui_release(offlineProductionDatabaseService, connectionInfoProvider, downloadEventNotifierWrapper, dialogNavigator, resourceProvider, schedulersApplier));
  }
}
