/*
 * Packs several unrelated zero-argument actions into one function object. The action is chosen by
 * kind, and target is cast to the type that action needs.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import bo.app.vb
import com.braze.ui.JavascriptInterfaceBase
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed
import com.google.accompanist.systemuicontroller.SystemUiController

class SwitchAction2(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * A target of the wrong type for its kind throws ClassCastException, and any kind outside 0 to
     * 4 takes the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> JavascriptInterfaceBase.b(target as String)
        1 -> {
            // A null pattern yields null instead of a Regex; otherwise matching ignores case.
            val regexpattern = (target as NavDeepLink).l.value as String?
            if (regexpattern != null) Regex(regexpattern, RegexOption.IGNORE_CASE) else null
        }
        2 -> {
            val navController = target as NavHostController
            // Pops back only when isCurrentRoutePrefixed matches "delete_profile/"; either way the
            // branch returns Unit.
            if (navController.isCurrentRoutePrefixed("delete_profile/")) {
                navController.popBackStack()
            }
            Unit
        }
        3 -> {
            val systemUiController = target as SystemUiController
            // Sets both system bars to transparent without requesting dark icons.
            systemUiController.setSystemBarsColor(Color.Transparent, false)
            Unit
        }
        4 -> {
            val context = target as Context
            NavigationUtils.openHowToAllowPushNotifications(context)
            Unit
        }
        else -> vb.a(target as vb)

    }
}
