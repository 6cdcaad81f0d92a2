package com.valbelio.itvplayer.ui.library.commonviews

import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads

/**
 * An accessibility quiet DrawerLayout which filters out all accessibility events.
 */
class AccessibilityQuietDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DrawerLayout(context, attrs, defStyleAttr) {

    /**
     * Not calling super drops every event passed to this method, whatever its type or caller.
     */
    override fun sendAccessibilityEvent(eventType: Int) {
        // Intentionally empty: no accessibility events are sent
    }
}
