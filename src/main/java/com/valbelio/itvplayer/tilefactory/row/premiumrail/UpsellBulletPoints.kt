/*
 * Shows a premium rail's upsell bullet points, choosing the layout from the window info. Tablets
 * get one horizontal row of labels with a brand-coloured dot between them. Phones get a centred
 * vertical stack where the dot starts each line. The entry point resolves the dot string once and
 * passes it down: the tablet layout gets it bare, and the mobile layout gets it with a trailing
 * space. Gaps between items come from the strategy's vertical or horizontal bullet spacing.
 */
package com.valbelio.itvplayer.tilefactory.row.premiumrail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.tilefactory.R

@Composable
internal fun UpsellBulletPoints(
    modifier: Modifier = Modifier,
    info: WindowInfo,
    strategy: PremiumRailSpacingStrategy,
    bulletPoints: List<String>,
) {
    val dot = stringResource(R.string.dot)

    if (info.isTablet()) {
        TabletUpsellBulletPoints(
            modifier = modifier,
            strategy = strategy,
            isPortrait = !info.isLandscape(),
            bulletPoints = bulletPoints,
            dot = dot
        )
    } else {
        // The space is added here because the mobile layout joins the dot and the label into one
        // string, and without it the two would touch.
        MobileUpsellBulletPoints(
            modifier = modifier,
            strategy = strategy,
            bulletPoints = bulletPoints,
            dot = "$dot "
        )
    }
}

@Composable
internal fun MobileUpsellBulletPoints(
    modifier: Modifier,
    strategy: PremiumRailSpacingStrategy,
    bulletPoints: List<String>,
    dot: String
) {
    // The padding of spacing_03 wraps the whole stack, while strategy.bulletPointVertical sets
    // only the gaps between items. An empty list gives just the padded, empty column.
    Column(
        modifier = modifier.padding(vertical = spacing_03),
        verticalArrangement = Arrangement.spacedBy(strategy.bulletPointVertical),
        horizontalAlignment = Alignment.Start
    ) {
        bulletPoints.forEach { text ->

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Two spans in one AnnotatedString keep the dot and the label in a single Text.
                // Centring then applies to the whole line, with the dot in brandPrimary and the
                // label in textPrimary.
                val annotatedText = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = brandPrimary)) {
                        append(dot)
                    }

                    withStyle(style = SpanStyle(color = textPrimary)) {
                        append(text)
                    }
                }

                Text(
                    text = annotatedText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}

@Composable
internal fun TabletUpsellBulletPoints(
    modifier: Modifier,
    strategy: PremiumRailSpacingStrategy,
    isPortrait: Boolean,
    bulletPoints: List<String>,
    dot: String
) {
    Row(
        modifier = modifier.padding(
            top = spacing_03
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            strategy.bulletPointHorizontal
        )
    ) {

        // In portrait with a fontScale above 1.5, for example 1.6, each label gets weight(1f), so
        // the labels share the row's width equally and long ones wrap. Otherwise each label takes
        // its content size.
        val textModifier =
            if (isPortrait) {
                val currentDensity = LocalDensity.current
                val fontScale = currentDensity.fontScale
                if (fontScale > 1.5f) Modifier.weight(1f) else Modifier.wrapContentSize()
            } else Modifier.wrapContentSize()


        // Show [·] between cta items
        bulletPoints.forEachIndexed { index, text ->

            Text(
                text = text,
                modifier = textModifier,
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2,
            )

            // With three points, indexes 0 and 1 are followed by a dot and index 2 is not, giving
            // "A · B · C". The dot Text has no weight, so it keeps its natural width.
            val isLast: Boolean = index == bulletPoints.size - 1
            if (!isLast) {
                Text(
                    text = dot,
                    color = brandPrimary,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}
