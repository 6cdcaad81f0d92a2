/*
 * No @InstallIn here, so this binding applies only where a component or module includes
 * NotificationsModule.
 */
package com.valbelio.itvplayer.app.di.notifications

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManagerImpl
import com.valbelio.itvplayer.tracking.braze.BrazeWrapper
import dagger.Module
import dagger.Provides

/** The push-notification opt-in: the stored app-level choice, handed on to Braze. */
@Module
class NotificationsModule {

    /**
     * Unscoped: a new manager per injection. This PersistentStorageReader is the device.storage
     * type, not the core.domain one AppConfigModule takes.
     */
    @Provides
    fun provideNotificationOptInManager(
        persistentStorageReader: PersistentStorageReader,
        brazeWrapper: BrazeWrapper,
    ): NotificationOptInManager = NotificationOptInManagerImpl(persistentStorageReader, brazeWrapper)
}
