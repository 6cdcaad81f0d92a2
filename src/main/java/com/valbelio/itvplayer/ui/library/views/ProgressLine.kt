package com.valbelio.itvplayer.ui.library.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.valbelio.itvplayer.ui.library.extensions.getColorWithAlpha

/**
 * A [View] that displays the progress of playback.
 */
class ProgressLine @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet,
                                             defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    companion object {

        /**
         * The alpha value of the progress bar background color.
         */
        const val PROGRESS_BACKGROUND_ALPHA = 0x4C // 30%
    }

    private var progressPaint = Paint()

    private var fraction = 0.0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Fills the played part from the left; width 200 and fraction 0.25 fill 50 px.
        canvas.drawRect(0.0f, 0.0f, width * fraction, height.toFloat(), progressPaint)
    }

    /**
     * Sets the view's background and its progress paint color.
     */
    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
        // The unplayed track is the same color at 0x4C alpha, a faint version of the bar.
        setBackgroundColor(context.getColorWithAlpha(color, PROGRESS_BACKGROUND_ALPHA))
    }

    /**
     * Sets the fraction of the progress.
     *
     * @param fraction The fraction of the progress.
     */
    fun setProgressFraction(fraction: Float) {
        // Clamped to 0..1 so the bar never draws past either edge.
        this.fraction = Math.min(Math.max(fraction, 0.0f), 1.0f)
        invalidate()
    }
}
