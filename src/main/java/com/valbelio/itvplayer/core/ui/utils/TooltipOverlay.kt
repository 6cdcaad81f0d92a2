package com.valbelio.itvplayer.core.ui.utils

import android.content.Context
import android.content.ContextWrapper
import com.valbelio.itvplayer.core.ui.tooltip.TooltipMode

/**
 * Asks the screen hosting [context] (a [TooltipMode], such as the main activity) to dim its content
 * behind a tooltip, or to stop; a host that is no [TooltipMode] draws no overlay.
 */
fun showTooltipOverlay(context: Context, showOverlay: Boolean) {
    var current: Context? = context
    while (current != null && current !is TooltipMode) {
        current = (current as? ContextWrapper)?.baseContext
    }
    (current as? TooltipMode)?.showTooltipOverlay(showOverlay)
}
