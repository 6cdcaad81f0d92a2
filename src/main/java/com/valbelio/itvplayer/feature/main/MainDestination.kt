/*
 * Registers the "main" route, drawing MainScreen with the host controller so it can navigate
 * onward.
 */
package com.valbelio.itvplayer.feature.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.addMainScreen(navController: NavHostController) {
    composable("main") {
        MainScreen(navController)
    }
}
