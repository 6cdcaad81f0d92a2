/*
 * Implements the app's notification reset by clearing every notification this app has posted
 * through NotificationManagerCompat, not only cast ones.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.valbelio.itvplayer.ui.common.legacy.cast.notification.CastNotificationsManager

class CastNotificationsManagerWrapper(
    private val context: Context
) : CastNotificationsManager {

    override fun cancelAll() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
