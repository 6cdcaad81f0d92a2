package com.valbelio.itvplayer.ui.main.navigation

/** Opens a deeplink */
data class OpenDeepLink(val url: String) : NavigationEvent()
