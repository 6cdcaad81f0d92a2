/*
 * Draws a thin divider: a box as wide as its parent and 1dp high, filled with a three-colour
 * gradient.
 */
package com.valbelio.itvplayer.ui.hubplus.subscription.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.ui.R

/**
 * The defaults put the same colour at both ends and another in the middle, so the line fades in
 * and out; with no offsets given, the gradient spans the box corner to corner, which at 1dp high
 * reads as a left-to-right blend.
 */
@Composable
fun LinearGradient(
    startColor: Color = colorResource(R.color.itv_dusk_blue),
    middleColor: Color = colorResource(R.color.darkish_grey),
    endColor: Color = colorResource(R.color.itv_dusk_blue)
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .height(1.dp)
        .background(
            brush = Brush.linearGradient(
                colors = listOf(
                    startColor,
                    middleColor,
                    endColor
                )
            )
        )
)
