/*
 * Acts on a profile choice. When isKidsProfileSelected is true it opens the profile activity at
 * the Who is watching destination; otherwise it goes to the main activity. In both cases the
 * nested navigation instruction is carried along and the current activity is then closed.
 */
package unnamed

import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

class WhoIsWatchingResultHandler(
    private val deepLinkNavigator: DeepLinkNavigator,
    private val kidsMode: Boolean,
    private val navigationInstruction: NestedNavigationInstruction?
) : (Boolean) -> Unit {
    override fun invoke(isKidsProfileSelected: Boolean) {
        val navigator: Navigator = deepLinkNavigator.navigator
        val nestedInstruction = navigationInstruction
        if (isKidsProfileSelected) {
            navigator.goToProfileActivity(
                ProfileActivity.ProfileActivityExtras(
                    nestedInstruction,
                    ProfileDestination.WhoIsWatching(selectAdultIfNoPin = kidsMode),
                    true,
                    false
                )
            )
        } else {
            navigator.goToMainActivity(nestedInstruction)
        }
        // Runs on both branches, after the next activity has been requested, so the current screen
        // closes whichever profile was chosen.
        navigator.closeCurrentActivity()
    }
}
