/*
 * Wraps Canvas drawing calls that need API 29 (Q), each behind @RequiresApi so lint flags callers
 * below that level without a version check. Each method hands its arguments to one Canvas call and
 * keeps no state.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.os.Build
import androidx.annotation.RequiresApi

object CanvasDrawer {

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawIntColorWithMode(canvas: Canvas, color: Int, mode: BlendMode) {
        // The Int is a packed ARGB color, and mode sets how it combines with pixels already drawn.
        canvas.drawColor(color, mode)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawColor(canvas: Canvas, color: Long) {
        // The Long must be a color long as built by Color.pack, not an ARGB int widened to Long.
        canvas.drawColor(color)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawColorWithMode(canvas: Canvas, color: Long, mode: BlendMode) {
        canvas.drawColor(color, mode)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawDoubleRoundRectRadii(
        canvas: Canvas,
        outer: RectF,
        outerRx: Float,
        outerRy: Float,
        inner: RectF,
        innerRx: Float,
        innerRy: Float,
        paint: Paint,
    ) {
        // Fills the ring between the outer and inner rounded rectangles, with one rx and ry pair
        // for all corners of each.
        canvas.drawDoubleRoundRect(
            outer,
            outerRx,
            outerRy,
            inner,
            innerRx,
            innerRy,
            paint,
        )
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawDoubleRoundRectArrays(
        canvas: Canvas,
        outer: RectF,
        outerRadii: FloatArray,
        inner: RectF,
        innerRadii: FloatArray,
        paint: Paint,
    ) {
        // Each radii array holds 8 values, an x,y pair per corner, starting top-left and going
        // clockwise.
        canvas.drawDoubleRoundRect(
            outer,
            outerRadii,
            inner,
            innerRadii,
            paint,
        )
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawRenderNode(canvas: Canvas, node: RenderNode) {
        canvas.drawRenderNode(node)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun enableZ(canvas: Canvas) {
        canvas.enableZ()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun disableZ(canvas: Canvas) {
        canvas.disableZ()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun drawTextRun(
        canvas: Canvas,
        text: MeasuredText,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint,
    ) {
        // start..end is the run drawn and contextStart..contextEnd the wider span used for
        // shaping, so contextStart <= start <= end <= contextEnd must hold.
        canvas.drawTextRun(
            text, start, end, contextStart, contextEnd,
            x, y, isRtl, paint,
        )
    }
}
