/*
 * Shows a programme title whose font size grows or shrinks as the card expands or collapses. The
 * size moves in whole sp steps over a short linear animation, and the text is bold, limited to two
 * lines and ends in an ellipsis.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
internal fun ExpandableChannelCardProgramTitleView(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    title: String,
) {
    // The size is animated as an Int, so it changes in 1sp steps. Expanding moves from 14 to 20 in
    // 200ms, which puts it near 17 at about 100ms. A reversal partway through starts again from
    // the current value.
    val fontSize by animateIntAsState(
        targetValue = if (isExpanded) 20 else 14,
        animationSpec =
        tween(
            durationMillis = 200,
            easing = LinearEasing,
        ),
        label = "",
    )
    // When the title is long, the larger expanded size lets fewer characters fit, so the ellipsis
    // can appear earlier.
    Text(
        text = title,
        modifier = modifier,
        color = textPrimary,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
