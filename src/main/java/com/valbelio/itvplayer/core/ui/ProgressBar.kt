/*
 * Renders a thin progress indicator by stacking two 4dp rounded surfaces in one Box: a translucent
 * white track across the full width and, on top, a fill colored by the given ProgressBarType. A
 * preview shows the three listed types one under another at half progress.
 */
package com.valbelio.itvplayer.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Draws a 4dp track with the filled part over it; progress is the filled share of the width, so
 * 0.5f on a 300dp track fills 150dp.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    type: ProgressBarType,
    progress: Float,
) {
    // Box draws its children in order, so the fill declared second paints over the track, and
    // TopStart anchors both at the left edge so the fill grows rightward.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        modifier.wrapContentHeight()
        // Background
        Surface(
            modifier = Modifier
                .height(4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            color = Color(0x88FFFFFF),
        ) {

        }
        // Progress bar
        Surface(
            modifier = Modifier
                .height(4.dp)
                .fillMaxWidth(progress),
            shape = RoundedCornerShape(2.dp),
            color = type.color,
        ) {

        }
    }
}

/**
 * Only the IDE preview tooling renders this, with no parameters supplied.
 */
@Preview
@Composable
fun ProgressBarPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProgressBar(type = ProgressBarType.Default, progress = 0.5f)
        // The 8dp gap keeps the 4dp bars visually apart.
        Spacer(modifier = Modifier.height(8.dp))
        ProgressBar(type = ProgressBarType.Live, progress = 0.5f)
        Spacer(modifier = Modifier.height(8.dp))
        ProgressBar(type = ProgressBarType.Brand, progress = 0.5f)
    }
}
