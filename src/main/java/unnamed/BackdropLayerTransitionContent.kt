/*
 * Composable lambda that renders BackLayerTransition for the captured backdrop value and both
 * layers, passing on the captured changed flags.
 */
package unnamed

import androidx.compose.material.BackLayerTransition
import androidx.compose.material.BackdropValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BackdropLayerTransitionContent(
    private val backdropValue: BackdropValue,
    private val backLayer: @Composable () -> Unit,
    private val frontLayer: @Composable () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the captured flags is set before they are passed on; the force
        // argument given to invoke is not read.
        BackLayerTransition(backdropValue, backLayer, frontLayer, composer, updateChangedFlags(changed or 1))
    }
}
