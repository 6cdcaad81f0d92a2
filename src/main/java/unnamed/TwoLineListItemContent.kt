/*
 * Centres the given content in a box that is at least the given height tall. The box has end
 * padding from Dimens.contentEndPadding and no padding on the other sides.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TwoLineListItemContent(height: Dp, content: @Composable () -> Unit) {
    // heightIn sets only a minimum, so the box grows taller than height when the content needs
    // more room.
    Box(
        modifier = Modifier
            .heightIn(min = height)
            .padding(start = 0.dp, top = 0.dp, end = Dimens.contentEndPadding, bottom = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
