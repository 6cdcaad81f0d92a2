/*
 * Fills nine dependency fields of an ItvxMyItvxFragment that already exists: navigation for the
 * main and home screens, download dialogs and requests, dialog messages and navigation, snackbars,
 * playback attempts and persistent storage reads. The constructor or create keeps one provider per
 * field. injectMembers resolves each provider exactly once per call and passes the object to a
 * static inject method that assigns the matching fragment field directly. Those static methods can
 * also be used alone to set one field. No provider is resolved before injectMembers runs, so
 * creating the injector only stores references.
 */
package com.valbelio.itvplayer.ui.main.itvx.port;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender;
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder;
import com.valbelio.itvplayer.ui.main.MainScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ItvxMyItvxFragment_MembersInjector implements MembersInjector<ItvxMyItvxFragment> {
  public final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  /**
   * Supplies the concrete HomeNavigatorImpl. Its value ends up in the fragment field named
   * homeScreenNavigator rather than one named after this provider.
   */
  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public final Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider;

  public final Provider<DownloadRequestSender> downloadRequestSenderProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider;

  public final Provider<PlaybackAttemptManager> playbackAttemptManagerProvider;

  /**
   * Like the other provider fields, this one is final and assigned once. No null check is made, so
   * a null provider surfaces only when injectMembers calls it.
   */
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public ItvxMyItvxFragment_MembersInjector(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
    this.downloadButtonDialogBuilderProvider = downloadButtonDialogBuilderProvider;
    this.downloadRequestSenderProvider = downloadRequestSenderProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.snackbarDisplayManagerProvider = snackbarDisplayManagerProvider;
    this.playbackAttemptManagerProvider = playbackAttemptManagerProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, which hides the
   * concrete class and its public provider fields from callers that use the result.
   */
  public static MembersInjector<ItvxMyItvxFragment> create(
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider,
      Provider<DownloadButtonDialogBuilder> downloadButtonDialogBuilderProvider,
      Provider<DownloadRequestSender> downloadRequestSenderProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SnackbarDisplayManager> snackbarDisplayManagerProvider,
      Provider<PlaybackAttemptManager> playbackAttemptManagerProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new ItvxMyItvxFragment_MembersInjector(mainScreenNavigatorProvider, homeNavigatorImplProvider, downloadButtonDialogBuilderProvider, downloadRequestSenderProvider, dialogMessengerProvider, dialogNavigatorProvider, snackbarDisplayManagerProvider, playbackAttemptManagerProvider, persistentStorageReaderProvider);
  }

  /**
   * The nine provider calls run top to bottom. If one throws, the fields before it already hold
   * new values and the fields after it keep whatever they held before. Calling this again on the
   * same fragment replaces every field with what the providers return at that time.
   */
  @Override
  public void injectMembers(ItvxMyItvxFragment instance) {
    injectMainScreenNavigator(instance, mainScreenNavigatorProvider.get());
    injectHomeScreenNavigator(instance, homeNavigatorImplProvider.get());
    injectDownloadButtonDialogBuilder(instance, downloadButtonDialogBuilderProvider.get());
    injectDownloadRequestSender(instance, downloadRequestSenderProvider.get());
    injectDialogMessenger(instance, dialogMessengerProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    // The snackbar manager is injected after both dialog helpers. This order matters only for
    // which fields are set if a provider throws.
    injectSnackbarDisplayManager(instance, snackbarDisplayManagerProvider.get());
    injectPlaybackAttemptManager(instance, playbackAttemptManagerProvider.get());
    injectPersistentStorageReader(instance, persistentStorageReaderProvider.get());
  }

  public static void injectMainScreenNavigator(ItvxMyItvxFragment instance,
      MainScreenNavigator mainScreenNavigator) {
    instance.mainScreenNavigator = mainScreenNavigator;
  }

  /**
   * The method name follows the target field homeScreenNavigator. The value is a
   * HomeNavigatorImpl, so the field must accept that type.
   */
  public static void injectHomeScreenNavigator(ItvxMyItvxFragment instance,
      HomeNavigatorImpl homeScreenNavigator) {
    instance.homeScreenNavigator = homeScreenNavigator;
  }

  public static void injectDownloadButtonDialogBuilder(ItvxMyItvxFragment instance,
      DownloadButtonDialogBuilder downloadButtonDialogBuilder) {
    instance.downloadButtonDialogBuilder = downloadButtonDialogBuilder;
  }

  /**
   * Assigns one field only. Nothing here sends a download; it just stores the sender.
   */
  public static void injectDownloadRequestSender(ItvxMyItvxFragment instance,
      DownloadRequestSender downloadRequestSender) {
    instance.downloadRequestSender = downloadRequestSender;
  }

  public static void injectDialogMessenger(ItvxMyItvxFragment instance,
      DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }

  public static void injectDialogNavigator(ItvxMyItvxFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectSnackbarDisplayManager(ItvxMyItvxFragment instance,
      SnackbarDisplayManager snackbarDisplayManager) {
    instance.snackbarDisplayManager = snackbarDisplayManager;
  }

  public static void injectPlaybackAttemptManager(ItvxMyItvxFragment instance,
      PlaybackAttemptManager playbackAttemptManager) {
    instance.playbackAttemptManager = playbackAttemptManager;
  }

  /**
   * Last step of injectMembers. It assigns without checks, so a null argument leaves the field
   * null.
   */
  public static void injectPersistentStorageReader(ItvxMyItvxFragment instance,
      PersistentStorageReader persistentStorageReader) {
    instance.persistentStorageReader = persistentStorageReader;
  }
}
