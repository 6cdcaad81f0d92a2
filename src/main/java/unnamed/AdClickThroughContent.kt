/*
 * Shows an ad's click-through label as text that acts as a button; a tap first calls the caller's
 * onClick and then opens the ad's URL through the given UriHandler.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.utils.noRippleClickable

@Composable
private fun AnimatedVisibilityScope.AdClickThroughContent(
    adClickThrough: AdClickThrough,
    onClick: () -> Unit,
    uriHandler: UriHandler,
    dimensions: PlayerControlsDimensions,
) {
    // The string resource is used only when displayText is null.
    val label = adClickThrough.displayText
        ?: stringResource(id = R.string.click_through_link_label)

    Text(
        modifier = Modifier
            .noRippleClickable {
                // onClick runs before openUri, so the caller's callback has already run even if
                // opening the link throws.
                onClick()
                uriHandler.openUri(adClickThrough.url)
            }
            .padding(horizontal = dimensions.horizontalPadding, vertical = dimensions.topPadding)
            .semantics {
                // Exposes the tappable text as a button to accessibility services.
                role = Role.Button
            },
        text = label,
        style = MaterialTheme.typography.body2,
    )
}
