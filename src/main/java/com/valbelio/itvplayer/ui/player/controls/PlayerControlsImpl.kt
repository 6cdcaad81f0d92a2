/*
 * A frame layout holding the video player controls: play/pause, skip back and forward, a seek bar
 * with content-break markers, time labels and a skip-intro button. initialize() must run before
 * the view is attached or used, because it creates the PlayerControlsPresenter, stores the
 * SkipIntroPresenter and builds the seekingControls list that later calls read. The presenter then
 * drives the view through the PlayerControls overrides, while seek bar and button listeners send
 * user actions back to the presenter. A lock flag, which starts locked and is kept across instance
 * state saves, filters progress, position and duration updates and dims the seeking controls.
 */
package com.valbelio.itvplayer.ui.player.controls

import air.ITVMobilePlayer.R
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.ui.player.controls.PlayerControls.PlayPauseState
import dv.getLayoutInflater
import hg.TimerFactory
import java.util.concurrent.TimeUnit
import kx.SkipIntroListener
import ql.TimeFormatter
import ri.Playback.PlannedPlayback
import ri.Playback.PlaybackControl
import ux.PlayerInteractionListener
import ux.Scheduler
import xx.PresenterCallback
import xx.PresenterStartTask
import xx.SeekRequest
import xx.SkipButtonClickListener
import xx.SkipIntroPresenter
import xx.SkipIntroType
import zv.PlayerControlsBinding

/** The period, in milliseconds, of the presenter's timer. */
private val SHORT_ANIMATION_MILLIS = TimeUnit.MILLISECONDS.toMillis(100)

/** The period, in milliseconds, of the presenter's countdown timer. */
private val LONG_ANIMATION_MILLIS = TimeUnit.MILLISECONDS.toMillis(250)

/**
 * Implementation of [PlayerControls]. Responsible for displaying video playback controls and
 * retrieving presentation information of the controls.
 *
 * @constructor Creates a player controls interface with the given context and attributes.
 * @param context Represents the context in which the player controls are used.
 * @param attrs Represents the attributes to be used by the player controls.
 */
class PlayerControlsImpl(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), PlayerControls {

    private val binding: PlayerControlsBinding

    private lateinit var presenter: PlayerControlsPresenter

    private lateinit var skipIntroPresenter: SkipIntroPresenter

    // True between the start and end of a user drag on the seek bar. While it is set, progress is
    // not forwarded to the skip-intro presenter.
    private var isSeeking = false

    // This field is only set to true by setupPlayPauseButton. It then stops current-position text
    // updates.
    private var isFastChannel = false

    /** All the seekable controls, so that they can be shown, hidden and enabled together. */
    private lateinit var seekingControls: List<View>

    private var controlsAnimator: AnimatorSet? = null

    // Starts locked, so progress, position and duration updates are dropped until unlockControls()
    // is called.
    private var isLocked = true

    // The last progress ratio passed to updateProgress. It starts at -1.0f, the same value used
    // for an unknown duration.
    private var lastProgress = -1.0f

    init {
        // Inflate the layout
        binding =
            DataBindingUtil.inflate(
                getLayoutInflater(this),
                R.layout.player_controls,
                this, // parent view
                true // attach to parent
            )
    }

    // Must be called once, before attachment. The lifecycle and touch callbacks read the presenter
    // it creates, and they throw if it has not been assigned.
    fun initialize(
        control: PlaybackControl,
        skipIntroPresenter: SkipIntroPresenter,
        timerFactory: TimerFactory,
        timeFormat: TimeFormatter,
        contentInfo: ContentInfo,
        isLive: Boolean,
        isAudioOnly: Boolean,
        isFastChannel: Boolean
    ) {
        val shortAnimationTimer = timerFactory.create(SHORT_ANIMATION_MILLIS)
        val longAnimationTimer = timerFactory.create(LONG_ANIMATION_MILLIS)
        // The shorter timer becomes the presenter's main timer, which starts the presenter and is
        // stopped on detach. The longer one becomes the countdown timer used to schedule seek
        // requests.
        presenter =
            PlayerControlsPresenter(
                playbackControl = control,
                view = this,
                timeFormatter = timeFormat,
                timer = shortAnimationTimer,
                countdownTimer = longAnimationTimer,
                scheduler = Scheduler(),
                contentInfo = contentInfo,
                isLive = isLive,
                isAudio = isAudioOnly
            )
        this.skipIntroPresenter = skipIntroPresenter
        // This list is what showControls, hideControls and setControlsLocked iterate over, so it
        // must be assigned before any of them runs.
        seekingControls =
            listOf(binding.seekBar, binding.skipBackwardButton, binding.skipForwardButton)

        setupPlayheadPosition(contentInfo.isSimulcast)
        setupPlayPauseButton(isFastChannel)
        setupSkipButtons(isFastChannel)
        setupSeekBar(isFastChannel)
        // Describe the play pause button state according to the initial playback state.
        setPlayPauseButton(PlayPauseState.PAUSE)

        // Bridges the skip-intro presenter to this view. Show and hide toggle the button's
        // visibility and enabled state together, and a skip seeks the presenter's playback control
        // directly.
        val skipIntroListener =
            object : SkipIntroListener {
                override fun onShowSkipIntroButton(type: SkipIntroType) {
                    // The button text is chosen from the type: intro or recap.
                    binding.skipIntro.setContext(type)
                    binding.skipIntro.visibility = VISIBLE
                    binding.skipIntro.isEnabled = true
                }

                override fun onHideSkipIntroButton() {
                    binding.skipIntro.visibility = GONE
                    binding.skipIntro.isEnabled = false
                }

                override fun onSkipTo(seekPositionMillis: Long) {
                    presenter.playbackControl.seek(seekPositionMillis)
                }
            }

        this.skipIntroPresenter.setListener(skipIntroListener)
    }

    // Redraws one marker per content break along the seek bar. For a live stream it does this only
    // when forced. Example: durationMillis 1,800,000 gives 1,800 s. A 1,000 px bar with a 20 px
    // thumb offset gives 960 usable px, or about 0.533 px/s. A break at timecode 900,000 ms is
    // then placed at x = 480.
    override fun updateAdMarkers(playbackState: PlannedPlayback, isLive: Boolean, force: Boolean) {
        // If this method is called when the video is live, we want to make sure we
        // don't override changes made to the ad markers by the seekbar below.
        if (force || !isLive) {
            binding.seekBar.let { seekBar ->
                binding.adMarkersLayout.let { markers ->

                    val totalDurationSeconds = playbackState.durationMillis / 1000

                    // Work out the usable width of the seekbar.
                    val thumbOffset = seekBar.thumbOffset
                    // Before layout, the width is 0, so nothing is drawn and any existing markers
                    // are left in place.
                    val seekBarWidth = seekBar.width
                    // The thumb overhangs both ends of the track, so its offset is removed from
                    // each side.
                    val markerWidth = seekBarWidth - (2 * thumbOffset)

                    // Avoid dividing by zero.
                    if (markerWidth > 0 && totalDurationSeconds > 0) {
                        // Calculate how to size the markers based on the player controls SeekBar.
                        val markerWidthInPixelsPerSecond =
                            markerWidth.toFloat() / totalDurationSeconds

                        // First, remove any existing markers.
                        markers.removeAllViews()

                        // Markers are positioned by their x translation, not by their layout
                        // params, inside the marker layout.
                        playbackState.contentBreaks.breaks.forEach {
                            val view = View(context)

                            val widthHeightInPixels =
                                resources.getDimension(R.dimen.controller_marker_size).toInt()

                            val layoutParams =
                                LayoutParams(
                                    widthHeightInPixels,
                                    widthHeightInPixels,
                                    Gravity.CENTER_VERTICAL
                                )
                            view.background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.player_controls_content_break_indicator
                                )
                            val xOffset = (it.timecode / 1000.0f) * markerWidthInPixelsPerSecond
                            view.x = xOffset

                            markers.addView(view, layoutParams)
                            view.background.alpha = 0xFF

                            // Watched breaks are drawn at half alpha, and unwatched ones fully
                            // opaque.
                            if (it.isWatched) {
                                view.background.alpha = 0x80
                            } else {
                                view.background.alpha = 0xFF
                            }
                        }
                    }
                }
            }
        }
    }

    /** Sets up skip buttons for seeking through content. */
    private fun setupSkipButtons(isFastChannel: Boolean) {
        if (isFastChannel) {
            // Hide the buttons for skipping backwards and forwards
            binding.skipBackwardButton.visibility = View.INVISIBLE
            binding.skipForwardButton.visibility = View.INVISIBLE
        } else {
            // The slide distance is 60 dp converted to pixels. For example, a density of 2.0 gives
            // 120 px.
            val dpPerPixel = resources.displayMetrics.density
            val skipDelta = dpPerPixel * 60.0f

            // The backward button slides left and skips -10 seconds. The forward button mirrors
            // this with positive values.
            setupSkipButton(
                button = binding.skipBackwardButton,
                labelView = binding.skipBackwardText,
                animationDelay = 10000,
                deltaTranslation = 9000,
                translate = -skipDelta,
                skipSeconds = -10
            )

            setupSkipButton(
                button = binding.skipForwardButton,
                labelView = binding.skipForwardText,
                animationDelay = 0,
                deltaTranslation = 1000,
                translate = skipDelta,
                skipSeconds = 10
            )
        }
    }

    /** Hides the skip indicator of the button and sets its click listener. */
    fun setupSkipButton(
        button: ImageView,
        labelView: TextView,
        animationDelay: Int,
        deltaTranslation: Int,
        translate: Float,
        skipSeconds: Int
    ) {
        (button.drawable as LayerDrawable).findDrawableByLayerId(R.id.ic_skip_indicator).alpha = 0

        // All click behaviour, including the label and the translate animation, is handed to
        // SkipButtonClickListener, which receives this view and the button's parameters.
        button.setOnClickListener(
            SkipButtonClickListener(
                this,
                button,
                labelView,
                animationDelay,
                deltaTranslation,
                translate,
                skipSeconds
            )
        )
    }

    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        presenter.playerInteractionListener = playerInteractionListener
    }

    // The layout request is posted so it runs after the current message. The visibility is checked
    // again at that point, so a view hidden in the meantime does not relayout. When the view is
    // not attached, handler is null and nothing is posted.
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        handler?.post {
            if (this.visibility == View.VISIBLE) {
                binding.root.requestLayout()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Start-up work is only scheduled while the presenter reports it has not started. The
        // start task runs on the main timer, and the scheduler gets a 500 ms delay and a presenter
        // callback.
        if (!presenter.started) {
            presenter.timer.schedule(PresenterStartTask(presenter))
            presenter.scheduler.setDelay(500L)
            presenter.scheduler.setCallback(PresenterCallback(presenter))
        }
    }

    // Stops the presenter's timer, scheduler and countdown timer so none of them keep firing after
    // the view leaves the window.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.timer.stop()
        presenter.scheduler.stop()
        presenter.countdownTimer.stop()
    }

    // Every touch that passes through this layout counts as an interaction, whichever child it
    // hits. The event is still handled normally, because super decides whether to intercept it.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        presenter.playerInteractionListener.onInteraction()
        return super.onInterceptTouchEvent(ev)
    }

    // The state must be the SavedState created by onSaveInstanceState; any other Parcelable makes
    // the cast throw.
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        isLocked = savedState.locked
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.locked = isLocked
        return savedState
    }

    // Adds the lock flag to the standard view state, written as a single byte (1 or 0).
    @Suppress("WeakerAccess")
    class SavedState : BaseSavedState {

        var locked: Boolean

        /**
         * A fresh state defaults to unlocked until onSaveInstanceState copies the current flag
         * into it.
         */
        constructor(superState: Parcelable?) : super(superState) {
            locked = false
        }

        constructor(input: Parcel) : super(input) {
            locked = input.readByte().toInt() != 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeByte((if (locked) 1 else 0).toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {

                    override fun createFromParcel(inParcel: Parcel): SavedState {
                        return SavedState(inParcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    // The skip-intro presenter only sees progress while the controls are unlocked and no drag is
    // in progress. Drag positions reported by the seek bar are therefore not forwarded.
    override fun setCurrentProgress(progress: Long) {
        if (!isLocked && !isSeeking) {
            skipIntroPresenter.onProgress(progress)
        }
    }

    // Fast channels never update the position text.
    override fun setCurrentPosition(position: String) {
        if (!isLocked && !isFastChannel) {
            binding.currentPositionText.text = position
        }
    }

    override fun setDuration(formattedDuration: String) {
        if (!isLocked) {
            binding.durationText.text = formattedDuration
        }
    }

    // PAUSE shows the pause icon; any other state shows the play icon.
    override fun setPlayPauseButton(playPauseButtonState: PlayPauseState) {
        if (playPauseButtonState == PlayPauseState.PAUSE) {
            binding.playPauseButton.setImageResource(R.drawable.ic_pause)
        } else {
            binding.playPauseButton.setImageResource(R.drawable.ic_play)
        }
    }

    // Both labels get the same text. Non-negative values gain a plus sign: 10 becomes "+10" and 0
    // becomes "+0". Negative values keep their own minus, so -10 becomes "-10".
    override fun setSkipSeconds(seconds: Long) {
        var labelText =
            if (seconds >= 0) {
                "+$seconds"
            } else {
                seconds.toString()
            }
        binding.skipBackwardText.text = labelText
        binding.skipForwardText.text = labelText
    }

    // Shows the duration text along with the seek bar and skip buttons. hideControls sets the same
    // views to GONE.
    override fun showControls() {
        binding.durationText.visibility = View.VISIBLE
        for (view in seekingControls) {
            view.visibility = View.VISIBLE
        }
    }

    override fun hideControls() {
        binding.durationText.visibility = View.GONE
        for (view in seekingControls) {
            view.visibility = View.GONE
        }
    }

    override fun unlockControls() {
        setControlsLocked(false)
    }

    override fun lockControls() {
        setControlsLocked(true)
    }

    // The seek bar is rewritten only when the progress ratio changes. For example, 30,000 of
    // 120,000 ms gives 0.25, and a repeat of 0.25 leaves the bar alone. A duration of -1 maps to
    // -1.0f, so no update happens if lastProgress is still at its initial value. A duration of 0
    // maps to 0.0f, which avoids dividing by zero.
    override fun updateProgress(progressMillis: Long, durationMillis: Long) {
        if (isLocked) {
            return
        }

        val newProgress =
            when (durationMillis) {
                -1L -> -1.0f
                0L -> 0.0f
                else -> progressMillis.toFloat() / durationMillis
            }

        if (newProgress != lastProgress) {
            // The bar works in raw milliseconds, with max as the duration and progress as the
            // position, both narrowed to Int.
            binding.seekBar.max = durationMillis.toInt()
            binding.seekBar.progress = progressMillis.toInt()
        }
        lastProgress = newProgress
    }

    /** Sets up the play pause button. */
    private fun setupPlayPauseButton(isFastChannel: Boolean) {
        // On fast channels the button is hidden and gets no click listener. This branch is also
        // where the isFastChannel field is recorded.
        if (isFastChannel) {
            binding.playPauseButton.visibility = View.INVISIBLE
            this.isFastChannel = true
        } else {
            binding.playPauseButton.setOnClickListener { presenter.onPlayPauseClicked() }
        }
    }

    /**
     * Sets up the seek bar for scrubbing through content.
     *
     * @param isFastChannel true if the seek bar is hidden
     */
    private fun setupSeekBar(isFastChannel: Boolean) {
        if (isFastChannel) {
            // hide the seek bar for the fast channel
            binding.seekBar.visibility = View.INVISIBLE
        } else {
            binding.seekBar.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Only drags by the user update the position text and count as
                        // interaction. A negative progress skips the text update but still counts
                        // as an interaction.
                        if (fromUser) {
                            // ignore programmatic changes to the progress
                            if (progress >= 0) {
                                val position = progress.toLong()
                                val formattedPosition = presenter.timeFormatter.format(position)
                                // These calls go back through the view interface, so the lock,
                                // fast-channel and seeking checks in those methods still apply.
                                presenter.view.setCurrentPosition(formattedPosition)
                                presenter.view.setCurrentProgress(position)
                            }
                            presenter.playerInteractionListener.onInteraction()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        isSeeking = true
                    }

                    // The drag flag is cleared first, then the final position is reported. The
                    // request is marked and a SeekRequest is scheduled on the countdown timer, so
                    // the seek is handed off to that timer rather than run here.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        isSeeking = false
                        presenter.onSeekFinished("", seekBar.progress, seekBar.max, 0)
                        presenter.seekRequested = true
                        presenter.countdownTimer.schedule(SeekRequest(presenter))
                    }
                }
            )
        }
    }

    /** Locks or unlocks the seeking controls and dims them while locked. */
    fun setControlsLocked(lock: Boolean) {
        // Locking disables every seeking control and drops the seek bar to half alpha. The skip
        // buttons become fully transparent and unclickable. The skip-intro presenter receives the
        // same enabled state and button alpha.
        isLocked = lock
        seekingControls.forEach { it.isEnabled = !lock }
        binding.seekBar.alpha = if (lock) 0.5f else 1.0f
        val buttonsAlpha =
            if (lock) {
                0.0f
            } else {
                1.0f
            }
        binding.skipBackwardButton.alpha = buttonsAlpha
        binding.skipBackwardButton.isClickable = !lock
        binding.skipForwardButton.alpha = buttonsAlpha
        binding.skipForwardButton.isClickable = !lock

        skipIntroPresenter.setEnabled(!lock)
        skipIntroPresenter.setAlpha(buttonsAlpha)
    }

    // Simulcast content shows no current-position label.
    private fun setupPlayheadPosition(isSimulcast: Boolean) {
        binding.currentPositionText.visibility = if (isSimulcast) View.GONE else View.VISIBLE
    }
}
