package com.valbelio.itvplayer.core.ui.navigation

/**
 * A screen of a nav graph: its destination name and the route the nav host registers it under.
 */
interface ITVXNavigation {
    val destination: String
    val route: String
}
