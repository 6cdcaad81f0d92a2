/*
 * Creates the PermissionsPresenter used in the splash flow, feeding the PermissionsModule a
 * storage reader, a storage writer and a NotificationsPermissionCollector. Values are resolved
 * lazily: construction and create only keep the providers. Every get() obtains one value from each
 * provider and forwards them through the static provide method, which calls the module and rejects
 * null.
 */
package com.valbelio.itvplayer.ui.di.splash;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.dependencies.android.notifications.NotificationsPermissionCollector;
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no mutable state because all four fields are final, so concurrent get() calls share only
 * what the providers themselves share.
 */
public final class PermissionsModule_ProvideNotificationPermissionsPresenter$ui_releaseFactory implements Factory<PermissionsPresenter> {
  public final PermissionsModule module;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<NotificationsPermissionCollector> notificationsPermissionCollectorProvider;

  public PermissionsModule_ProvideNotificationPermissionsPresenter$ui_releaseFactory(
      PermissionsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<NotificationsPermissionCollector> notificationsPermissionCollectorProvider) {
    this.module = module;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.notificationsPermissionCollectorProvider = notificationsPermissionCollectorProvider;
  }

  @Override
  public PermissionsPresenter get() {
    // The reader is requested first, then the writer, then the collector, and a failure in an
    // earlier provider stops the later ones from being asked. The result is not cached, so
    // repeated calls rebuild the presenter.
    return provideNotificationPermissionsPresenter$ui_release(module, persistentStorageReaderProvider.get(), persistentStorageWriterProvider.get(), notificationsPermissionCollectorProvider.get());
  }

  public static PermissionsModule_ProvideNotificationPermissionsPresenter$ui_releaseFactory create(
      PermissionsModule module,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<NotificationsPermissionCollector> notificationsPermissionCollectorProvider) {
    return new PermissionsModule_ProvideNotificationPermissionsPresenter$ui_releaseFactory(module, persistentStorageReaderProvider, persistentStorageWriterProvider, notificationsPermissionCollectorProvider);
  }

  public static PermissionsPresenter provideNotificationPermissionsPresenter$ui_release(
      PermissionsModule instance, PersistentStorageReader persistentStorageReader,
      PersistentStorageWriter persistentStorageWriter,
      NotificationsPermissionCollector notificationsPermissionCollector) {
    // Callable on its own with concrete values. A null returned by the module surfaces as a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionsPresenter$ui_release(persistentStorageReader, persistentStorageWriter, notificationsPermissionCollector));
  }
}
