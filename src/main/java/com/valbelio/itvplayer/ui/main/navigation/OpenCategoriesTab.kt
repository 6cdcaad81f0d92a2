/*
 * Navigation event for the categories tab; openAToZPage defaults to false.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenCategoriesTab(val id: String, val openAToZPage: Boolean = false) : NavigationEvent()
