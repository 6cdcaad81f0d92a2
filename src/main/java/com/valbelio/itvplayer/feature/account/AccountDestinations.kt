/*
 * Names the account screens' navigation routes. Each object pairs a route, which the graph
 * registers and navigates to, with a destination name. The deletion object also registers its own
 * screen. Web destinations share one route pattern that carries the URL as a path argument, which
 * fromNavArgs reads back.
 */
package com.valbelio.itvplayer.feature.account

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.ITVXNavigation

/** The account details screen, where [AccountNavHost] starts. */
object AccountDestination : ITVXNavigation {
    override val route = "account_route"
    override val destination = "account_destination"
}

/** The removal form, registered by [getAccountDestinationScreen]. */
object AccountDeletionDestination : ITVXNavigation {
    override val route = "account_deletion_route"
    override val destination = "account_deletion_destination"

    /** Registers the form: [onBack] leaves it, [onConfirm] follows a removed account. */
    fun NavGraphBuilder.removeAccountGraph(windowInfo: WindowInfo, onBack: () -> Unit, onConfirm: () -> Unit) {
        // Registered under the plain route; onDeleteAccountClick checks that this node exists
        // before navigating to it.
        composable(AccountDeletionDestination.route) {
            DeleteAccountRoute(info = windowInfo, onBack = onBack, onConfirm = onConfirm)
        }
    }
}

object ViewDownloadedItemsDestination : ITVXNavigation {
    override val route = "view_downloaded_items_route"
    override val destination = "view_downloaded_items_destination"
}

object ManageAccountDestination : ITVXNavigation {
    override val route = "manage_account_route"
    override val destination = "manage_account_destination"
}

object ConfirmSignOutDestination : ITVXNavigation {
    override val route = "confirm_sign_out_route"
    override val destination = "confirm_sign_out_destination"
}

object ConfirmCloseAppDestinationAccountTab : ITVXNavigation {
    override val route = "confirm_close_app_account_tab_route"
    override val destination = "confirm_close_app_account_tab_destination"
}

/** A web page shown in the account screens; its URL travels as the route's one argument. */
abstract class AccountWebDestination(name: String) : ITVXNavigation {
    override val destination = "${name}_destination"
    /**
     * For example, the name "itv_web_link" gives "itv_web_link_route/{url}". Navigating needs a
     * URL in place of {url}, and a URL containing slashes must be encoded to fit one path segment.
     */
    override val route = "${name}_route/{$URL}"
    /**
     * Declares url as a string argument for registering the route.
     */
    val NAV_ARGUMENTS = listOf(navArgument(URL) { type = NavType.StringType })

    /**
     * Gives an empty string when the entry has no arguments or no url.
     */
    fun fromNavArgs(entry: NavBackStackEntry): String = entry.arguments?.getString(URL).orEmpty()

    private companion object {
        const val URL = "url"
    }
}

/**
 * Its route is "privacy_and_cookies_policy_url_route/{url}".
 */
object PrivacyAndCookiesPolicyUrlDestination : AccountWebDestination("privacy_and_cookies_policy_url")

object ItvWebLinkDestination : AccountWebDestination("itv_web_link")
