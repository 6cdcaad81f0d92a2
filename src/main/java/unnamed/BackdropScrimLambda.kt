/*
 * Packages a Compose scrim call as a composable function object that draws the scrim from its
 * stored color, dismiss callback and visibility flag.
 */
package unnamed

import androidx.compose.material.Scrim
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class BackdropScrimLambda(
    private val scrimColor: Color,
    private val onDismiss: () -> Unit,
    private val visible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Scrim(scrimColor, onDismiss, visible)
    }
}
