/*
 * Draws a subscription option card: a rounded, bordered box filled with the theme's secondary
 * color that holds caller-supplied content, with a badge label at its top end edge when the option
 * is selected. Nested boxes layer the parts, and the badge is a later sibling of the card, so it
 * is painted over the card's top edge.
 */
package com.valbelio.itvplayer.subscription.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.accentPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.subscription.R

/**
 * The badge is drawn 7 dp above this component's inner area, so a topPadding smaller than 7 dp
 * lets it spill into whatever sits above.
 */
@Composable
internal fun SubscriptionBoxBackground(
    modifier: Modifier,
    isSelected: Boolean,
    topPadding: Dp = spacing_05,
    content: @Composable () -> Unit
) {

    // The caller's modifier is applied only to the outer box. The top padding leaves room for the
    // badge drawn above the bordered box.
    Box(contentAlignment = Alignment.TopCenter, modifier = modifier.fillMaxWidth().padding(top = topPadding)) {

        // Full-width box that stacks children in order, so the badge declared after the card is
        // drawn on top of it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The card has no size modifier and so takes its size from the content, while
            // background and border share shapes.large so the fill stays inside the rounded
            // outline.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .background(MaterialTheme.colors.secondary, shapes.large)
                    .border(
                        1.dp,
                        neutral400,
                        shapes.large
                    )
            ) {

                // Caller content is drawn inside the card, under the badge.
                content()
            }

            // Badge overlapping the top end edge of the box when selected
            if (isSelected) {
                // Padding comes before the offset, so the badge sits spacing_05 in from the end
                // edge, and the -7 dp offset shifts only where it is drawn, not its layout slot.
                Box(
                    modifier = Modifier
                        .padding(end = spacing_05)
                        .offset(0.dp, (-7).dp)
                        .background(accentPrimary, shapes.medium)
                        .clip(shapes.medium)
                        .align(Alignment.TopEnd)
                        .wrapContentSize(align = Alignment.Center)
                    , contentAlignment = Alignment.TopStart
                ) {
                    // The badge's size is this text plus its padding, since the badge box wraps
                    // its content.
                    Text(
                        modifier = Modifier
                            .padding(start = spacing_03, top = spacing_02, end = spacing_03, bottom = spacing_02), text = stringResource(
                            id = R.string.upsell_benefits_badge
                        ),
                        style = MaterialTheme.typography.body2,
                        color = textInverse
                    )
                }
            }
        }
    }
}
