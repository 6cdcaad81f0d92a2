/*
 * Provides PermissionsPresenter as NotificationPermissionsPresenterImpl. It is built from the
 * persistent storage reader and writer and the notifications permission collector, all taken from
 * the activity component.
 */
package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.dependencies.android.notifications.NotificationsPermissionCollector
import com.valbelio.itvplayer.ui.splash.permissions.NotificationPermissionsPresenterImpl
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The splash screen's request for the notification permission. */
@Module
@InstallIn(ActivityComponent::class)
class PermissionsModule {

    /**
     * Internal, and it returns the interface, so callers inject PermissionsPresenter rather than
     * the implementation. The binding has no scope, so each injection point gets a new presenter.
     */
    @Provides
    internal fun provideNotificationPermissionsPresenter(
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter,
        notificationsPermissionCollector: NotificationsPermissionCollector,
    ): PermissionsPresenter =
        NotificationPermissionsPresenterImpl(persistentStorageReader, persistentStorageWriter, notificationsPermissionCollector)
}
