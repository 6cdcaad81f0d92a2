/*
 * Supplies an AttemptResolver for DownloadAttempt from DownloadAttemptModule, given a download
 * preparation manager, a download request sender and a dialog navigator. The three providers are
 * stored at construction and resolved on each get(). They are then passed in order to the static
 * provide method, which invokes the module and rejects a null result with a NullPointerException.
 * The factory holds no built value, so repeated get() calls reach the module each time.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvideDownloadAttemptResolver$ui_releaseFactory
    implements Factory<AttemptResolver<DownloadAttempt>> {
  public final DownloadAttemptModule module;

  /**
   * The preparation manager and the request sender are separate inputs, each resolved from its own
   * provider when get() runs.
   */
  public final Provider<DownloadPreparationManager> downloadPreparationManagerProvider;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public DownloadAttemptModule_ProvideDownloadAttemptResolver$ui_releaseFactory(
      DownloadAttemptModule module,
      Provider<DownloadPreparationManager> downloadPreparationManagerProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.downloadPreparationManagerProvider = downloadPreparationManagerProvider;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public AttemptResolver<DownloadAttempt> get() {
    // Three provider lookups per call, in field order, passed by position. An exception from any
    // lookup escapes before the module is called.
    return provideDownloadAttemptResolver$ui_release(module, downloadPreparationManagerProvider.get(), downloadRequestSenderProvider.get(), dialogNavigatorProvider.get());
  }

  public static DownloadAttemptModule_ProvideDownloadAttemptResolver$ui_releaseFactory create(
      DownloadAttemptModule module,
      Provider<DownloadPreparationManager> downloadPreparationManagerProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    // Builds the factory from the same arguments as the constructor without resolving any of them.
    return new DownloadAttemptModule_ProvideDownloadAttemptResolver$ui_releaseFactory(module, downloadPreparationManagerProvider, downloadRequestSenderProvider, dialogNavigatorProvider);
  }

  public static AttemptResolver<DownloadAttempt> provideDownloadAttemptResolver$ui_release(
      DownloadAttemptModule instance,
      DownloadPreparationManager downloadPreparationManager,
      DownloadRequestSender downloadRequestSender, DialogNavigator dialogNavigator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAttemptResolver$ui_release(downloadPreparationManager, downloadRequestSender, dialogNavigator));
  }
}
