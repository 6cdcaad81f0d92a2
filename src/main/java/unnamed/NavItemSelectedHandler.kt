/*
 * Acts as a one-argument callback where kind 0 cancels a consumed channel with an optional cause,
 * and every other kind treats target as MainActivity and arg as a bottom-bar MenuItem, navigating
 * to its destination and reporting the tab to the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import com.valbelio.itvplayer.ui.main.MainActivity
import java.util.Locale
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class NavItemSelectedHandler(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    @OptIn(NavigationUiSaveStateControl::class)
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ReceiveChannel<*>).cancelConsumed(arg as Throwable?)
                return Unit
            }
            else -> {
                val activity = target as MainActivity
                val item = arg as MenuItem
                val binding = activity.binding
                val navController = activity.navHostFragment?.navController
                if (navController != null) {
                    val currentDestination = navController.currentDestination
                    // Only navigate when a tab other than the current destination was picked
                    if (currentDestination == null || currentDestination.id != item.itemId) {
                        // Passing false means the state of the destination being left is not
                        // saved.
                        NavigationUI.onNavDestinationSelected(item, navController, false)
                        val viewModel = binding.viewModel
                        if (viewModel != null) {
                            // Read after navigating, so the view model gets the destination just
                            // reached.
                            val destinationId = navController.currentDestination?.id
                            // Locale.ROOT keeps the result independent of device language, e.g.
                            // "Home" becomes "home".
                            val title = item.title.toString().lowercase(Locale.ROOT)
                            viewModel.onBottomBarTabSelected(destinationId, title)
                        }
                    }
                }
                // True is returned even when nothing navigated.
                return true
            }
        }
    }
}
