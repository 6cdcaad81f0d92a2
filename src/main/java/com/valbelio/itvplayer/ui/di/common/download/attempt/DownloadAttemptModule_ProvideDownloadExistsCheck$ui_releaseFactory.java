/*
 * Supplies the download DownloadExistsCheck by passing an offline production database service, a
 * main-screen navigator, a dialog navigator and a schedulers applier to DownloadAttemptModule. All
 * four providers are resolved on each get() and forwarded in order through the static provide
 * method. That method rejects a null result from the module with a NullPointerException. Its
 * result type is one of the ten inputs of the download checks-provider factory.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadExistsCheck;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvideDownloadExistsCheck$ui_releaseFactory implements Factory<DownloadExistsCheck> {
  public final DownloadAttemptModule module;

  /**
   * This service is the only database dependency among these factories, and it reaches the check
   * only through the module method.
   */
  public final Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider;

  public final Provider<MainScreenNavigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * The schedulers applier is handed to the module alongside the other three inputs and is
   * resolved once per get() call like them.
   */
  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public DownloadAttemptModule_ProvideDownloadExistsCheck$ui_releaseFactory(
      DownloadAttemptModule module,
      Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.offlineDatabaseServiceProvider = offlineDatabaseServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public DownloadExistsCheck get() {
    // Database service, navigator, dialog navigator and schedulers applier are fetched in that
    // order and passed by position, matching the static method's parameters.
    return provideDownloadExistsCheck$ui_release(module, offlineDatabaseServiceProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get(), schedulersApplierProvider.get());
  }

  public static DownloadAttemptModule_ProvideDownloadExistsCheck$ui_releaseFactory create(
      DownloadAttemptModule module,
      Provider<OfflineProductionDatabaseService> offlineDatabaseServiceProvider,
      Provider<MainScreenNavigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new DownloadAttemptModule_ProvideDownloadExistsCheck$ui_releaseFactory(module, offlineDatabaseServiceProvider, navigatorProvider, dialogNavigatorProvider, schedulersApplierProvider);
  }

  public static DownloadExistsCheck provideDownloadExistsCheck$ui_release(
      DownloadAttemptModule instance, OfflineProductionDatabaseService offlineDatabaseService,
      MainScreenNavigator navigator, DialogNavigator dialogNavigator,
      SchedulersApplier schedulersApplier) {
    // A null DownloadExistsCheck from the module produces a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadExistsCheck$ui_release(offlineDatabaseService, navigator, dialogNavigator, schedulersApplier));
  }
}
