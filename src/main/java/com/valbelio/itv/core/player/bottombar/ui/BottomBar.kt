/*
 * Shows a caller's column of content in the bottom start corner of a box, fading it in when
 * visible turns true and out when it turns false.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.theme.duration1

@Composable
fun BottomBar(
    modifier: Modifier,
    visible: Boolean,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // The box takes its size from the modifier; BottomStart keeps the column at the lower start
    // edge (left in left-to-right layouts) when the box is taller than it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        // Exit runs for half of duration1, so hiding is quicker than showing; this is integer
        // division, so an odd duration1 loses the half millisecond.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = duration1
                )
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = duration1 / 2
                )
            )
        ) {
            Column {
                // Content runs in ColumnScope, so the caller's children stack top to bottom.
                content()
            }
        }
    }
}
