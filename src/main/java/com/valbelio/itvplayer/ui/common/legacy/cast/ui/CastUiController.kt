/*
 * Binds Android views to the current cast item: artwork, a play, pause or stop toggle, progress
 * and seek bars, metadata text, and stream duration and position, with a listener for controller
 * events.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

interface CastUiController {
    fun bindImageViewToImageOfCurrentItem(imageView: ImageView)
    /**
     * The toggle takes a separate drawable for each of the play, pause and stop states.
     */
    fun bindImageViewToPlayPauseToggle(
        imageView: ImageView, playDrawable: Drawable, pauseDrawable: Drawable, stopDrawable: Drawable)

    fun bindProgressBar(progressBar: ProgressBar)
    fun bindSeekBar(seekBar: SeekBar)
    fun bindTextViewToMetadataOfCurrentItem(textView: TextView, metadata: String)
    fun bindTextViewToStreamDuration(textView: TextView)
    fun bindTextViewToStreamPosition(textView: TextView)
    fun dispose()

    fun setCastUiControllerListener(castUiControllerListener: CastUiControllerListener)
}
