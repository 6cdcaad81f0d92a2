package com.valbelio.itv.core.player.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Test tag of the zoom icon that [ZoomablePlayer] shows after zooming in. */
const val ZoomPanTag = "ZoomPanTag"

/**
 * The player's symbols. Placeholder art: one solid shape each.
 */
object ITVSymbol {
    /** Zoomed-in symbol: a solid square. */
    val ZoomIn: ImageVector by lazy {
        ImageVector.Builder(name = "ZoomIn", defaultWidth = 48.dp, defaultHeight = 48.dp, viewportWidth = 48f, viewportHeight = 48f)
            .path(fill = SolidColor(Color.White)) {
                moveTo(8f, 8f)
                lineTo(40f, 8f)
                lineTo(40f, 40f)
                lineTo(8f, 40f)
                close()
            }
            .build()
    }
}

/** Draws a [ITVSymbol] in its own colours. */
@Composable
fun ITVSymbolIcon(imageVector: ImageVector, modifier: Modifier = Modifier, contentDescription: String?) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = Color.Unspecified)
}
