/*
 * A navigation event that carries a ccid and whether to add it.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class TryToAddToMyList(val ccid: String, val shouldAddToMyList: Boolean) : NavigationEvent()
