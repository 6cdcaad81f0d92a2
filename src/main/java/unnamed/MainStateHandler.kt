/*
 * In mode 0 this reacts to each main UI state for the activity, and in any other mode it forwards
 * a subscription type and user to a Braze step helper. The state path syncs the navigation menu to
 * a kid or adult profile, then clears the pending nested instruction. It then passes the profile
 * flag to the presenter, and refreshes the upsell only on top-level destinations.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainViewModel

class MainStateHandler(private val target: Any?, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        return when (mode) {
            0 -> {
                val host = target as MainActivity
                val state = event as MainViewModel.UiState
                // Only a real profile switch counts here. profileSelected is null before the first
                // state, so the first emission never forces the home tab.
                if (host.profileSelected != null && host.profileSelected != state.isKidProfile) {
                    val currentDestinationId = host.navHostFragment
                        ?.navController
                        ?.currentDestination
                        ?.id
                    val isHome = currentDestinationId == R.id.homeFragment
                    // The jump is skipped when already on home or when a pending nested
                    // instruction is set; that instruction is cleared further down either way.
                    if (!isHome && host.pendingNestedInstruction == null) {
                        host.selectHomeTab()
                    }
                }
                val menuRes = if (!state.isKidProfile) R.menu.nav_items else R.menu.nav_kid_items
                // Comparing with the stored id means the menu is cleared and re-inflated only when
                // the menu resource actually changes.
                val sameMenu = menuRes.equals(host.topLevelFragmentId)
                if (!sameMenu) {
                    host.topLevelFragmentId = menuRes
                    host.binding.navigation.getMenu().clear()
                    host.binding.navigation.inflateMenu(menuRes)
                    // After re-inflation the item matching the current destination is selected
                    // again; if there is no current destination, no item is selected.
                    val destId = host.navHostFragment
                        ?.navController
                        ?.currentDestination
                        ?.id
                    if (destId != null) {
                        host.binding.navigation.setSelectedItemId(destId)
                    }
                }
                host.pendingNestedInstruction = null
                host.profileSelected = state.isKidProfile
                host.presenter.setIsKidProfile(state.isKidProfile)
                val navController = host.navHostFragment?.navController
                val currentDestId = navController?.currentDestination?.id
                val isTopLevel = host.topLevelFragmentIds.contains(currentDestId)
                // The upsell is updated only while the current destination is one of the top-level
                // ids, and a null controller skips it.
                if (navController != null && isTopLevel) {
                    host.updateUpsell(host.shouldShowUpsell(state))
                }
                Unit
            }

            else -> SetPushNotificationSubscriptionStep.b(
                target as NotificationSubscriptionType,
                event as BrazeUser
            )
        }
    }
}
