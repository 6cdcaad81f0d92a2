/*
 * Supplies a NotificationOptInManager to Dagger, built by NotificationsModule from a
 * PersistentStorageReader and a BrazeWrapper. The constructor only records the module and both
 * providers, and nothing is resolved until get(). get() fetches the reader first and the wrapper
 * second, then routes them through the static provideNotificationOptInManager. That static method
 * makes the module call and the non-null check, so code that already holds both dependencies can
 * call it directly without a factory.
 */
package com.valbelio.itvplayer.app.di.notifications;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager;
import com.valbelio.itvplayer.tracking.braze.BrazeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideNotificationOptInManagerFactory implements Factory<NotificationOptInManager> {
  public final NotificationsModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<BrazeWrapper> brazeWrapperProvider;

  public NotificationsModule_ProvideNotificationOptInManagerFactory(NotificationsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public NotificationOptInManager get() {
    // Both dependencies are fetched on every call, and no manager is kept, so each get() asks the
    // module again.
    return provideNotificationOptInManager(module, persistentStorageReaderProvider.get(), brazeWrapperProvider.get());
  }

  public static NotificationsModule_ProvideNotificationOptInManagerFactory create(
      NotificationsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new NotificationsModule_ProvideNotificationOptInManagerFactory(module, persistentStorageReaderProvider, brazeWrapperProvider);
  }

  public static NotificationOptInManager provideNotificationOptInManager(NotificationsModule instance,
      PersistentStorageReader persistentStorageReader, BrazeWrapper brazeWrapper) {
    // A null from the module triggers a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationOptInManager(persistentStorageReader, brazeWrapper));
  }
}
