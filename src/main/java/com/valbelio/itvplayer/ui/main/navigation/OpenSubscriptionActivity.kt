package com.valbelio.itvplayer.ui.main.navigation

/**
 * Asks the main screen to open the subscription screen; it carries no data.
 */
object OpenSubscriptionActivity : NavigationEvent()
