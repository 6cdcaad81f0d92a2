/*
 * A composable that fills all available space with solid blue, set both as the Surface color and
 * by a background modifier. The surface has no content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun PlaybackControlsBackground() {
    Surface(
        color = Color.Blue,
        modifier = Modifier
            .background(Color.Blue)
            .fillMaxSize(),
    ) {}
}
