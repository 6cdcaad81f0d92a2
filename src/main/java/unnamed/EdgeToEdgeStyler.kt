/*
 * Applies edge-to-edge styling to a window. Content draws behind the system bars, each bar gets
 * its SystemBarStyle's contrast-enforced scrim color, and bar icon appearance follows whether that
 * bar is dark.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

open class EdgeToEdgeStyler : EdgeToEdgeBase() {
    override fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        // Lets content extend under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark)
        window.navigationBarColor =
            navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark)
        window.updateBarContrast()
        // Platform contrast enforcement is turned on only when nightMode is 0.
        window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == 0
        val insetsController = WindowInsetsControllerCompat(window, view)
        // A dark bar sets light appearance to false, which gives it light icons.
        insetsController.isAppearanceLightStatusBars = !statusBarIsDark
        insetsController.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
