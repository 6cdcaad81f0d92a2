/*
 * Draws a full-width rule one dp tall, filled with a three-stop linear gradient. By default both
 * ends share one color resource and the middle uses another.
 */
package com.valbelio.itvplayer.ui.component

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

@Composable
fun LinearGradient(
    startColor: Color = colorResource(R.color.itv_dusk_blue),
    middleColor: Color = colorResource(R.color.darkish_grey),
    endColor: Color = colorResource(R.color.itv_dusk_blue)
) {
    // Stops are spread evenly in list order, so the middle color sits at the center.
    val colors = listOf(startColor, middleColor, endColor)
    // Brush.linearGradient with no offsets runs from corner to corner, and on a 1dp-tall box that
    // reads as left to right.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                brush = Brush.linearGradient(colors)
            )
    )
}
