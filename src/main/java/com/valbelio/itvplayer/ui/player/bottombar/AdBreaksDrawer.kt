package com.valbelio.itvplayer.ui.player.bottombar

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.R

/**
 * This class is responsible for drawing the ad breaks within the ad breaks container.
 */
class AdBreaksDrawer(
    private val seekBar: SeekBar,
    private val breakViewLayout: FrameLayout,
    private val context: Context,
    private val resources: Resources
) {

    /**
     * Adds to the bottom bar the visual indicators representing where the ad breaks occur.
     * @param reporter contains information about the breaks to build the indicators
     */
    fun draw(reporter: PlaylistPlayer.Info) {
        // Integer division truncates, so 90500 ms becomes 90 s.
        val contentDurationInSec = reporter.durationInMs() / 1000

        // The seek bar's width must not include the thumbs at the beginning and at the end for this to work properly.
        val offset = seekBar.thumbOffset
        val markersContainerSize = seekBar.width - offset * 2
        // Returns before layout, when the width is still 0, and avoids dividing by a zero
        // duration.
        if (markersContainerSize <= 0 || contentDurationInSec <= 0) return

        // The markers represent the breaks.
        // We need to convert the launch time of the breaks (in milliseconds) to pixels on the screen:
        val pxPerMillisecond = markersContainerSize / contentDurationInSec.toFloat()

        // Clears previous markers so repeated draws don't stack duplicates.
        breakViewLayout.removeAllViews()
        reporter.breaksInformation.breaks.forEach {
            val breakView = View(context)
            val layoutParams = FrameLayout.LayoutParams(
                resources.getDimension(R.dimen.controller_marker_size).toInt(),
                resources.getDimension(R.dimen.controller_marker_size).toInt(),
                Gravity.CENTER_VERTICAL
            )
            breakView.background =
                resources.getDrawable(R.drawable.player_bottombar_content_break_indicator).mutate()
            // The timecode is in ms, e.g. 1800000 ms is 1800 s, which times 0.267 gives x of about
            // 480 px.
            breakView.x = (it.timecode / 1000.toFloat()) * pxPerMillisecond
            breakViewLayout.addView(breakView, layoutParams)
            // Runs after the background is set, since it changes that background's alpha.
            setMarkerBackgroundAt(breakView, it)
        }
    }

    private fun setMarkerBackgroundAt(breakView: View, aBreak: ContentBreak) {
        breakView.background.alpha = 255
        if (aBreak.isWatched) {
            // Watched breaks are drawn at half opacity, 128 of 255.
            breakView.background.alpha = 128
        } else {
            breakView.background.alpha = 255
        }
    }
}
