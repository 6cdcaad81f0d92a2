/*
 * Shows a caller-supplied string as a label on a brand-coloured card whose rounded corners use
 * radius_01.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.radius_01

@Composable
fun TimeDependentTag(tag: String, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(radius_01)

    // The card wraps its content, so it grows with the text. The 4 dp shadow is drawn unclipped
    // around the same rounded shape, on top of the Card's own 2 dp elevation.
    Card(
        modifier = modifier
            .wrapContentSize()
            .shadow(4.dp, shape = RoundedCornerShape(radius_01), clip = false),
        shape = shape,
        elevation = 2.dp,
        backgroundColor = brandPrimary
    ) {
        // No style is passed, so the text takes the default style from the surrounding theme.
        Text(text = tag)
    }
}
