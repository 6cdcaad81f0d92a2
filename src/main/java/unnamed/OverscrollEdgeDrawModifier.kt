/*
 * Draws a composable's content together with Android EdgeEffect overscroll glows by recording both
 * into a RenderNode and then drawing that node onto the real canvas. The draw hook first passes
 * the container size to the overscroll effect. It then checks the EdgeEffectHolder for edges with
 * active or pending effects and sizes the node to match; when no edge has anything to draw, the
 * content is drawn directly. Each edge goes through the static drawEdge helper, which rotates the
 * canvas for that side, and an active edge that reports it is still animating triggers
 * invalidateOverscroll. The content is then recorded through a temporarily redirected draw context
 * and offset so it lands back at its original position.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RenderNode
import android.widget.EdgeEffect

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.EdgeEffectCompat
import androidx.compose.foundation.MaxSupportedElevation
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Canvas as ComposeCanvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

import kotlin.math.roundToInt

/**
 * Draws the content and the overscroll edge effects into a [RenderNode] that is
 * larger than the content where needed, so the edge effects are not clipped.
 */
class OverscrollEdgeDrawModifier(
    val overscrollEffect: AndroidEdgeEffectOverscrollEffect,
    val edgeEffects: EdgeEffectHolder,
    inspectorInfo: InspectorInfo.() -> Unit,
) : DrawModifier, InspectorValueInfo(inspectorInfo) {

    /**
     * Lazily created [RenderNode] the content and edge effects are recorded into.
     */
    var renderNode: RenderNode? = null

    /**
     * Returns the [RenderNode], creating it on first use and reusing it afterwards.
     */
    @JvmName("getOrCreateRenderNode")
    fun getRenderNode() =
        renderNode ?: RenderNodeFactory.create().also { renderNode = it }

    /**
     * Runs on every draw pass and reuses one RenderNode through getRenderNode, so each pass that
     * takes the node path re-sizes it and re-records it from scratch between beginRecording and
     * endRecording.
     */
    override fun ContentDrawScope.draw() {
        // Keep the overscroll effect in sync with the current container size
        overscrollEffect.updateSize(size)

        // With an empty size the content is drawn straight onto the canvas and no RenderNode is
        // touched on this pass; updateSize has already run above, so the effect still learns the
        // empty size.
        if (size.isEmpty()) {
            drawContent()
            return
        }

        // Reading the signal makes the draw phase run again when it changes
        @Suppress("UnusedExpression")
        overscrollEffect.redrawSignal.value

        // Extra room around the content so the edge effects are not clipped
        val elevationDp = MaxSupportedElevation
        // Converted with the scope's density; this pixel value is both the padding added to the
        // node's size and the offset applied to the content below.
        val elevationPx = elevationDp.toPx()
        val canvas = drawContext.canvas.nativeCanvas

        // Size the render node for the edge effects that need to be drawn
        val hasTopOverscrollEffects = edgeEffects.run {
            // True when the top or the bottom edge has an active effect, or a pending one for
            // which hasEdgeDistance holds.
            topEffect.isEdgeEffectActive || pendingTopEffect.hasEdgeDistance ||
                bottomEffect.isEdgeEffectActive || pendingBottomEffect.hasEdgeDistance
        }
        // The same check for the left and right edges.
        val hasLeftRightOverscrollEffects = edgeEffects.run {
            leftEffect.isEdgeEffectActive || pendingLeftEffect.hasEdgeDistance ||
                rightEffect.isEdgeEffectActive || pendingRightEffect.hasEdgeDistance
        }

        when {
            hasTopOverscrollEffects and hasLeftRightOverscrollEffects -> {
                getRenderNode().setSize(
                    width = canvas.width,
                    height = canvas.height,
                )
            }
            // With only top or bottom effects the width grows by twice the rounded padding; for
            // example, an elevationPx of 10.6 rounds to 11, so a 1080 px wide canvas gives a 1102
            // px wide node.
            hasTopOverscrollEffects -> {
                getRenderNode().setSize(
                    height = canvas.height,
                    width = canvas.width + elevationPx.roundToInt() * 2,
                )
            }
            // With only left or right effects, the height grows by the rounded padding on each
            // side instead.
            hasLeftRightOverscrollEffects -> {
                getRenderNode().setSize(
                    width = canvas.width,
                    height = canvas.height + elevationPx.roundToInt() * 2,
                )
            }
            else -> {
                // No edge has anything to draw, so the RenderNode path is skipped entirely.
                drawContent()
                return
            }
        }

        // Start recording into the render node
        val renderNodeCanvas = getRenderNode().beginRecording()

        with(edgeEffects) {
            // Records whether any active edge still needs another frame; each drawEdge call sits
            // to the left of the non-short-circuit or, so every active edge is drawn even after an
            // earlier one returned true.
            var overscrolled = false

            // A pending effect is drawn into the node once and then finished, so it shows for this
            // frame only; its drawEdge result is never added to overscrolled.
            if (pendingLeftEffect.hasEdgeDistance) {
                val edgeEffect = pendingLeftEffect ?: createEdgeEffect()
                    .also { pendingLeftEffect = it }
                drawEdge(
                    rotation = 90f,
                    effect = edgeEffect,
                    canvas = renderNodeCanvas
                )
                edgeEffect.finish()
            }

            // Each active edge is drawn 180 degrees away from its pending effect: left 270 against
            // 90, top 0 against 180, right 90 against 270, and bottom 180 against 0.
            if (leftEffect.isEdgeEffectActive) {
                val effect = getLeftEffect()
                overscrolled = drawEdge(
                    rotation = 270f,
                    effect = effect,
                    canvas = renderNodeCanvas
                ) or overscrolled
                // While the active effect still has distance, that distance is pulled into the
                // pending effect, which is created and stored on demand. The pull position comes
                // from the overscroll displacement: left uses 1 minus displacement.y, so 0.25
                // becomes 0.75.
                if (leftEffect.hasEdgeDistance) {
                    val displacement = overscrollEffect.displacement()
                    val yDisplacement = displacement.y
                    EdgeEffectCompat.onPullDistanceCompat(
                        pendingLeftEffect ?: createEdgeEffect().also { pendingLeftEffect = it },
                        EdgeEffectCompat.getDistanceCompat(effect),
                        1f - yDisplacement
                    )
                }
            }

            if (pendingTopEffect.hasEdgeDistance) {
                val edgeEffect = pendingTopEffect ?: createEdgeEffect()
                    .also { pendingTopEffect = it }
                drawEdge(
                    rotation = 180f,
                    effect = edgeEffect,
                    canvas = renderNodeCanvas
                )
                edgeEffect.finish()
            }

            if (topEffect.isEdgeEffectActive) {
                val effect = getTopEffect()
                overscrolled = drawEdge(
                    rotation = 0f,
                    effect = effect,
                    canvas = renderNodeCanvas
                ) or overscrolled
                // The same hand-off for the top edge, which passes displacement.x through
                // unchanged as the pull position.
                if (topEffect.hasEdgeDistance) {
                    val displacement = overscrollEffect.displacement()
                    val xDisplacement = displacement.x
                    EdgeEffectCompat.onPullDistanceCompat(
                        pendingTopEffect ?: createEdgeEffect().also { pendingTopEffect = it },
                        EdgeEffectCompat.getDistanceCompat(effect),
                        xDisplacement
                    )
                }
            }

            if (pendingRightEffect.hasEdgeDistance) {
                val edgeEffect = pendingRightEffect ?: createEdgeEffect()
                    .also { pendingRightEffect = it }
                drawEdge(
                    rotation = 270f,
                    effect = edgeEffect,
                    canvas = renderNodeCanvas
                )
                edgeEffect.finish()
            }

            if (rightEffect.isEdgeEffectActive) {
                val effect = getRightEffect()
                overscrolled = drawEdge(
                    rotation = 90f,
                    effect = effect,
                    canvas = renderNodeCanvas
                ) or overscrolled
                if (rightEffect.hasEdgeDistance) {
                    val displacement = overscrollEffect.displacement()
                    val yDisplacement = displacement.y
                    EdgeEffectCompat.onPullDistanceCompat(
                        pendingRightEffect ?: createEdgeEffect().also { pendingRightEffect = it },
                        EdgeEffectCompat.getDistanceCompat(effect),
                        yDisplacement
                    )
                }
            }

            if (pendingBottomEffect.hasEdgeDistance) {
                val edgeEffect = pendingBottomEffect
                    ?: createEdgeEffect().also { pendingBottomEffect = it }
                drawEdge(
                    rotation = 0f,
                    effect = edgeEffect,
                    canvas = renderNodeCanvas
                )
                edgeEffect.finish()
            }

            if (bottomEffect.isEdgeEffectActive) {
                val effect = getBottomEffect()
                overscrolled = drawEdge(
                    rotation = 180f,
                    effect = effect,
                    canvas = renderNodeCanvas
                ) or overscrolled
                // The bottom hand-off mirrors the left one with 1 minus displacement.x, so 0.3
                // becomes 0.7.
                if (bottomEffect.hasEdgeDistance) {
                    val displacement = overscrollEffect.displacement()
                    val xDisplacement = displacement.x
                    EdgeEffectCompat.onPullDistanceCompat(
                        pendingBottomEffect ?: createEdgeEffect().also { pendingBottomEffect = it },
                        EdgeEffectCompat.getDistanceCompat(effect),
                        1f - xDisplacement
                    )
                }
            }

            // Only active-edge draws feed this flag; asking the overscroll effect to invalidate
            // keeps further frames coming while an effect animates.
            if (overscrolled) overscrollEffect.run { invalidateOverscroll() }
        }

        // Each axis the node was grown on is shifted by the padding; an axis left at the canvas
        // size gets a zero offset.
        val xOffset = if (hasLeftRightOverscrollEffects) 0f else elevationPx
        val yOffset = if (hasTopOverscrollEffects) 0f else elevationPx

        // Draw the content into the render node, temporarily redirecting the draw context
        val contentLayoutDirection = layoutDirection
        // Wraps the node's recording canvas so the Compose drawing calls made by drawContent are
        // recorded into the node.
        val recordingCanvas = ComposeCanvas(renderNodeCanvas)
        val contentSize = size
        val previousDensity = drawContext.density
        val previousLayoutDirection = drawContext.layoutDirection
        val previousCanvas = drawContext.canvas
        val previousSize = drawContext.size
        val previousGraphicsLayer = drawContext.graphicsLayer
        // The previous values are saved first and put back in the outer finally. If the content
        // throws, the outer draw pass still keeps its own canvas, size, density, direction and
        // layer.
        drawContext.density = this
        drawContext.layoutDirection = contentLayoutDirection
        drawContext.canvas = recordingCanvas
        drawContext.size = contentSize
        // The graphics layer is cleared only for the recording and is restored with the rest
        // afterwards.
        drawContext.graphicsLayer = null
        recordingCanvas.save()
        try {
            drawContext.transform.translate(xOffset, yOffset)
            try {
                drawContent()
            } finally {
                // The inner finally undoes the translation even if drawContent throws, before the
                // recording canvas is restored.
                drawContext.transform.translate(-xOffset, -yOffset)
            }
        } finally {
            recordingCanvas.restore()
            drawContext.density = previousDensity
            drawContext.layoutDirection = previousLayoutDirection
            drawContext.canvas = previousCanvas
            drawContext.size = previousSize
            drawContext.graphicsLayer = previousGraphicsLayer
        }
        // Recording must end before the node can be drawn onto the real canvas below.
        getRenderNode().endRecording()

        val restoreCount = canvas.save()
        // Drawing the node at minus the offsets cancels the shift used while recording, so the
        // content keeps its position while the extra width or height extends past both sides; save
        // and restoreToCount leave the caller's canvas unchanged.
        canvas.translate(-xOffset, -yOffset)
        canvas.drawRenderNode(getRenderNode())
        canvas.restoreToCount(restoreCount)

    }

    companion object {
        /**
         * Draws [effect] into [canvas], rotated by [rotation] degrees, and returns
         * whether it needs to be drawn again.
         */
        @JvmStatic
        fun drawEdge(
            rotation: Float,
            effect: EdgeEffect,
            canvas: Canvas
        ): Boolean {
            // A zero rotation draws straight away and leaves the canvas state alone.
            return if (rotation == 0f) {
                effect.draw(canvas)
            } else {
                // The rotation is about the canvas origin, and restoreToCount undoes it so the
                // next edge starts from an unrotated canvas; the value from EdgeEffect.draw, which
                // is true while the effect wants more frames, is returned as is.
                val restoreCount = canvas.save()
                canvas.rotate(rotation)

                val drawn = effect.draw(canvas)

                canvas.restoreToCount(restoreCount)
                drawn
            }
        }

    }
}
