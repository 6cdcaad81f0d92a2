/*
 * Reports every accessibility event as already populated, so no text from the dialog's views is
 * added to those events.
 */
package com.valbelio.itvplayer.ui.library.views

import android.app.Dialog
import android.content.Context
import android.view.accessibility.AccessibilityEvent

/**
 * A [Dialog] that silences the accessibility broadcaster.
 */
class AccessibilityQuietDialog : Dialog {

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent) = true
}
