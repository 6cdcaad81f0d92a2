package com.valbelio.itvplayer.ui.profile

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * Places a text so that its first baseline sits [distance] below the top of the space it takes (the text's own top
 * when it has no baseline).
 */
fun Modifier.firstBaselineToTop(distance: Dp): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val baseline = placeable[FirstBaseline].takeIf { it != AlignmentLine.Unspecified } ?: 0
    val offsetY = (distance.roundToPx() - baseline).coerceAtLeast(0)
    layout(placeable.width, placeable.height + offsetY) {
        placeable.placeRelative(0, offsetY)
    }
}
