package com.valbelio.itvplayer.core.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Redefinition of [clickable] modifier, just without any ripple.
 *
 * There is no default functionality in Compose
 * to add a [clickable] element without showing a ripple effect, so this was made using a
 * custom composed modifier.
 * Using this function the [clickable] action has to be done on the top composable otherwise won't
 * propagate downwards to children
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = then(Modifier.composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }, onClick = onClick
    )
})
