/*
 * Lays out dialog content in a centered, top-aligned column whose width either fills the parent or
 * shrinks to the content's intrinsic minimum, with a floor.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_MIN_WIDTH

@Composable
fun DialogStylingContent(
    fillWidth: Boolean,
    compact: Boolean,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only fillWidth true with compact false fills the width; any other pair sizes to the
    // content's intrinsic minimum width, raised to PROFILE_DIALOG_MIN_WIDTH when that is smaller.
    val width = if (fillWidth && !compact) Modifier.fillMaxWidth() else
        Modifier
            .width(IntrinsicSize.Min)
            .widthIn(min = PROFILE_DIALOG_MIN_WIDTH)

    Column(
        modifier = modifier.then(width),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
