/*
 * Reads the system's notification setting for the app through the Context. It also binds the
 * opt-in manager, which Dagger builds from its own constructor, to its interface.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.notifications

import android.content.Context
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManagerImpl
import com.valbelio.itvplayer.core.domain.features.pushnotifications.SystemNotificationOptInChecker
import com.valbelio.itvplayer.dependencies.android.notifications.SystemNotificationOptinCheckerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The system's notification setting for the app, and the opt-in manager over it. */
@Module
@InstallIn(SingletonComponent::class)
class NotificationsModule {

    /**
     * Unscoped; a new checker is built each time over the injected Context.
     */
    @Provides
    fun provideSystemNotificationOptInChecker(context: Context): SystemNotificationOptInChecker =
        SystemNotificationOptinCheckerImpl(context)

    /**
     * Returns the constructor-built manager unchanged. Any scope it has comes from
     * NotificationOptInManagerImpl, since this method adds none.
     */
    @Provides
    fun provideNotificationOptInManager(manager: NotificationOptInManagerImpl): NotificationOptInManager = manager
}
