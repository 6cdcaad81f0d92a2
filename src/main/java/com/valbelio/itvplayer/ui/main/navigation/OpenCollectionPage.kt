/*
 * Navigation event carrying the id of the collection page to open.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenCollectionPage(val collectionId: String) : NavigationEvent()
