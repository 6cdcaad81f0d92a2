/*
 * Applies edge-to-edge window styling. The window stops fitting system windows, both system bars
 * get their scrim colours, and the bar icon appearance follows the forced-scrim flags.
 */
package unnamed

import android.view.View
import android.view.Window

import androidx.activity.SystemBarStyle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class SystemBarStyler
{

    open fun configureWindow(window: Window) {
        throw NullPointerException()
    }

    open fun applyEdgeToEdgeStyle(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarsForcedScrimmed: Boolean,
        navigationBarsForcedScrimmed: Boolean
    ) {
        // Passing false lets content be laid out behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrim(statusBarsForcedScrimmed)
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarsForcedScrimmed)
        val insetsController = WindowInsetsControllerCompat(window, view)

        // A forced scrim selects light icons. Otherwise the bars are treated as light and get dark
        // icons.
        insetsController.isAppearanceLightStatusBars = !statusBarsForcedScrimmed
        insetsController.isAppearanceLightNavigationBars = !navigationBarsForcedScrimmed
    }
}
