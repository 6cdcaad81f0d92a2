/*
 * A drawer layout with the three usual view constructors for code and XML inflation, and with its
 * own accessibility event sending disabled.
 */
package com.valbelio.itvplayer.ui.library.views

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A [DrawerLayout] that silences the accessibility broadcaster.
 */
class AccessibilityQuietDrawerLayout : DrawerLayout {

    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    /**
     * The empty body drops every event requested here.
     */
    override fun sendAccessibilityEvent(eventType: Int) {}
}
