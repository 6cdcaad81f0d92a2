/*
 * Builds the main shell of the app: a Scaffold holding a top bar, a bottom tab bar and a nested
 * navigation host for the tab content. Two controllers work side by side. A local controller
 * created in MainScreen drives both MainNavHost and the bottom bar, while the passed-in
 * appNavController opens app-level screens such as subscription and sign-in. Top-bar clicks
 * navigate first and then report the click to TopBarViewModel. Tab clicks navigate with back-stack
 * saving, and the bottom bar highlights the tab whose route matches the current back-stack entry.
 */
package com.valbelio.itvplayer.feature.main

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.categories.categoriesGraph
import com.valbelio.itvplayer.feature.home.HomeDestination
import com.valbelio.itvplayer.feature.home.homeGraph
import com.valbelio.itvplayer.feature.live.liveGraph
import com.valbelio.itvplayer.feature.main.bottomnav.MainBottomNav
import com.valbelio.itvplayer.feature.main.topbar.MainTopBar
import com.valbelio.itvplayer.feature.main.topbar.TopBarViewModel
import com.valbelio.itvplayer.feature.myitvx.myITVXGraph
import com.valbelio.itvplayer.feature.search.searchGraph
import com.valbelio.itvplayer.registration.signin.SignInDestination
import com.valbelio.itvplayer.subscription.SubscriptionDestination

@Composable
fun MainNavHost(
    controller: NavHostController,
    modifier: Modifier = Modifier,
) {
    // The host starts on the home route, and the five graph functions add their destinations to
    // this one builder, so every tab route resolves through the same controller.
    NavHost(
        navController = controller,
        startDestination = HomeDestination.route,
        modifier = modifier,
    ) {
        homeGraph(this)
        liveGraph(this)
        categoriesGraph(this)
        searchGraph(this)
        myITVXGraph(this)
    }
}

@Composable
fun MainScreen(
    appNavController: NavHostController,
    topBarViewModel: TopBarViewModel = hiltViewModel(),
    bottomNavViewModel: BottomNavViewModel = hiltViewModel(),
) {
    ItvTheme {
        // The remembered controller survives recomposition and stays separate from
        // appNavController, so tab switches never touch the app-level back stack.
        val navController = rememberNavController()

        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = {
                MainTopBar(
                    menuItems = topBarViewModel.menu,
                    showUpgradeLabel = topBarViewModel.showUpgradeLabel,
                    onLogoClick = {
                        navController.navigate(HomeDestination.route)
                        topBarViewModel.onItvXTopBarLogoClick()
                    },
                    onPremiumClick = {
                        appNavController.navigate(SubscriptionDestination.route)
                        topBarViewModel.onItvXTopBarPremiumClick()
                    },
                    onSettingsClick = {
                        appNavController.navigate(SignInDestination.route)
                        topBarViewModel.onItvXTopBarSettingsClick()
                    },
                    onChromeCastClick = { topBarViewModel.onItvXTopBarChromecastClick() },
                    onProfileClick = { topBarViewModel.onItvXTopBarProfileClick() },
                )
            },
            bottomBar = {
                val backStackEntry by navController.currentBackStackEntryAsState()
                val currentDestination = backStackEntry?.destination
                MainBottomNav(
                    tabs = bottomNavViewModel.uiState.tabs,
                    selectedRoute = currentDestination?.route,
                    onTabClick = { tab ->
                        navController.navigate(route = tab.route) {
                            // Popping to the start destination keeps the stack shallow. For
                            // example, Home to Live to Search leaves Home and Search rather than
                            // all three. saveState stores the popped tab's stack for later.
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }
                            // launchSingleTop stops a second copy of a tab from being pushed when
                            // the selected tab is tapped again. restoreState brings back that
                            // tab's saved stack.
                            launchSingleTop = true
                            restoreState = true
                            bottomNavViewModel.onTabClick(tab)
                        }
                    },
                )
            },
            content = { innerPadding ->
                MainNavHost(
                    controller = navController,
                    modifier = Modifier.padding(innerPadding),
                )
                val context = LocalContext.current
            },
        )
    }
}

/**
 * Only a fresh controller is passed here, so both view models come from the hiltViewModel
 * defaults.
 */
@Preview
@Composable
fun PreviewMainScreen() {
    MainScreen(
        rememberNavController(),
    )
}
