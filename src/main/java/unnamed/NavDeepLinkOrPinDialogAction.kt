/*
 * One action type that picks its behaviour by kind: kind 0 works on a deep link's URI pattern, and
 * any other kind navigates a controller to the deactivated PIN dialog route.
 */
package unnamed

import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavUriUtils
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import kotlin.jvm.functions.Function0

class NavDeepLinkOrPinDialogAction(val captured: Any, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A missing pattern, or a pattern whose parsed URI has no fragment, yields null.
                val uriPattern = (captured as NavDeepLink).a ?: return null
                
                if (NavUriUtils.parse(uriPattern).fragment != null) {
                    val arguments = ArrayList<String>()
                    val fragRegex = NavUriUtils.parse(uriPattern).fragment!!
                    val rb = StringBuilder()
                    // The list and builder start empty and are returned together as a pair after
                    // this call.
                    NavDeepLink.a(fragRegex, arguments, rb)
                    return (arguments to rb.toString())
                }
                null
            }
            else -> {
                (captured as NavHostController).navigate(ProfileDestination.DeactivatedPinDialog().route)
                Unit
            }
        }
    }
}
