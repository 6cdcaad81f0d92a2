/*
 * Navigation event carrying the page id of the content partner.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenContentPartner(val pageId: String) : NavigationEvent()
