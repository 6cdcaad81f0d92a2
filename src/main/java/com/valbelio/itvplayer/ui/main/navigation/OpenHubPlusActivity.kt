/*
 * A navigation event with no data, so every use is one instance.
 */
package com.valbelio.itvplayer.ui.main.navigation

object OpenHubPlusActivity : NavigationEvent()
