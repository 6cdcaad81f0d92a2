/*
 * Opens the cast controls.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui

interface CastNavigator {
    fun openCastControls()
}
