/*
 * Renders a decorative guidance tag beside one text block that joins a strong lead-in and a plain
 * tail. Both the tag size and the font sizes come from the current window info, so the layout
 * scales between phone and tablet widths.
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
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.TextPrimary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * A view that takes in strong and normal text and renders a [GuidanceTag] with decorative content
 * descriptions.
 */
@Composable
fun ChannelGuidanceView(
    modifier: Modifier = Modifier,
    strongText: String,
    normalText: String,
) {
    val windowInfo = rememberWindowInfo()
    // Tablets get the larger spacing_05 tag, and every other width gets spacing_04.
    val tagSize = if (windowInfo.isTablet) {
        spacing_05
    } else {
        spacing_04
    }
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Row aligns children to the top, so the spacing_01 top padding shifts the tag down
        // relative to the text. Empty semantics keep screen readers from announcing the tag.
        GuidanceTag(
            modifier = Modifier
                .padding(top = spacing_01)
                .size(tagSize)
                .clearAndSetSemantics { }
        )
        Spacer(Modifier.width(Spacing_03))

        // Both strings sit in one AnnotatedString so they wrap as a single paragraph. Only the
        // strong part gets this span's colour, display sans family and the font size of bold
        // body3.
        val strong = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = textPrimary,
                    fontSize = bold(MaterialTheme.typography.body3(windowInfo.screenWidthInfo)).fontSize,
                    fontFamily = ITVXFontFamily.displaySans
                )
            ) {
                // Empty strings are skipped. The spaces come from the caller, so in the preview
                // the trailing space after the title is what separates it from "starts in 10
                // mins".
                if (strongText.isNotEmpty())
                    append(strongText)
            }
            if (normalText.isNotEmpty())
                append(normalText)
        }
        // The base style supplies the body3 size and colour for the unstyled tail, and the span
        // values override it inside the strong part.
        Text(
            strong, style = TextStyle(fontSize = MaterialTheme.typography.body3(windowInfo.screenWidthInfo).fontSize)
                .copy(color = TextPrimary)
        )
    }
}

/**
 * Design-time preview inside ItvTheme that shows a programme title followed by a countdown.
 */
@Preview(showBackground = true)
@Composable
fun ChannelGuidanceView_Preview() {
    ItvTheme {
        ChannelGuidanceView(
            strongText = "\"Fast (Rules of) Survival\" ",
            normalText = "starts in 10 mins"
        )
    }
}
