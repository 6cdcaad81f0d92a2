package com.valbelio.itvplayer.app.braze

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import javax.inject.Inject

/**
 * Creates the channel that push notifications are posted to. Channels exist from API 26; creating
 * one that exists already changes nothing.
 */
internal class NotificationChannelCreator @Inject constructor() {

    fun setUpNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT),
        )
    }

    private companion object {
        // The channel the messaging service falls back to when a push names none.
        const val CHANNEL_ID = "ITV_HUB_NOTIFICATION_CHANNEL"
        const val CHANNEL_NAME = "ITV Hub"
    }
}
