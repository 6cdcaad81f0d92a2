/*
 * A composable that ignores its Int argument and fills all available space with a red Box, and
 * draws nothing else.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

val TabBackgroundLambda: @Composable (Int) -> Unit = { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Red),
        )
    }
