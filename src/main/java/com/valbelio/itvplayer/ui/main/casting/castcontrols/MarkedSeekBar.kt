package com.valbelio.itvplayer.ui.main.casting.castcontrols

import admarkers.AdMarker
import air.ITVMobilePlayer.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import colors.colorFromResource
import res.Styleable

/**
 * Seek bar that draws ad markers as circles on the track. Watched markers use the track colour and
 * unwatched ones the progress colour.
 */
class MarkedSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(
    context, attrs, 0
) {

    private val markers: ArrayList<AdMarker>
    private val trackPaint: Paint
    private val progressPaint: Paint
    private var markerRadius: Float

    init {
        markers = ArrayList()
        trackPaint = Paint().apply {
            color = colorFromResource(context, R.color.background_secondary)
        }
        progressPaint = Paint().apply {
            color = colorFromResource(context, R.color.itv_white)
        }
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.MarkedSeekBar, 0, 0
        )
        try {
            // Index 0 is read from Styleable.MarkedSeekBar. It falls back to 4 pixels when the
            // attribute is absent.
            markerRadius = typedArray.getDimension(0, 4f)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Draw a circle for each marker along the track. The first marker is shifted right and the
     * last marker shifted left by the marker radius so they stay inside the track.
     *
     * @param canvas canvas to draw the markers on.
     */
    private fun drawMarkers(canvas: Canvas) {
        // For example, width 200 with padding 10 on each side gives a 180 track, so a marker at
        // 0.5 lands at x = 100.
        val trackLength = width - paddingLeft - paddingRight
        markers.forEachIndexed { index, marker ->
            val x = paddingLeft + trackLength * marker.position
            val y = (height / 2f)
            // A single marker matches index 0 first, so it is shifted right.
            val paddingOffset = when(index) {
                0 -> markerRadius
                markers.size - 1 -> -1 * markerRadius
                else -> 0f
            }

            canvas.drawCircle(
                x + paddingOffset,
                y,
                markerRadius,
                if (marker.isWatched) trackPaint else progressPaint
            )
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawMarkers(canvas)
    }

    /**
     * Set markers on the seek bar. Validate the markers and make a copy of the list so it can't
     * be modified externally.
     *
     * @param markers list that contains the markers to set, each with a position between 0 and 1
     * @throws IllegalArgumentException if a marker position lies outside 0 to 1
     */
    fun setMarkers(markers: List<AdMarker>) {
        // Any position outside 0 to 1 throws before the internal list is touched, so the previous
        // markers stay in place.
        markers.filter {
            it.position < 0 || it.position > 1
        }.forEach {
            require(false) { "invalid market value $it" }
        }

        //Clear and add the list to the internal list, so the list is not modifiable externally.
        this.markers.clear()
        this.markers.addAll(markers)
        invalidate()
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        // Progress updates are ignored while the seek bar is disabled.
        if (isEnabled) {
            super.setProgress(progress)
        }
    }
}
