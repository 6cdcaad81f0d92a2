/*
 * Wraps dialog content in a MaterialTheme whose typography follows the current window width and
 * whose colours are the dark palette with a replaced surface colour.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.backgroundInverse
import com.valbelio.itvplayer.core.ui.theme.darkColorPalette
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.smartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.tabletTypography

@Composable
internal fun MessageDialogTheme(content: @Composable () -> Unit) {
    // Only a Compact width class gets phone typography; every wider class uses tablet typography.
    val typography =
        when (rememberWindowInfo().screenWidthInfo) {
            is WindowSize.Compact -> smartPhoneTypography
            else -> tabletTypography
        }

    // Replacing surface makes dialog surfaces use backgroundInverse.
    MaterialTheme(
        colors = darkColorPalette.copy(surface = backgroundInverse),
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
