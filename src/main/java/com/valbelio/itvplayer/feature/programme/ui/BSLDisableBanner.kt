/*
 * Shows a one-row banner with a plain sentence followed by a tappable phrase that calls onClick.
 * On tablets a sign-language tag and a gap come before the text, and the row is centred
 * horizontally and vertically.
 */
package com.valbelio.itvplayer.feature.programme.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.feature.programme.R

/**
 * The caller's modifier is applied to the Row before fillMaxWidth and heightIn, so the caller's
 * padding or size rules wrap around those two.
 */
@Composable
fun BSLDisableBanner(info: WindowInfo, onClick: () -> Unit, modifier: Modifier = Modifier) {

    // This tag names the link annotation only; the click listener calls onClick directly, so
    // nothing here reads the tag back.
    val clickableTag = "turn_off_bsl"
    val nonClickableText = stringResource(id = R.string.bsl_banner_non_clickable_text)
    val clickableText = stringResource(id = R.string.bsl_banner_clickable_text)

    // Both spans take fontStyle from body3 for the current screen width, so the link matches the
    // text around it and only the colour differs: onPrimary for the sentence, textInteractive for
    // the link.
    val bannerText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onPrimary,
                fontStyle = MaterialTheme.typography.body3(info.screenWidthInfo).fontStyle,
            ),
        ) {
            append(nonClickableText)
        }
        // Without this space the two string resources would run together with no gap.
        append(" ")
        // Only taps on this span reach onClick; taps on the leading sentence do nothing.
        withLink(
            LinkAnnotation.Clickable(
                tag = clickableTag,
                linkInteractionListener = {
                    onClick()
                },
                styles = TextLinkStyles(
                    SpanStyle(
                        color = textInteractive,
                        fontStyle = MaterialTheme.typography.body3(info.screenWidthInfo).fontStyle,
                    ),
                ),
            ),
        ) {
            append(clickableText)
        }
    }

    // heightIn(min = 34.dp) keeps the row at least 34dp tall even when the text is shorter, and it
    // can still grow if the text wraps.
    Row(
        modifier
            .fillMaxWidth()
            .heightIn(min = 34.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // On phones this branch is skipped, so only the text is shown, centred in the row.
        if (info.isTablet()) {
            ITVXTag(
                modifier = Modifier.width(32.dp).height(16.dp),
                type = TagType.BritishSignLanguage,
            )

            Spacer(modifier = Modifier.width(spacing_03))
        }

        // The body3 style sets the base text style, and the span styles above override the colour
        // for each part.
        Text(
            text = bannerText,
            style = MaterialTheme.typography.body3(info.screenWidthInfo),
        )
    }
}
