/*
 * Draws one marker for each content break over a seek bar, placed in proportion to the break's
 * timecode. draw clears the overlay layout and then adds one fixed-size, vertically centred view
 * per break. Each view's x offset converts the break's timecode to pixels, and markers of watched
 * breaks are dimmed to half opacity. It returns early while the seek bar has no usable width, so
 * it only draws after layout.
 */
package com.valbelio.itvplayer.ui.player.controls

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.R

class AdBreaksDrawer(
    private val seekBar: SeekBar,
    private val breakViewLayout: FrameLayout,
    private val context: Context,
    private val resources: Resources
) {

    fun draw(reporter: PlaylistPlayer.Info) {
        val durationInSeconds = reporter.durationInMs() / 1_000L
        val seekBarThumbOffset = seekBar.thumbOffset
        // The usable track excludes the thumb offset on both sides; for example, width 1000 with
        // offset 20 gives 960 px, so a 960 s video maps to 1 px per second.
        val seekBarWidth = seekBar.width - seekBarThumbOffset * 2
        val pixelsPerSecond = seekBarWidth / durationInSeconds.toFloat()

        // A zero duration makes pixelsPerSecond infinite or NaN, but this guard returns before
        // that value is used.
        if ((seekBarWidth <= 0) || (durationInSeconds <= 0)) return

        breakViewLayout.removeAllViews()
        val contentBreaks = reporter.breaksInformation.breaks
        contentBreaks.indices.forEach { index ->
            val breakView = View(context)
            val markerSize = resources.getDimension(R.dimen.controller_marker_size).toInt()
            val markerLayoutParams = FrameLayout.LayoutParams(
                markerSize,
                markerSize,
                Gravity.CENTER_VERTICAL
            )
            breakView.background = ContextCompat
                .getDrawable(context, R.drawable.player_controls_content_break_indicator)?.mutate()
            // Timecodes are in milliseconds; for example, 480000 ms at 1 px/s places the marker at
            // x = 480.
            breakView.x = pixelsPerSecond * (contentBreaks[index].timecode / 1_000.0f)
            breakViewLayout.addView(breakView, markerLayoutParams)
            setMarkerBackgroundAt(breakView, contentBreaks[index])
        }
    }

    private fun setMarkerBackgroundAt(breakView: View, contentBreak: ContentBreak) {
        breakView.background.alpha = 0xFF
        // 0x80 is half opacity; the drawable was mutated above, so this alpha stays on this
        // marker's own drawable.
        breakView.background.alpha = if (contentBreak.isWatched) 0x80 else 0xFF
    }
}
