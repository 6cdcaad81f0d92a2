/*
 * Produces a NotificationsStep for Dagger by passing five collaborators (two dialog helpers, a
 * storage writer, a storage reader and a notification opt-in manager) to
 * IntroductionsModule.provideNotificationsStep$ui_release. The constructor and create only keep
 * the module and the five Providers. Resolution waits for get(), which queries each Provider once
 * per call and routes the values through the static method. That static method takes plain
 * instances, so it can also be called without Providers. No result is kept, so every get() reaches
 * the module again.
 */
package com.valbelio.itvplayer.ui.di.common.introductions;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.ui.common.introductions.steps.NotificationsStep;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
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
public final class IntroductionsModule_ProvideNotificationsStep$ui_releaseFactory implements Factory<NotificationsStep> {
  public final IntroductionsModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  /**
   * The storage writer and reader come in as separate Providers and are resolved independently on
   * each get().
   */
  public final Provider<PersistentStorageWriter> storageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<NotificationOptInManager> notificationOptInManagerProvider;

  public IntroductionsModule_ProvideNotificationsStep$ui_releaseFactory(
      IntroductionsModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageWriter> storageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.storageWriterProvider = storageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.notificationOptInManagerProvider = notificationOptInManagerProvider;
  }

  @Override
  public NotificationsStep get() {
    // Values are fetched left to right in the order of the static method's parameters; an
    // exception from any Provider leaves the later ones unread and the module uncalled.
    return provideNotificationsStep$ui_release(module, dialogNavigatorProvider.get(), dialogMessengerProvider.get(), storageWriterProvider.get(), persistentStorageReaderProvider.get(), notificationOptInManagerProvider.get());
  }

  public static IntroductionsModule_ProvideNotificationsStep$ui_releaseFactory create(
      IntroductionsModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PersistentStorageWriter> storageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<NotificationOptInManager> notificationOptInManagerProvider) {
    return new IntroductionsModule_ProvideNotificationsStep$ui_releaseFactory(module, dialogNavigatorProvider, dialogMessengerProvider, storageWriterProvider, persistentStorageReaderProvider, notificationOptInManagerProvider);
  }

  /**
   * The parameter named messenger feeds the module's second argument; a null from the module makes
   * checkNotNullFromProvides throw instead of returning.
   */
  public static NotificationsStep provideNotificationsStep$ui_release(IntroductionsModule instance,
      DialogNavigator dialogNavigator, DialogMessenger messenger, PersistentStorageWriter storageWriter,
      PersistentStorageReader persistentStorageReader,
      NotificationOptInManager notificationOptInManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsStep$ui_release(dialogNavigator, messenger, storageWriter, persistentStorageReader, notificationOptInManager));
  }
}
