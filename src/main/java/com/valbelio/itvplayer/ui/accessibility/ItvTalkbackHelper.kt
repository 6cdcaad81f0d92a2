package com.valbelio.itvplayer.ui.accessibility

import android.view.Menu

/**
 * Gives text and menus the forms that talkback reads well.
 */
interface ItvTalkbackHelper {
    fun processString(text: String): String

    /** Sets each item's content description from its title. */
    fun processMenuItemTalkbacks(menu: Menu)
}
