package unnamed

import android.graphics.RenderNode

import androidx.compose.ui.graphics.RenderEffect

/**
 * Sets a compose RenderEffect onto a RenderNode
 */
internal object RenderEffectApplier {
    fun applyRenderEffect(node: RenderNode, renderEffect: RenderEffect?) {
        // A null effect is forwarded to the setter as null.
        RenderNodeEffectSetter.setInternal(node, renderEffect?.asAndroidRenderEffect())
    }
}
