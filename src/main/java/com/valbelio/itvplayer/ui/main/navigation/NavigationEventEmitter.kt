package com.valbelio.itvplayer.ui.main.navigation

/**
 * Takes navigation events from the screens for the main activity to handle; [NavigationViewModel]
 * is the one the app binds.
 */
interface NavigationEventEmitter {
    fun postNavigationEvent(navigationEvent: NavigationEvent)
}
