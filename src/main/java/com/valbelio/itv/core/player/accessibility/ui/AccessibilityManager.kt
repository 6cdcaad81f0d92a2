package com.valbelio.itv.core.player.accessibility.ui

import android.content.Context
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
