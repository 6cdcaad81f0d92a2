/*
 * Lets callers hide or show the main toolbar with one flag.
 */
package com.valbelio.itvplayer.core.ui.toolbar

interface WorldCupMode {
    fun hideMainToolbar(shouldHide: Boolean)
}
