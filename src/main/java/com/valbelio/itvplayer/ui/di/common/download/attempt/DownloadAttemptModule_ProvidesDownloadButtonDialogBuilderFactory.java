/*
 * Supplies a DownloadButtonDialogBuilder by delegating to
 * DownloadAttemptModule.providesDownloadButtonDialogBuilder. The constructor, or the equivalent
 * static create, stores the module and five dependency providers. Each get() pulls one instance
 * from every provider and hands them, with the module, to the static provides method. That method
 * calls the module and rejects a null result, so every value leaving this factory is non-null.
 * Nothing is cached here, so each get() reaches the module again.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DownloadAttemptModule_ProvidesDownloadButtonDialogBuilderFactory
    implements Factory<DownloadButtonDialogBuilder> {
  /**
   * Module instance whose provides method builds the result; get() passes it in explicitly because
   * the static helper takes it as its first argument.
   */
  public final DownloadAttemptModule module;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without resolving them. A null provider is not detected here and would
   * fail with a NullPointerException only when get() calls it.
   */
  public DownloadAttemptModule_ProvidesDownloadButtonDialogBuilderFactory(
      DownloadAttemptModule module,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.snackbarDisplayManagerProvider = snackbarDisplayManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DownloadButtonDialogBuilder get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order:
    // sender, navigator, messenger, snackbar manager, resources.
    return providesDownloadButtonDialogBuilder(module, downloadRequestSenderProvider.get(), dialogNavigatorProvider.get(), dialogMessengerProvider.get(), snackbarDisplayManagerProvider.get(), resourceProvider.get());
  }

  public static DownloadAttemptModule_ProvidesDownloadButtonDialogBuilderFactory create(
      DownloadAttemptModule module,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DownloadAttemptModule_ProvidesDownloadButtonDialogBuilderFactory(module, downloadRequestSenderProvider, dialogNavigatorProvider, dialogMessengerProvider, snackbarDisplayManagerProvider, resourceProvider);
  }

  public static DownloadButtonDialogBuilder providesDownloadButtonDialogBuilder(
      DownloadAttemptModule instance, DownloadRequestSender downloadRequestSender,
      DialogNavigator dialogNavigator, DialogMessenger dialogMessenger,
      SnackbarDisplayManager snackbarDisplayManager, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // it returns the same reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadButtonDialogBuilder(downloadRequestSender, dialogNavigator, dialogMessenger, snackbarDisplayManager, resourceProvider));
  }
}
