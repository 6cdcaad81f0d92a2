/*
 * Navigation event opening the live tab on a channel, with a sign-in flag.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenLiveTab(val channel: String, val shouldShowSignIn: Boolean) : NavigationEvent()
