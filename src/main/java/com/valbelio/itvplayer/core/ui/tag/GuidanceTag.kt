/*
 * Draws a small circular badge holding a bold letter G: an 18 dp circle filled with the background
 * colour, with the letter centred in it in the overline text style. Callers can override both
 * colours and the overline font size and line height. The preview renders it with default values
 * inside ItvTheme.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundInverse

@Composable
fun GuidanceTag(
    modifier: Modifier = Modifier,
    backgroundColor: Color = backgroundInverse,
    textColor: Color = Color.Black,
    fontSize: TextUnit = MaterialTheme.typography.overline.fontSize,
    lineHeight: TextUnit = MaterialTheme.typography.overline.lineHeight,
) {
    // The caller's modifier is applied before the fixed 18 dp size. The empty clearAndSetSemantics
    // block removes the badge and its letter from the accessibility tree, so screen readers
    // announce nothing for it.
    Box(
        modifier = modifier
            .size(18.dp)
            .background(backgroundColor, CircleShape)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize fills the circle, then wrapContentHeight centres the text vertically,
        // and TextAlign.Center centres it horizontally. Both size values pass through
        // getNonScaledSp before being copied into the overline style.
        Text(
            text = "G",
            modifier = Modifier
                .matchParentSize()
                .wrapContentHeight(),
            style = MaterialTheme.typography.overline.copy(fontSize = fontSize.getNonScaledSp(),
                lineHeight = lineHeight.getNonScaledSp()),
            textAlign = TextAlign.Center,
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
    }
}

@WithUiModes
@Composable
fun PreviewGuidanceTag() = ItvTheme {
    GuidanceTag()
}
