/*
 * Dispatches a one-argument callback by a constructor-chosen id, casting both captured values and
 * the argument to the types each branch expects. Id 0 runs two actions when a focus state is
 * focused, 1 reports a banner's impression URLs, 2 steps a seek tap counter, and any other id
 * builds a magic-link route from an email and navigates. Every branch returns Unit, and a value of
 * the wrong type throws ClassCastException at its cast.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import com.valbelio.itv.core.player.controls.ui.SeekButtonConfig
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.sponsorship.KindredBannerImage
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState

// Runs one of several callbacks, chosen by [id], on the two captured values.
class MultiActionCallback3(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                val onFocused = first as () -> Unit
                val onFocusedAfter = second as () -> Unit
                val focusState = value as FocusState
                // Both actions run in order, first then second, and only while focused; an
                // unfocused state does nothing.
                if (focusState.isFocused) {
                    onFocused.invoke()
                    onFocusedAfter.invoke()
                }
                return Unit
            }
            1 -> {
                val onImpression = first as (Any?) -> Unit
                val kindredBanner = second as KindredBanner
                // This cast only checks the argument's type; the image itself is never used.
                value as KindredBannerImage
                onImpression.invoke(kindredBanner.impressionUrls)
                return Unit
            }
            2 -> {
                val mutableIntState = first as MutableIntState
                val seekButtonConfig = second as SeekButtonConfig
                val seekDirection = value as SeekDirection
                when (seekDirection) {
                    SeekDirection.Back -> {
                        // Back lowers the count but not below -maxTaps: with maxTaps 3, a count of
                        // -3 stays at -3.
                        mutableIntState.intValue =
                            (mutableIntState.intValue - 1).coerceAtLeast(seekButtonConfig.maxTaps * -1)
                    }
                    SeekDirection.Forward -> {
                        // Forward raises the count but not above maxTaps: with maxTaps 3, a count
                        // of 2 becomes 3 and further taps keep it at 3.
                        mutableIntState.intValue =
                            (mutableIntState.intValue + 1).coerceAtMost(seekButtonConfig.maxTaps)
                    }
                }
                return Unit
            }
            else -> {
                val loginSource = first as LoginSource
                val registrationDestinationState = second as RegistrationDestinationState
                val email = value as String
                var route: String? = null
                // An empty email leaves the route null, but navigation still happens, just without
                // the built route.
                if (email.length > 0) {
                    route = MagicLinkDestination.createMagicLinkNavigationRoute(email, loginSource)
                }
                registrationDestinationState.navigate(MagicLinkDestination, route)
                return Unit
            }
        }
    }
}
