/*
 * Callbacks a tab fragment receives as TabPageManager selects and deselects it.
 */
package com.valbelio.itvplayer.ui.main.tabs

interface TabbedFragment {

    fun onPageSelected()

    fun onAfterPageSelected() {}

    fun onPageDeselected()
}
