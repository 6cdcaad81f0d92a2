package com.valbelio.itvplayer.ui.library.extensions

import com.google.android.material.tabs.TabLayout
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Fills the width of the TabLayout by justifying the tabs
 *
 * @param requiresLayoutUpdate Whether a layout update is required or not
 *
 * @return the instance of the current TabLayout
 */
fun TabLayout.fillAndJustifyTabs(requiresLayoutUpdate: Boolean): TabLayout {

    // Getting a reference to the TabStrip layout.
    val tabStrip = getChildAt(0) as ViewGroup

    // Compute total width of tabs
    val totalTabsWidth = (0.until(tabStrip.childCount))
            .fold(0) { totalWidth, index -> totalWidth + tabStrip.getChildAt(index).width }

    if (totalTabsWidth <= width || requiresLayoutUpdate) {

        // Remove gaps between tabs
        for (tab in tabStrip) {

            // Tabs shrink to their content, so the widths measured after layout are their natural
            // widths.
            tab.minimumWidth = 0
            tab.setPadding(0, tab.paddingTop, 0, tab.paddingBottom)

            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }

        requestLayout()

        // Posted so it runs after the requested layout, when the child widths reflect the cleared
        // padding.
        post {

            val tabCount = tabStrip.childCount

            if (tabCount == 0) {
                return@post
            }

            // Compute total width of tabs
            var childTotalWidth = (0.until(tabCount))
                    .fold(0) { total, index -> total + tabStrip.getChildAt(index).width }

            // Get free width
            var freeWidth = width - childTotalWidth

            // No room to share: the tabs keep zero horizontal padding.
            if (freeWidth <= 0) {
                return@post
            }

            // divide free width amongst tabs
            val freeWidthPerTab = freeWidth.div(tabCount)

            // divide remaining free width between first tabs
            freeWidth -= (tabCount * freeWidthPerTab)

            for (tab in tabStrip) {

                // E.g. 95 free px over 3 tabs: 31 per tab, 2 left over; each side gets 15, then
                // the first tab gets one extra px on each side.
                var paddingLeft = freeWidthPerTab.div(2)
                var paddingRight = freeWidthPerTab.div(2)

                if (freeWidth > 0) {
                    paddingLeft += 1

                    freeWidth--
                }

                if (freeWidth > 0) {
                    paddingRight += 1

                    freeWidth--
                }

                tab.setPadding(paddingLeft,
                               tab.paddingTop,
                               paddingRight,
                               tab.paddingBottom)
            }

            requestLayout()
        }

    }

    return this

}
