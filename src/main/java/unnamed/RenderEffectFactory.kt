/*
 * Builds platform RenderEffect objects from Compose values, optionally stacking each effect on an
 * existing Compose RenderEffect. android.graphics.RenderEffect exists only from API 31, so these
 * calls need that level.
 */
package unnamed

import android.graphics.RenderEffect as AndroidRenderEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toAndroidTileMode

object RenderEffectFactory {

    fun blur(
        targetEffect: RenderEffect?,
        radiusX: Float,
        radiusY: Float,
        edgeTreatment: TileMode,
    ): AndroidRenderEffect =
        if (targetEffect == null) {
            // With no target, the blur applies to the drawn content itself. Compose's TileMode is
            // mapped to the platform one for edge handling.
            AndroidRenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                edgeTreatment.toAndroidTileMode(),
            )
        } else {
            // Otherwise the target is converted to its platform effect and used as input, so it
            // runs first and its output is blurred.
            AndroidRenderEffect.createBlurEffect(
                radiusX,
                radiusY,
                targetEffect.asAndroidRenderEffect(),
                edgeTreatment.toAndroidTileMode(),
            )
        }

    fun offset(
        targetEffect: RenderEffect?,
        offset: Offset,
    ): AndroidRenderEffect =
        if (targetEffect == null) {
            // Offset works the same way: with no target it shifts the content itself, and
            // otherwise it shifts the target effect's output.
            AndroidRenderEffect.createOffsetEffect(offset.x, offset.y)
        } else {
            AndroidRenderEffect.createOffsetEffect(
                offset.x,
                offset.y,
                targetEffect.asAndroidRenderEffect(),
            )
        }
}
