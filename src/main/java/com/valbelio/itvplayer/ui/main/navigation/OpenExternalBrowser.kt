package com.valbelio.itvplayer.ui.main.navigation

/** Opens a web url in the external browser */
data class OpenExternalBrowser(val url: String) : NavigationEvent()
