package com.valbelio.itvplayer.tracking.braze

import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import dagger.Lazy

/**
 * Hands the user id and the push opt-in to Braze while the app config's Braze flag is on; with it off,
 * Braze is told nothing.
 */
class BrazeWrapperImpl(
    private val braze: Braze,
    private val appConfigFlagReader: Lazy<AppConfigFlagReader>,
) : BrazeWrapper {

    override fun registerDevice(optedIn: Boolean) {
        if (!appConfigFlagReader.get().brazeEnabled) return
        val subscription = if (optedIn) NotificationSubscriptionType.OPTED_IN else NotificationSubscriptionType.UNSUBSCRIBED
        braze.getCurrentUser { user -> user.setPushNotificationSubscriptionType(subscription) }
    }

    override fun updateUserId(userId: String) {
        if (appConfigFlagReader.get().brazeEnabled) braze.changeUser(userId)
    }
}
