/*
 * Reports whether accessibility is enabled and sends it announcement strings.
 */
package com.valbelio.itvplayer.device

interface AccessibilityService {
    val isEnabled: Boolean
    fun sendAccessibilityAnnouncement(message: String)
}
