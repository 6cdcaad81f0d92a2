package com.valbelio.itvplayer.ui.common.navigation

/**
 * Navigator interface for chromecast navigation.
 */
interface CastNavigator {
    /**
     * "Open cast controls" screen.
     */
    fun openCastControls()
}
