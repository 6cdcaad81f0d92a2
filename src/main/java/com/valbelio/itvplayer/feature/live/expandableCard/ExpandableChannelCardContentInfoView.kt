/*
 * Builds a single annotated string from optional bold content info, a plain description and an
 * optional interactive link, then shows it as clickable text. The same string feeds two things:
 * the talkback description, rewritten through AccessibilityStringModifier, and the click handler.
 * The handler reacts only when the tapped offset falls inside the link's annotation.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.util.AccessibilityStringModifier

@Composable
fun ExpandableChannelCardContentInfoView(
    modifier: Modifier = Modifier,
    contentInfo: String?,
    description: String,
    isTabletMode: Boolean,
    clickableText: String = "",
    shouldShowClickableText: Boolean = false,
    onTextClicked: (() -> Unit)? = null
) {
    // Tablet text is one size step larger (15.sp versus 14.sp) for both styled spans.
    val fontSize = if (isTabletMode) 15.sp else 14.sp
    val annotatedString = buildAnnotatedString {

        // A null contentInfo adds nothing. A blank one is appended without a separator. For
        // example, "S 9 • E 15" becomes "S 9 • E 15 • " ahead of the description.
        contentInfo?.let {
            withStyle(
                SpanStyle(
                    color = textPrimary,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ITVXFontFamily.displaySans
                )
            ) {
                append(it)
                if (it.isNotBlank()) append(" \u2022 ")
            }
        }

        // The description gets no span style of its own, so it falls back to the body2 style
        // passed to ClickableText.
        append(description)

        if (shouldShowClickableText) {
            // The annotation tag is the clickable text itself, so the click lookup must query that
            // same tag. The annotation is left open, so it covers everything appended after it.
            pushStringAnnotation(clickableText, "navigation")
            withStyle(
                SpanStyle(
                    color = textInteractive,
                    fontSize = fontSize,
                    fontFamily = ITVXFontFamily.displaySans
                )
            ) {
                append(clickableText)
            }
        }
    }

    val modifierWithSemantics = modifier.semantics {
        // Fix content description so that talkback mode announces the contentInfo parsed to "Season, Episode"
        contentDescription = AccessibilityStringModifier.replaceCharacterInString(
            str = annotatedString.text,
            oldChar = "S",
            newChar = "Season",
            old = " \u2022 ",
            shouldCapWord = true,
            oldCharSecond = "E",
            newCharSecond = "Episode"
        )
    }

    ClickableText(
        text = annotatedString,
        modifier = modifierWithSemantics,
        style = MaterialTheme.typography.body2.copy(color = textPrimary),
        onClick = { offset ->
            onTextClicked?.takeIf { annotatedString.getStringAnnotations(clickableText, offset, offset).isNotEmpty() }?.let {
                it()
            }
        })
}


@Composable
fun ExpandableChannelCardContentInfoView_Preview() {
    ItvTheme {
        // The preview leaves shouldShowClickableText at its default false, so only the content
        // info and description appear.
        ExpandableChannelCardContentInfoView(
            contentInfo = "S 9 • E 15",
            description = "The presenter hardly knows his camera some more",
            isTabletMode = false
        )
    }
}
