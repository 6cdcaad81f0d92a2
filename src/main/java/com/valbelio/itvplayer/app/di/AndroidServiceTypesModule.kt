package com.valbelio.itvplayer.app.di

import com.valbelio.itvplayer.exoplayer.downloads.ItvDownloadService
import com.valbelio.itvplayer.notifications.NotificationMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A module binding Android service types to android injectors.
 */
@Module
internal abstract class AndroidServiceTypesModule {

    /**
     * Contributes an Android injector for [ItvDownloadService].
     *
     * @see [ItvDownloadService]
     */
    @ContributesAndroidInjector
    internal abstract fun bindItvDownloadService(): ItvDownloadService

    /**
     * Contributes an Android injector for [NotificationMessagingService].
     *
     * @see [NotificationMessagingService]
     */
    @ContributesAndroidInjector
    internal abstract fun bindNotificationMessagingService(): NotificationMessagingService
}
