/*
 * Renders the cast control panel, whose views a presenter drives through the CastControls methods:
 * title art, time labels, a scrubber with ad markers, and play, subtitle and audio-description
 * buttons. bindItem resets the panel for a Production, a Channel or no item, choosing the scrubber
 * drawable, the art and whether touches reach the scrubber. Attaching to a window wires click and
 * seek listeners, builds a CastMediaController bound to the title, subtitle, scrubber and
 * play/pause image, then notifies the presenter. Detaching notifies the presenter and disposes of
 * that controller, so attach and detach must pair up.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import admarkers.AdMarker
import air.ITVMobilePlayer.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import castmedia.CastMediaController
import castmedia.ControllerSeekBarListener
import casting.CastControls
import casting.CastControlsPresenter
import casting.SeekBarListener
import checks.ThreadChecks
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.google.android.gms.internal.cast.h0_2
import com.google.android.gms.internal.cast.h6_2
import com.google.android.gms.internal.cast.k2_2
import contexts.findActivity
import com.valbelio.itvplayer.ui.databinding.CastControlsBinding
import images.ImageFilter
import images.ImageQuality
import images.ImageRecipe
import images.buildImageUrl
import kotlinx.coroutines.CoroutineScope
import seekbar.applyProgressDrawable
import views.hideView
import views.layoutInflater
import views.showView

class CastControlsImpl(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0),
    CastControls {

    /**
     * Inflated with this view as parent and attached, so its views become children of this layout
     * during construction; the fields below read from it and must stay declared after it.
     */
    private val binding: CastControlsBinding =
        DataBindingUtil.inflate(layoutInflater(), R.layout.cast_controls, this, true)
    private val mediaRouteButton = binding.mediaRouteButton
    private val subtitlesButton = binding.subtitlesButton
    private val audioDescriptionButton = binding.adButton

    private var mediaController: CastMediaController? = null

    /**
     * Read once at construction from the scrubber; later scrubber movement does not update it.
     */
    var seekbarProgress: Int? = binding.seekbarLayout.scrubber.progress

    private val seekBarListener = SeekBarListener(this)

    /**
     * Set from outside; every call through it is null-safe, so until it is set, clicks, image
     * loads and attach or detach notices are skipped and the playback position falls back to 0.
     */
    internal var presenter: CastControlsPresenter? = null

    private fun setArtImage(playableItem: Production) {
        presenter?.loadImage(
            binding.art,
            buildImageUrl(
                playableItem.imageUrl,
                if (playableItem.titleType == TitleType.Episode) {
                    ImageRecipe.Episodic
                } else {
                    ImageRecipe.RailPromoLandscape
                },
                ImageFilter.None,
                null,
                ImageQuality.Medium
            )
        )
    }

    override fun showLoading() {
        binding.loadingAnimationView.showView()
        binding.playButtonContainer.hideView()
    }

    override fun showLoadingPosition() {
        // Puts the loading text in both labels; through showTimeLabels this also hides the spinner
        // and shows the play button, the reverse of showLoading.
        context.getString(R.string.casting_time_labels_loading_string).also { loadingString ->
            showTimeLabels(loadingString, loadingString)
        }
    }

    override fun setTimeslot(timeslot: String) {
        binding.timeslot.text = timeslot
    }

    override fun showTimeLabels(position: String, duration: String?) {
        binding.playButtonContainer.showView()
        binding.loadingAnimationView.hideView()
        binding.seekbarLayout.positionText.text = position
        // A null duration falls back to the loading text, so showTimeLabels("12:03", null) shows
        // 12:03 beside the loading string.
        binding.seekbarLayout.durationText.text =
            duration ?: context.getString(R.string.casting_time_labels_loading_string)
    }

    override fun bindItem(item: PlayableItem?) {
        when (item) {
            is Production -> {
                // Markers from the previous item are cleared in each branch so they never carry
                // over to the new item.
                setAdMarkers(emptyList())
                binding.seekbarLayout.scrubber.applyProgressDrawable(
                    R.drawable.cast_controls_seekbar_selector
                )
                // Hiding the blocker lets touches reach the scrubber for on-demand content; the
                // Channel and null branches show it instead.
                binding.seekbarLayout.scrubberEventBlocker.isGone = true
                binding.subtitle.showView()
                binding.timeslot.text = ""
                showLoadingPosition()
                setArtImage(item)
            }
            is Channel -> {
                setAdMarkers(emptyList())
                binding.seekbarLayout.scrubber.applyProgressDrawable(
                    R.drawable.cast_controls_seekbar_selector_live
                )
                binding.seekbarLayout.scrubberEventBlocker.showView()
                binding.subtitle.hideView()
                binding.timeslot.text = ""
                showLoadingPosition()
                binding.art.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.itvx_image_placeholder_landscape
                    )
                )
            }
            // Only with no item are the subtitle and audio-description buttons hidden; the other
            // branches leave them as they were.
            null -> {
                setAdMarkers(emptyList())
                setSubtitlesButtonVisibility(false)
                setAudioDescriptionButtonVisibility(false)
                showLoadingPosition()
                binding.art.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.itvx_image_placeholder_landscape
                    )
                )
                binding.seekbarLayout.scrubberEventBlocker.showView()
                binding.timeslot.text = ""
            }
        }
    }

    override fun setSubtitlesAfterAdsVisible(visible: Boolean) {
        if (visible) {
            binding.subtitlesAfterAdsMessage.showView()
        } else {
            binding.subtitlesAfterAdsMessage.hideView()
        }
    }

    override fun getAudioDescriptionButton(): PlaybackControlButton {
        return audioDescriptionButton
    }

    override fun getCoroutineScope(): CoroutineScope? {
        // Found by walking up the view tree; null when no ancestor has a lifecycle owner set, in
        // which case callers get no scope.
        return ViewTreeLifecycleOwner.get(this)?.lifecycleScope
    }

    override fun getMediaRouteButton(): MediaRouteButton {
        return mediaRouteButton
    }

    override fun getSubtitlesButton(): PlaybackControlButton {
        return subtitlesButton
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lambda reads presenter at click time, so a presenter set after attach still receives
        // clicks.
        binding.playButton.setOnClickListener { presenter?.onPlayButtonClick() }
        val seekBar = binding.seekBar
        seekBar.setOnSeekBarChangeListener(seekBarListener)
        // Falls back to 0 when there is no presenter or it returns null, so the seek bar starts at
        // the beginning.
        val playbackPosition = presenter?.getPlaybackPosition() ?: 0
        seekBar.progress = playbackPosition

        // When no activity is found, no controller is created and the title, scrubber and
        // play/pause image stay unbound, though the presenter is still notified below.
        context.findActivity()?.run {
            mediaController = CastMediaController(this).apply {

                // These are the Cast media metadata keys for title and subtitle, so the text views
                // follow the current media's metadata.
                bindTextViewToMetadata(binding.title, "com.google.android.gms.cast.metadata.TITLE")
                bindTextViewToMetadata(binding.subtitle, "com.google.android.gms.cast.metadata.SUBTITLE")

                // Binds the scrubber to the playback position of the cast session.
                val seek = binding.seekbarLayout.scrubber
                h6_2.a(k2_2.SEEK_CONTROLLER)
                ThreadChecks.checkMainThread("Must be called from the main thread.")
                // Replaces any listener already on the scrubber, so drags on it go through the
                // controller.
                seek.setOnSeekBarChangeListener(ControllerSeekBarListener(this, seek))
                this.bindViewToUiController(seek, h0_2(seek, this.progressTracker))
            }.also { mController ->
                val pauseImage: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_pause)!!
                val playImage: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_play)!!
                val stopImage: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_stop)!!

                binding.playPauseImage.apply {
                    // Play is shown until the controller switches among play, pause and stop
                    // images.
                    setImageDrawable(playImage)
                    mController.bindPlayPauseToggle(this, playImage, pauseImage, stopImage)
                }
            }
        }

        // Runs after the controller is bound, so the presenter sees a fully wired panel.
        presenter?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.onDetachedFromWindow()
        // Nulled after disposal so a later attach builds a fresh controller and a second detach
        // does nothing.
        mediaController?.dispose()
        mediaController = null
    }

    override fun setAdMarkers(markers: List<AdMarker>) {
        binding.seekbarLayout.scrubber.setMarkers(markers)
    }

    override fun setAudioDescriptionButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.adButton.showView()
        } else {
            binding.adButton.isGone = true
        }
    }

    override fun setDeviceName(name: String?) {
        // A null name leaves the prefix followed by a single space; with a name of Kitchen it
        // reads as the prefix, a space, then Kitchen.
        val deviceName = context.resources.getString(R.string.casting_to_prefix) + " " + (name ?: "")
        binding.deviceName.text = deviceName
    }

    override fun setInAd(inAd: Boolean) {
        // During an ad the scrubber is dimmed to half opacity and the blocker shown so it cannot
        // be dragged.
        binding.seekbarLayout.scrubber.alpha = if (inAd) {
            0.5f
        } else {
            1f
        }
        // Leaving an ad sets the blocker to GONE even for a Channel, undoing the blocker that
        // bindItem showed for live content.
        binding.seekbarLayout.scrubberEventBlocker.visibility = if (inAd) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setPlayButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            // Hiding uses INVISIBLE rather than GONE, so the container keeps its space in the
            // layout.
            binding.playButtonContainer.visibility = View.VISIBLE
        } else {
            binding.playButtonContainer.visibility = View.INVISIBLE
        }
    }

    override fun setSubtitlesButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            // GONE removes the button from layout, letting neighbouring views take its space.
            binding.subtitlesButton.visibility = View.VISIBLE
        } else {
            binding.subtitlesButton.visibility = View.GONE
        }
    }
}
