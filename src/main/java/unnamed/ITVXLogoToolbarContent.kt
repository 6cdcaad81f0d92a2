/*
 * Draws a logo image centred across the full toolbar width, with a trailing inset supplied by the
 * caller.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.R

class ITVXLogoToolbarContent {
    @Composable
    operator fun invoke(endPadding: Dp) {
        // fillMaxWidth comes before padding, so the centre point moves toward the start by half of
        // endPadding; for example, 48.dp moves the logo 24.dp off the true middle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = endPadding),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_itvx_logo),
                contentDescription = null,
            )
        }
    }
}
