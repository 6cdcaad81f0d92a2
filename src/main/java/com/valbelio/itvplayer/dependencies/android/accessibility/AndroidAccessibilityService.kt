package com.valbelio.itvplayer.dependencies.android.accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import com.valbelio.itvplayer.core.domain.device.AccessibilityService

class AndroidAccessibilityService(private val accessibilityManager: AccessibilityManager) :
    AccessibilityService {

    /**
     * Returns a boolean depending on the accessibility services (accessibility manager check) and the
     * assistive technology on the device (touch exploration check).
     */
    override fun isEnabled(): Boolean {
        // Both checks must pass, so accessibility turned on with touch exploration turned off
        // still counts as disabled.
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    /**
     * Sends an announcement to the TalkBack user including the message passed in, only if the
     * service is enabled.
     */
    override fun sendAccessibilityAnnouncement(message: String) {
        // When this is false the message is dropped and no event is sent.
        if (isEnabled()) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}
