/*
 * Draws a full-width, centred row made of an upward chevron and an upper-cased label, and tapping
 * anywhere on the row asks the ScrollController to scroll to the top. Screen readers treat the row
 * as one element labelled with the localised string. The label's text size follows the window's
 * screen-width information.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.feature.newandnext.R
import java.util.Locale

/**
 * Takes the ScrollController that performs the scroll and the WindowInfo, which is used only to
 * choose the text style.
 */
@Composable
private fun BackToTopButtonContent(scrollController: ScrollController, windowInfo: WindowInfo) {
    // Resolved once and used both as the row's content description and as the visible text, so the
    // two always carry the same string.
    val buttonText = stringResource(R.string.button_back_to_top)
    // The click shows no ripple or other indication, and its interaction source is remembered so
    // it survives recomposition; mergeDescendants makes the whole row a single accessibility node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_04)
            .padding(bottom = spacing_07)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = scrollController::scrollToTop
            )
            .semantics(mergeDescendants = true) { contentDescription = buttonText },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back-arrow icon is rotated 90 degrees clockwise so that it points up, matching the
        // scroll direction.
        Icon(
            imageVector = Icons.Default.ArrowBackIosNew,
            contentDescription = "",
            modifier = Modifier.rotate(90f),
            tint = textSecondary
        )

        // Upper-casing uses the device's default locale; the text clears its own semantics so
        // screen readers announce only the row's description rather than the label twice.
        Text(
            text = buttonText.uppercase(Locale.getDefault()),
            modifier = Modifier
                .padding(start = spacing_04)
                .clearAndSetSemantics { },
            color = textSecondary,
            style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo)
        )
    }
}
