/*
 * Shows an optional guidance line as a row holding a small guidance tag, a gap, and the guidance
 * text, set below a top padding. GuidanceView sizes the tag and the text from the window info.
 * Tablets get their own tag size, and the body3 type scale is chosen for the screen width. When
 * the text is null nothing is drawn at all. A preview renders it with sample text inside the app
 * theme.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun GuidanceView(
    text: String? = null,
    windowInfo: WindowInfo = rememberWindowInfo(),
) {
    // A null text skips the whole row, including its padding and tag, so no blank space is left
    // behind; an empty string still draws the tag and spacer.
    if (text != null) {
        // Tablets use spacing_05 as the tag's width and height, and other windows use spacing_04.
        val tagSize = if (windowInfo.isTablet()) spacing_05 else spacing_04
        Row(
            modifier =
                Modifier.padding(
                    top = spacing_04,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Clearing the tag's semantics leaves only the text beside it for accessibility
            // services to read.
            GuidanceTag(
                modifier =
                    Modifier
                        .size(tagSize)
                        .clearAndSetSemantics {},
            )
            Spacer(
                modifier =
                    Modifier.width(spacing_03),
            )
            val annotatedString =
                buildAnnotatedString {
                    // The span gives the text the bold body3 size, the display font and the
                    // primary colour, and these span values override the plain body3 size set in
                    // the Text style below.
                    withStyle(
                        SpanStyle(
                            color = textPrimary,
                            fontSize = MaterialTheme.typography.body3(windowInfo.screenWidthInfo).bold().fontSize,
                            fontFamily = ITVXFontFamily.displaySans,
                        ),
                    ) {
                        // For an empty string nothing is appended, so the annotated string stays
                        // empty and the Text shows no characters.
                        if (text.isNotEmpty()) {
                            append(text)
                        }
                    }
                }
            Text(
                text = annotatedString,
                style =
                    TextStyle(
                        fontSize = MaterialTheme.typography.body3(windowInfo.screenWidthInfo).fontSize,
                        color = textPrimary,
                    ),
            )
        }
    }
}

@Preview
@Composable
fun ChannelGuidanceView_Preview() {
    ItvTheme {
        GuidanceView(
            text = "Guidance",
        )
    }
}
