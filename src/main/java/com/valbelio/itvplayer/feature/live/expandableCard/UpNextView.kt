/*
 * Renders one line of text: a fixed "Up Next: " prefix followed by the next programme's title. The
 * prefix is drawn in a dimmer, normal-weight span and the title in the full primary colour.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.SmartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.TabletTypography
import com.valbelio.itvplayer.core.ui.theme.TextPrimary

@Composable
fun UpNextView(
    modifier: Modifier = Modifier,
    isTabletMode: Boolean,
    nextProgrammeTitle: String
) {

    // Tablets use the tablet body1 style and phones use the smartphone body2 style. The prefix
    // span takes its font size from this style, so both parts match in size.
    val textStyle = if (isTabletMode)
        TabletTypography.body1
    else SmartPhoneTypography.body2

    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = TextPrimary.copy(alpha = 0.66f),
                    fontSize = textStyle.fontSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ITVXFontFamily.displaySans
                )
            ) {
                append("Up Next: ")
            }
            // The title is appended outside withStyle, so it takes the Text's base style rather
            // than the faded span.
            append(nextProgrammeTitle)
        },
        modifier = modifier,
        style = textStyle.copy(color = TextPrimary),
    )
}
