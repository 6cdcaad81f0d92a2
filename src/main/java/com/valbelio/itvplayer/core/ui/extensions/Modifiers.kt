package com.valbelio.itvplayer.core.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Offscreen compositing confines SrcAtop to this layer, so the brush tints only pixels the content
 * drew and leaves transparent areas untouched.
 */
fun Modifier.brushOver(brush: Brush) =
    this.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        // Must follow drawContent, since SrcAtop needs the content already drawn as its
        // destination.
        drawRect(brush, blendMode = BlendMode.SrcAtop)
    }


/**
 * Applies [other] to this modifier chain only if [condition] is true. Otherwise, it returns this chain unchanged.
 * This is useful for conditionally adding a Modifier to a Composable's chain based on some state.
 *
 * Usage:
 * ```
 * Box(
 *    modifier = Modifier
 *       .thenIf(someCondition, Modifier.padding(16.dp)))
 * ```
 */
fun Modifier.thenIf( condition: Boolean,
                     other: Modifier): Modifier =
    if (condition) then(other) else this
