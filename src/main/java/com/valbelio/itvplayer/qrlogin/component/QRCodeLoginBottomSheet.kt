/*
 * Draws the QR login bottom sheet. A top-start aligned box holds a 20 dp gradient strip and the
 * login content. The content is clipped to the theme's large shape, with rounded top corners and
 * square bottom corners. It is then filled with the primary colour and stretched to the available
 * height.
 */
package com.valbelio.itvplayer.qrlogin.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel
import com.valbelio.itvplayer.qrlogin.UiState

@Composable
fun QRCodeLoginBottomSheet(state: UiState, model: QRCodeLoginViewModel, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Children of a Box draw in order, so the content drawn next covers this strip wherever
        // the two overlap.
        TopShadow(Modifier.height(20.dp))
        QRCodeLoginContent(
            state,
            model,
            Modifier
                .clip(
                    MaterialTheme.shapes.large
                        .copy(
                            bottomStart = CornerSize(0.dp),
                            bottomEnd = CornerSize(0.dp),
                        ),
                )
                .background(MaterialTheme.colors.primary)
                .fillMaxHeight(),
        )
    }
}

// Gradient from transparent to a translucent background colour.
@Composable
private fun TopShadow(modifier: Modifier) {
    // The strip spans the full width and takes its height from the caller. The vertical gradient
    // runs top to bottom, from clear at the top to the background colour at 0.8 alpha at the
    // bottom.
    Box(
        modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colors.background.copy(alpha = 0.8f),
                    ),
                ),
            ),
    )
}
