package com.valbelio.itvplayer.ui.main.navigation

/**
 * Asks the main screen to open the World Cup page; it carries no data.
 */
object WorldCupPage : NavigationEvent()
