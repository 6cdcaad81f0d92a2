/*
 * Renders a full-width share bar with two buttons, Instagram Stories and more options, each
 * forwarding its tap to the matching callback from the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.share.ShareDestinationButton

@Composable
internal fun InstagramShareRow(
    instagramClick: () -> Unit,
    moreOptionsClick: () -> Unit,
) {
    // The same spacing_04 value pads the row on every side and also separates the buttons, which
    // pack from the start edge and align to the top.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.primary)
                .padding(spacing_04),
        horizontalArrangement =
            Arrangement.spacedBy(
                space = spacing_04,
                alignment = Alignment.Start,
            ),
        verticalAlignment = Alignment.Top,
    ) {
        // Each button gets a plain Modifier, so the row adds no per-button sizing or weight; the
        // order of the calls here is the on-screen order from the start edge.
        ShareDestinationButton(
            Modifier,
            iconRes = R.drawable.ic_instagram,
            text = stringResource(id = R.string.social_sharing_instagram_stories_text),
            onClick = instagramClick,
        )
        ShareDestinationButton(
            Modifier,
            iconRes = R.drawable.ic_share,
            text = stringResource(id = R.string.social_sharing_more_options_text),
            onClick = moreOptionsClick,
        )
    }
}
