package com.valbelio.itvplayer.ui.library.commonviews

import android.app.Dialog
import android.content.Context
import android.view.accessibility.AccessibilityEvent

/**
 * An accessibility quiet Dialog which filters out all accessibility events.
 */
class AccessibilityQuietDialog(context: Context, theme: Int): Dialog(context, theme) {

    /**
     * Returning true reports the event as fully populated, so no child content is added.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return true
    }

}
