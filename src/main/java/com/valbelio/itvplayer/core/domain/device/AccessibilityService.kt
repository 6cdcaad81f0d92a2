/*
 * Reports whether accessibility is on and sends announcements through it.
 */
package com.valbelio.itvplayer.core.domain.device

interface AccessibilityService {
    fun isEnabled(): Boolean
    fun sendAccessibilityAnnouncement(message: String)
}
