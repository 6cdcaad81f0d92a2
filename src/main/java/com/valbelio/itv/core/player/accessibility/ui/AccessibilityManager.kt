package com.valbelio.itv.core.player.accessibility.ui

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Speaks [text] through the accessibility service (TalkBack); nothing happens while none is on. */
fun AccessibilityManager.announceForAccessibility(text: String) {
    if (!isEnabled) return
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(text)
    sendAccessibilityEvent(event)
}

/** A function that announces its message through this context's accessibility manager. */
@Composable
fun rememberAnnounceForAccessibility(): (String) -> Unit {
    val context = LocalContext.current
    return remember(context) {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        val announce: (String) -> Unit = { message -> accessibilityManager?.announceForAccessibility(message) }
        announce
    }
}

/** This context's accessibility manager, null where the device has none. */
@Composable
fun getAccessibilityManager(): AccessibilityManager? {
    val context = LocalContext.current
    return remember(context) { context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager? }
}

/**
 * How long the player controls stay up after the last interaction: 5 s, or longer where the user
 * asked accessibility services for more time to act on controls.
 */
@Composable
fun getTimeoutDelay(): Long {
    val accessibilityManager = getAccessibilityManager()
    if (accessibilityManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return CONTROLS_TIMEOUT_MS.toLong()
    return accessibilityManager.getRecommendedTimeoutMillis(
        CONTROLS_TIMEOUT_MS,
        AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or
            AccessibilityManager.FLAG_CONTENT_CONTROLS,
    ).toLong()
}

private const val CONTROLS_TIMEOUT_MS = 5_000
