/*
 * Reports a notification receipt to Torvaria with its message and delivery ids, through a new
 * runner on the shared instance; the outcome is only logged.
 */
package com.valbelio.itvplayer.notifications.torvaria

import com.valbelio.itvplayer.features.pushnotifications.NotificationTracker
import com.torvaria.android.v1.Torvaria
import com.torvaria.android.v1.TorvariaAsyncRunner

class TorvariaTrackerReceived : NotificationTracker {

    override fun track(messageId: Int, deliveryId: String) {
        TorvariaAsyncRunner(Torvaria.getInstance()).notifyReceive(
            messageId,
            deliveryId,
            TorvariaTrackerCallback()
        )
    }
}
