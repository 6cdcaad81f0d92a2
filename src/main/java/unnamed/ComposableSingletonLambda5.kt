package unnamed

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itv.core.player.onwardjourney.ui.`ComposableSingletons$YouMightLikeRailKt`
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.feature.live.expandableCard.`ComposableSingletons$ExpandedChannelKt`

/**
 * Kind 0 draws the expanded channel content on the primary background,
 * any other kind draws the "you might like" rail content on a surface.
 */
@Composable
fun ComposableSingletonLambda(kind: Int) {
    // Only 0 selects the expanded channel content; every other value, negative ones included, gets
    // the rail surface.
    when (kind) {
        0 -> ITVXBackground(
            color = MaterialTheme.colors.primary,
            content = `ComposableSingletons$ExpandedChannelKt`.lambdaOne
        )
        else -> Surface(
            modifier = Modifier.background(MaterialTheme.colors.background),
            content = `ComposableSingletons$YouMightLikeRailKt`.youMightLikeRailLambdaFirst
        )
    }
}
