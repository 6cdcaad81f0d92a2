/*
 * Draws one of three fixed Compose contents picked by an integer: a black 360×200 dp box holding a
 * promo ad-break lozenge, a magic-link network error dialog with an empty callback, or a Surface
 * using a shared bottom-bar content lambda. Only the selector comes in, so each branch draws the
 * same thing every time.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valbelio.itv.core.player.advert.AdBreakLozenge
import com.valbelio.itv.core.player.advert.AdBreakLozengeState
import com.valbelio.itv.core.player.advert.AdBreakLozengeType
import com.valbelio.itv.core.player.bottombar.ui.`ComposableSingletons$VodBottomBarKt`
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorDialog

// Shows one of several fixed preview contents, chosen by [id].
@Composable
fun ComposableSingletonLambda2(id: Int) {
    // Any id other than 0 or 1, including negative values, falls through to the Surface branch.
    when (id) {
        0 -> Box(
            modifier = Modifier.size(360.dp, 200.dp).background(Color.Black)
        ) {
            // The state carries 30000L as the time remaining, and the three booleans after it are
            // positional, so their order must match the lozenge's parameters.
            AdBreakLozenge(
                AdBreakLozengeState(true, AdBreakLozengeType.PROMO, timeRemaining = 30000L),
                true,
                false,
                true,
                selectPlayerControlsDimensions()
            )
        }
        1 -> MagicLinkNetworkErrorDialog(false, {})
        else -> Surface(content = `ComposableSingletons$VodBottomBarKt`.surfaceContent)
    }
}
