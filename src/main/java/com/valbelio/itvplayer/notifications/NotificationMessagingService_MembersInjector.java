/*
 * Sets three fields on a NotificationMessagingService: an opt-in manager, a persistent storage
 * reader and an app config flag reader. The constructor, or create(), keeps a provider for each.
 * injectMembers() asks every provider for a value at injection time and passes it to the matching
 * static setter, which writes the field on the instance. The public static setters can also be
 * called with a value in hand, skipping the providers.
 */
package com.valbelio.itvplayer.notifications;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationMessagingService_MembersInjector implements MembersInjector<NotificationMessagingService> {
  /**
   * Asked for a value only when injectMembers runs, not when the injector is built, so
   * constructing the injector does not build its dependencies.
   */
  public final Provider<NotificationOptInManager> optInManagerProvider;

  public final Provider<PersistentStorageReader> storageReaderProvider;

  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public NotificationMessagingService_MembersInjector(
      Provider<NotificationOptInManager> optInManagerProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    this.optInManagerProvider = optInManagerProvider;
    this.storageReaderProvider = storageReaderProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
  }

  public static MembersInjector<NotificationMessagingService> create(
      Provider<NotificationOptInManager> optInManagerProvider,
      Provider<PersistentStorageReader> storageReaderProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider) {
    return new NotificationMessagingService_MembersInjector(optInManagerProvider, storageReaderProvider, appConfigFlagReaderProvider);
  }

  @Override
  public void injectMembers(NotificationMessagingService instance) {
    // Values are taken in this order: opt-in manager, then storage reader, then flag reader.
    // Whether each get() returns a new or a shared object depends on the provider.
    injectOptInManager(instance, optInManagerProvider.get());
    injectStorageReader(instance, storageReaderProvider.get());
    injectAppConfigFlagReader(instance, appConfigFlagReaderProvider.get());
  }

  public static void injectOptInManager(NotificationMessagingService instance,
      NotificationOptInManager optInManager) {
    // A plain field write, so the target field cannot be private and no check for null is made
    // here.
    instance.optInManager = optInManager;
  }

  public static void injectStorageReader(NotificationMessagingService instance,
      PersistentStorageReader storageReader) {
    instance.storageReader = storageReader;
  }

  public static void injectAppConfigFlagReader(NotificationMessagingService instance,
      AppConfigFlagReader appConfigFlagReader) {
    instance.appConfigFlagReader = appConfigFlagReader;
  }
}
