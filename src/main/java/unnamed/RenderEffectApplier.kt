/*
 * Sets a Compose RenderEffect on an Android View after converting it to the platform type; passing
 * null clears the effect.
 */
package unnamed

import android.view.View
import androidx.compose.ui.graphics.RenderEffect

internal object RenderEffectApplier {
    internal fun applyRenderEffect(view: View, renderEffect: RenderEffect?) {
        view.setRenderEffect(renderEffect?.asAndroidRenderEffect())
    }
}
