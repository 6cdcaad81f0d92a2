/*
 * Builds the account tab's navigation graph on the controller held by the destination state,
 * starting at the account route unless another start is given. Each route renders one screen and
 * forwards its clicks to the state, passing the controller where the state needs to navigate.
 * Plain back actions pop the back stack directly. Web routes read their URL from the navigation
 * arguments. The manage-account route and the downloaded-items screen both depend on the state's
 * account manager flag.
 */
package com.valbelio.itvplayer.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.valbelio.itvplayer.core.ui.common.WindowInfo

@Composable
fun AccountNavHost(
    windowInfo: WindowInfo,
    state: AccountDestinationState,
    startDestination: String = AccountDestination.route,
) {
    // One controller is shared by every route in this graph and by the extra destinations
    // registered at the end.
    val navController = state.navController
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable(route = AccountDestination.route) {
            AccountScreen(
                info = windowInfo,
                onSignOutClick = { state.onSignOutClick(navController) },
                onBackClick = { state.onBackClick() },
                onRemoveAccountClick = { state.onDeleteAccountClick(navController) },
            )
        }
        // This route always opens with no production pending removal. Its view model comes from
        // Hilt, scoped to this back stack entry.
        composable(route = ViewDownloadedItemsDestination.route) {
            ViewDownloadedItems(
                isInLandscape = windowInfo.isLandscape,
                viewModel = hiltViewModel(),
                onBackPress = { navController.popBackStack() },
                onOfflineItemClick = {
                    state.onOfflineItemClick(it, navController)
                },
                onOpenSettingsClick = { state.onOpenSettingsClick() },
                onRemoveAllDownloadedItemsClick = { viewModel, offlineRailItems ->
                    state.onRemoveAllDownloadedItemsClick(viewModel, offlineRailItems)
                },
                productionIdToRemove = null,
                devFlagEnabled = state.isAccountManagerEnabled
            )
        }
        composable(
            route = PrivacyAndCookiesPolicyUrlDestination.route,
            arguments = PrivacyAndCookiesPolicyUrlDestination.NAV_ARGUMENTS,
        ) {
            WebContentScreen(
                url = PrivacyAndCookiesPolicyUrlDestination.fromNavArgs(it),
                onBackClick = { navController.popBackStack() },
            )
        }
        composable(
            route = ItvWebLinkDestination.route,
            arguments = ItvWebLinkDestination.NAV_ARGUMENTS,
        ) {
            WebContentScreen(
                url = ItvWebLinkDestination.fromNavArgs(it),
                onBackClick = { navController.popBackStack() },
            )
        }
        // When the state's account manager flag is off, this route shows only a "Not found" text
        // instead of web content.
        composable(route = ManageAccountDestination.route) {
            if (state.isAccountManagerEnabled) {
                WebContentScreen(
                    url = "",
                    onBackClick = { navController.popBackStack() },
                )
            } else {
                Text(text = "Not found")
            }
        }
        // The pop is passed in as the onSignedOut callback, so the confirmation screen leaves the
        // stack only when the state calls it after signing out. Backing out pops at once.
        composable(route = ConfirmSignOutDestination.route) {
            ConfirmSignOutScreen(
                onConfirmSignOutClick = {
                    state.onConfirmSignOutClick(onSignedOut = { navController.popBackStack() })
                },
                onBackClick = { navController.popBackStack() },
            )
        }
        // Both positive buttons call the same resume handler, and the confirm action gets the
        // controller so the state can navigate.
        composable(route = ConfirmCloseAppDestinationAccountTab.route) {
            ConfirmCloseAppDialog(
                onConfirmCloseAppClick = { state.onConfirmCloseAppClick(navController) },
                onPositiveButtonOverTenFourClick = { state.onResumeClick(navController) },
                onNegativeButtonOverTenFourClick = {},
                onNegativeButtonUnderElevenClick = { state.onNegativeButtonClick(navController) },
                onPositiveButtonUnderElevenClick = { state.onResumeClick(navController) },
                onBackClick = { navController.popBackStack() },
            )
        }
        // Registers the remaining account destinations on the same controller.
        getAccountDestinationScreen(
            navController = navController,
            isTablet = windowInfo.isTablet,
        )
    }
}
