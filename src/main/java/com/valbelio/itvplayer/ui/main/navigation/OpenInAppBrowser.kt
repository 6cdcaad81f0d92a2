package com.valbelio.itvplayer.ui.main.navigation

/** Opens a web url in an in-app browser */
data class OpenInAppBrowser(val url: String) : NavigationEvent()
