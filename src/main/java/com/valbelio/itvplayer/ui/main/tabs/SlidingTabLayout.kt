/*
 * A Material TabLayout that gives each added tab a custom text view inflated from a layout. It
 * also takes the tab's accessibility description from the TabPage at the same position in
 * tabPages.
 */
package com.valbelio.itvplayer.ui.main.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.valbelio.itvplayer.ui.R
import com.google.android.material.tabs.TabLayout

class SlidingTabLayout
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    // Fill this before tabs are added, because addTab reads it by position; a missing entry leaves
    // the description null.
    var tabPages: Array<TabPage> = emptyArray()

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        tab.customView = (View.inflate(context, R.layout.common_sliding_tab_text, null) as TextView).also {
            it.text = tab.text
        }
        // use the contentDescription from TabPage, used for accessibility
        tab.contentDescription = tabPages.getOrNull(position)?.contentDescription
        super.addTab(tab, position, setSelected)
    }

}
