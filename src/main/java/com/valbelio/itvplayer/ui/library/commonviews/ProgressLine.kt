package com.valbelio.itvplayer.ui.library.commonviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import android.util.AttributeSet
import android.view.View
import com.valbelio.itvplayer.ui.library.extensions.getColorWithAlpha
import com.valbelio.itvplayer.ui.library.extensions.parseColorSafely
import kotlin.jvm.JvmOverloads

class ProgressLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 76 of 255 is about 30% opacity, matching the background described below.
         */
        private const val PROGRESS_BACKGROUND_ALPHA = 76
    }
    
    private var progressPaint = Paint()

    /**
     * Progress fraction, in the range [0...1].
     */
    private var fraction: Float = 0f

    /**
     * Sets the colour of the progress bar.
     * The background colour uses the same colour but at 30% opacity.
     */
    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
        setBackgroundColor(context.getColorWithAlpha(color, PROGRESS_BACKGROUND_ALPHA))
    }
    /**
     * Sets the colour of the progress bar using a Hex string i.e. #FF7D00.
     *
     * Wrapper for [setProgressColor] to allow for string colour parsing.
     */
    fun setProgressColor(colorHex: String) {
        setProgressColor(parseColorSafely(colorHex))
    }

    /**
     * Set the progress fraction.
     *
     * @param fraction Fraction in the range [0.0 - 1.0]. Fractions outside of this range will be clamped.
     */
    fun setProgressFraction(fraction: Float) {
        // Out-of-range input is clamped, for example 1.4 becomes 1 and -0.2 becomes 0.
        this.fraction = fraction.coerceAtLeast(0f).coerceAtMost(1f)

        // A redraw is requested so the new fraction shows on the next frame.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The fill scales with view width, so 0.25 on a 400px view draws 100px. The rest shows the
        // translucent background.
        canvas.drawRect(0f, 0f, fraction * width, height.toFloat(), progressPaint)
    }
}
