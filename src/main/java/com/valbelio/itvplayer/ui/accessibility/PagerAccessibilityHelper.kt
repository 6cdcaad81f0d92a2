package com.valbelio.itvplayer.ui.accessibility

/**
 * Accessibility helper for pagers.
 */

interface PagerAccessibilityHelper {
    /*
     * Returns the content description for the tab view in the pager.
     */
    fun getTabContentDescription(title: String): String?
}
