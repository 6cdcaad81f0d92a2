/*
 * One Function1 class serves two callbacks, chosen by kind: a draw callback gated on a boolean
 * state, and a navigation callback that opens profile deletion for a profile id.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavHostController
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

// kind 0 draws the content while the state holds true; any other kind opens profile deletion
class ContentDrawOrNavigateFunction(private val target: Any, private val kind: Int) :
    Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, target must be a MutableState<Boolean> and arg a ContentDrawScope,
                // otherwise the casts throw ClassCastException.
                val state: State<Boolean> = target as MutableState<Boolean>
                val scope = arg as ContentDrawScope
                if (state.value) {
                    scope.drawContent()
                }
            }
            else -> {
                // Any other kind needs a NavHostController target and a String profile id.
                val navController = target as NavHostController
                val profileId = arg as String
                navController.navigate(ProfileDestination.DeleteProfile().passProfileId(profileId))
            }
        }
    }

}
