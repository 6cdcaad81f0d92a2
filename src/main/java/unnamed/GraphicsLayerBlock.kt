/*
 * Copies seventeen values from layer onto the matching graphics-layer properties each time the
 * block runs. The values are read when the block is invoked, not when it is constructed. Every
 * listed property is overwritten, replacing anything set earlier in the same scope.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.a_2

class GraphicsLayerBlock(private val layer: a_2) : GraphicsLayerScope.() -> Unit {

    override fun invoke(obj: GraphicsLayerScope) {
        obj.scaleX = this.layer.n
        obj.scaleY = this.layer.o
        obj.alpha = this.layer.p
        obj.translationX = this.layer.q
        obj.translationY = this.layer.r
        obj.shadowElevation = this.layer.s
        obj.rotationX = this.layer.t
        obj.rotationY = this.layer.u
        obj.rotationZ = this.layer.v
        obj.cameraDistance = this.layer.w
        obj.transformOrigin = this.layer.x
        obj.shape = this.layer.y
        obj.clip = this.layer.z
        obj.renderEffect = this.layer.A
        obj.ambientShadowColor = this.layer.B
        obj.spotShadowColor = this.layer.C
        obj.compositingStrategy = this.layer.D
    }
}
