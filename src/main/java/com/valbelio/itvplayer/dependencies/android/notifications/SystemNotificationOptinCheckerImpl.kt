/*
 * Reports whether the user allows this app to post notifications by asking
 * NotificationManagerCompat on each call. One implementation serves both checker interfaces, whose
 * names differ only in the case of "In".
 */
package com.valbelio.itvplayer.dependencies.android.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.valbelio.itvplayer.core.domain.features.pushnotifications.SystemNotificationOptInChecker
import com.valbelio.itvplayer.features.pushnotifications.SystemNotificationOptinChecker

class SystemNotificationOptinCheckerImpl(private val context: Context) :
    SystemNotificationOptinChecker, SystemNotificationOptInChecker {

    override fun isEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }
}
