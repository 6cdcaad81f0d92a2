package com.valbelio.itvplayer.core.domain.features.pushnotifications

import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper
import javax.inject.Inject

/** The opt-in follows the system's notification setting for the app; update hands it on to Braze. */
class NotificationOptInManagerImpl @Inject constructor(
    private val systemNotificationOptInChecker: SystemNotificationOptInChecker,
    private val brazeWrapper: BrazeWrapper,
) : NotificationOptInManager {
    override fun isEnabled(): Boolean = systemNotificationOptInChecker.isEnabled()
    override fun update() = brazeWrapper.registerDevice(isEnabled())
}
