package com.valbelio.itvplayer.ui.main.navigation

/**
 * A request to open a page or start an action, posted through [NavigationEventEmitter] and handled
 * by the main activity. Each subclass in this package carries what its page needs.
 */
abstract class NavigationEvent
