/*
 * Draws the down-chevron drawable rotated by an animated angle, so it points down when closed and
 * turns to point up when open.
 */
package com.valbelio.itvplayer.core.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.valbelio.itvplayer.core.ui.R

@Composable
fun ChevronToggleImage(
    modifier: Modifier = Modifier,
    isOpen: Boolean,
    contentDescription: String,
) {
    // The angle animates toward 180 when isOpen is true and back toward 0 when it is false, so
    // each toggle gives a half turn.
    val angle: Float by animateFloatAsState(
        targetValue = if (isOpen) 180F else 0F,
        label = "chevronDownAngle",
    )
    Image(
        painter = painterResource(id = R.drawable.ic_itvx_chevron_down),
        contentDescription = contentDescription,
        modifier = modifier.rotate(angle),
    )
}
