/*
 * Builds one styled string from the guidance text and, when the state asks for it, a
 * brand-coloured parental controls prompt, then shows it beside the guidance tag in a full-width
 * tappable box. The same state flag decides both whether the prompt is appended and whether a tap
 * sends anything, so the two stay in step. The box has a minimum height taken from the dimensions,
 * and the text is start-aligned for long guidance and centred otherwise.
 */
package com.valbelio.itv.core.player.banner.guidance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * The guidance banner itself (its body is the compiler's lambda `unnamed/GuidanceBannerContent`): the
 * guidance tag and the guidance text, followed by the parental controls prompt when the state asks for
 * it. A tap on the banner while the prompt shows sends [PlayerControlsAction.ParentalControlsPromptClick].
 */
@Composable
internal fun GuidanceBannerContent(
    text: String,
    dimensions: GuidanceBannerDimensions,
    state: GuidanceBannerState,
    onAction: (PlayerControlsAction) -> Unit,
    announcement: String,
) {
    // The leading space keeps the prompt apart from the guidance, because both are appended into
    // one string with no separator between them.
    val parentalControlsText = " Turn on parental controls"
    // Long guidance reads better left-aligned; short guidance stays centred.
    val textAlign = if (text.length > 160) TextAlign.Start else TextAlign.Center
    // A single AnnotatedString lets the prompt wrap on the same lines as the guidance and share
    // its alignment; the two spans differ only in colour. For example, "Contains strong language."
    // with the prompt showing becomes "Contains strong language. Turn on parental controls", with
    // only the last part in brandPrimary.
    val annotatedText = AnnotatedString.Builder().apply {
        withStyle(SpanStyle(color = textPrimary, fontWeight = FontWeight.Normal)) {
            append(text)
        }
        // When this is false the string holds the guidance alone, and the click handler below does
        // nothing.
        if (state.shouldShowParentalControlsPrompt) {
            withStyle(SpanStyle(color = brandPrimary, fontWeight = FontWeight.Normal)) {
                append(parentalControlsText)
            }
        }
    }.toAnnotatedString()
    // Remembered so that the same source survives recomposition; because the indication is null, a
    // tap draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole box is the tap target and always carries the Button role, even while the prompt is
    // hidden and the tap has no effect.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = dimensions.minBannerHeight)
            .background(neutral500)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = null,
                onClick = {
                    if (state.shouldShowParentalControlsPrompt) onAction(PlayerControlsAction.ParentalControlsPromptClick)
                },
            ).semantics { role = Role.Button },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(spacing_03),
            horizontalArrangement = Arrangement.spacedBy(spacing_03),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GuidanceTag()
            // Guidance longer than 160 characters is start-aligned; 160 characters or fewer stays
            // centred.
            Text(
                annotatedText,
                textAlign = textAlign,
                style = MaterialTheme.typography.body3(dimensions.screenWidthInfo),
            )
        }
    }
}
