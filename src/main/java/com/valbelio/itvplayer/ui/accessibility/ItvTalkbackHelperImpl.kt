/*
 * Applies the talkback text fixes, using the helper's context, to plain strings and to menu item
 * titles.
 */
package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import android.view.Menu
import androidx.core.view.MenuItemCompat

class ItvTalkbackHelperImpl(private val context: Context) : ItvTalkbackHelper {

    override fun processString(text: String): String = text.fixCommonTalkbackErrors(context)

    override fun processMenuItemTalkbacks(menu: Menu) {
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // Items without a title are skipped and keep any description they already had.
            item.title?.let { MenuItemCompat.setContentDescription(item, processString(it.toString())) }
        }
    }
}
