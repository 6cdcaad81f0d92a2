/*
 * Registers the device's Firebase token and user id with the shared Torvaria instance. It sends
 * the opt-in flag and, when present, the session id as extra keys. The result goes to
 * TorvariaTrackerCallback, which only logs it.
 */
package com.valbelio.itvplayer.notifications.torvaria

import android.content.Context
import com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant
import com.google.firebase.iid.FirebaseInstanceId
import com.torvaria.android.v1.Torvaria
import com.torvaria.android.v1.TorvariaAsyncRunner

class TorvariaDeviceRegistrant(private val context: Context) : NotificationDeviceRegistrant {

    companion object {
        private const val KEY_OPT_IN = "OptIn"
        private const val KEY_USER_ID = "ItvUserId"
    }

    override fun registerDevice(optedIn: Boolean, userId: String, userSessionId: String?) {
        // With no Firebase token yet, registration is skipped silently and nothing here retries
        // it.
        val token = FirebaseInstanceId.getInstance().token ?: return
        val extKeyMap = mutableMapOf<String, Any>(
            KEY_OPT_IN to optedIn
        )

        if (userSessionId != null) {
            extKeyMap[KEY_USER_ID] = userSessionId
        }

        TorvariaAsyncRunner(Torvaria.getInstance()).registerDevice(
            token, userId, extKeyMap, context, TorvariaTrackerCallback()
        )
    }
}
