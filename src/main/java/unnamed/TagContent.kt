/*
 * Draws a tag as a box with a coloured, shaped background and only horizontal margins. The box
 * holds a centred row with an optional icon and auto-resizing text. The same background and shape
 * are drawn again on the inner row, which also takes contentModifier. The icon and the text share
 * one colour and one content description. The text style depends on the window: compact width or
 * landscape picks one typography style, and other windows pick another.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.theme.spacing_01

/**
 * Shows a tag with a background, optional icon and text.
 */
@Composable
fun TagContent(
    @DrawableRes iconId: Int?,
    backgroundColor: Color,
    shape: Shape,
    marginLeft: Dp,
    marginRight: Dp,
    contentDescription: String?,
    iconModifier: Modifier,
    textColor: Color,
    text: AnnotatedString,
    boldedText: Boolean,
    windowInfo: WindowInfo,
    contentModifier: Modifier
) {
    // The padding comes after the background, so the colour also fills the margins. Top and bottom
    // padding are zero, so the height comes from the row alone.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .padding(
                start = marginLeft,
                end = marginRight,
                top = 0.dp,
                bottom = 0.dp,
            ),
    ) {
        // contentModifier comes first in this chain, and the background follows it. spacedBy puts
        // spacing_01 only between children, so with no icon the text has no gap added.
        Row(
            modifier = contentModifier
                .background(
                    color = backgroundColor,
                    shape = shape,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                spacing_01,
                alignment = Alignment.CenterHorizontally
            ),
        ) {
            // A null iconId draws no icon. When drawn, the icon is tinted with textColor and gets
            // the same contentDescription as the text.
            iconId?.let {
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = contentDescription,
                    modifier = iconModifier,
                    tint = textColor,
                )
            }
            // The semantics block sets a description only when contentDescription is non-null;
            // otherwise the text is read as it is. boldedText switches between Bold and Medium
            // weight.
            AutoResizeText(
                text = text,
                modifier = Modifier.semantics { contentDescription?.let { this.contentDescription = it } },
                textColor = textColor,
                fontWeight = if (boldedText) FontWeight.Bold else FontWeight.Medium,
                textStyle = if (windowInfo.screenWidthInfo is WindowSize.Compact || windowInfo.isLandscape) {
                    // Overline is used for either a compact width or landscape. Caption is used
                    // only when both are false.
                    MaterialTheme.typography.overline
                } else {
                    MaterialTheme.typography.caption
                },
            )
        }
    }
}
