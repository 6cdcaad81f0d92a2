package com.valbelio.itvplayer.core.ui.tooltip

/**
 * A host screen that can dim its content behind a tooltip.
 */
interface TooltipMode {
    fun showTooltipOverlay(showOverlay: Boolean)
}
