/*
 * Hosts the player's bottom bar (play/pause icon, position and duration labels, a seek bar, a
 * channel label and an ad-break marker layer) and passes user input and lifecycle events to a
 * BottomBarPresenter. `init` must run before anything that reaches the presenter, because it
 * creates the presenter and wires the listeners. The presenter then pushes formatted text,
 * seek-bar positions and button state back through the BottomBar methods. A frozen flag, which
 * starts true and is kept across state save and restore, makes position, duration and seek-bar
 * updates from the presenter ignored until the views are unfrozen.
 */
package com.valbelio.itvplayer.ui.player.bottombar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.library.views.InterceptingSeekBar
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.utils.ongoingtimer.OngoingTimerFactory

class BottomBarImpl
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BottomBar {

    private lateinit var presenter: BottomBarPresenter
    private lateinit var currentPosition: TextView
    private lateinit var duration: TextView
    private lateinit var seekBar: InterceptingSeekBar
    private lateinit var playPauseBtnImage: ImageView
    // Starts frozen, so the presenter's progress updates are dropped until unfreezeProgressViews
    // is called.
    private var isProgressViewsFrozen: Boolean = true
    // Last whole-number percent passed to the seek bar, used by updateSeekBar to skip redundant
    // redraws.
    private var previousProgressPercent: Long = UNKNOWN

    // breakViewLayout holds the ad-break markers for programs
    private lateinit var breakViewLayout: FrameLayout
    private lateinit var channel: TextView

    // Judged by alpha, not by visibility, so a bar faded to any alpha below 1 counts as not
    // showing.
    override val isShowing: Boolean
        get() = this.alpha == 1f

    init {
        LayoutInflater.from(context).inflate(R.layout.player_bottom_bar, this)
        findViews()
    }

    private fun findViews() {
        currentPosition = findViewById(R.id.playhead_position)
        duration = findViewById(R.id.duration)
        seekBar = findViewById(R.id.seek_bar)
        playPauseBtnImage = findViewById(R.id.play_pause_button)
        breakViewLayout = findViewById(R.id.ad_markers_layout)
        channel = findViewById(R.id.channel_name)
    }

    override fun init(
        control: PlaylistPlayer.Controls,
        ongoingTimerFactory: OngoingTimerFactory,
        timeFormat: TimeFormat,
        contentInfo: ContentInfo
    ) {
        // The presenter gets this view and a timer created with 1000 ms; until this runs, any call
        // that touches presenter throws because it is lateinit.
        presenter =
            BottomBarPresenterImpl(
                control,
                this,
                timeFormat,
                ongoingTimerFactory.createWithMs(1000L),
                contentInfo
            )

        setupPlayPauButton()
        setupSeekBar()
        // The bar starts showing the pause icon.
        setPlayPauseButton(BottomBar.PlayPauseButtonState.PAUSE)
    }

    override fun updateSeekBarAndDuration() {
        presenter.updateSeekbarAndDuration()
    }

    override fun showChannel(channelName: String) {
        channel.visibility = View.VISIBLE
        channel.text = channelName
    }

    override fun setTimeSlot(timeslot: String) {
        // Unlike setCurrentPosition, this ignores the frozen flag.
        currentPosition.text = timeslot
    }

    override fun hideChannel() {
        channel.visibility = View.GONE
    }

    override fun showSeekBarAndDuration() {
        seekBar.visibility = View.VISIBLE
        duration.visibility = View.VISIBLE
    }

    override fun hideSeekBarAndDuration() {
        seekBar.visibility = View.GONE
        duration.visibility = View.GONE
    }

    override fun refresh() {
        presenter.updateViewRequested()
    }

    override fun unfreezeProgressViews() {
        // Enabling and full alpha go together with the flag so the seek bar looks and acts live
        // again.
        isProgressViewsFrozen = false
        seekBar.isEnabled = true
        seekBar.alpha = 1f
    }

    override fun freezeProgressViews() {
        isProgressViewsFrozen = true
        seekBar.isEnabled = false
        seekBar.alpha = 0.5f
    }

    private fun setupPlayPauButton() {
        findViewById<View>(R.id.play_pause_button).setOnClickListener { presenter.onPlayPauseClicked() }
    }

    private fun setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Not used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only the final position at release is sent as a seek, so dragging does not seek
                // on every step.
                presenter.onSeekBarChanged(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set by updateSeekBar is not from the user, so it is not sent back to
                // the presenter.
                if (fromUser) {
                    presenter.onProgressChangedByUser(progress.toLong())
                }
            }
        })
    }

    override fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        presenter.setPlayerInteractionListener(playerInteractionListener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch that passes through the bar is reported, and the default result is returned
        // so child views still receive it.
        presenter.onInterceptTouchEvent()
        return super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentPosition(position: String) {
        if (!isProgressViewsFrozen) {
            currentPosition.text = position
        }
    }

    override fun setDuration(duration: String) {
        if (!isProgressViewsFrozen) {
            this.duration.text = duration
        }
    }

    override fun updateSeekBar(currentPosInMillis: Long, durationInMillis: Long) {
        if (isProgressViewsFrozen) {
            return
        }

        // Example: with a duration of 200000 ms, positions 1000 and 1999 both give 0 percent and
        // leave the bar alone, while 2000 gives 1 and moves it.
        val currentPercent = calculatePercent(currentPosInMillis, durationInMillis)
        // With an unknown duration the percent is UNKNOWN, the same as the starting value, so the
        // bar stays unchanged.
        if (currentPercent != previousProgressPercent) {
            seekBar.max = durationInMillis.toInt()
            seekBar.progress = currentPosInMillis.toInt()
        }
        previousProgressPercent = currentPercent
    }

    private fun calculatePercent(currentPosInMillis: Long, duration: Long): Long {
        // A zero duration yields 0 rather than dividing by zero.
        if (duration == PlaylistPlayer.Info.UNKNOWN_DURATION) {
            return UNKNOWN
        }
        return if (duration != 0L) {
            (currentPosInMillis.toFloat() / duration.toFloat() * 100).toLong()
        } else {
            0L
        }
    }

    override fun setPlayPauseButton(state: BottomBar.PlayPauseButtonState) {
        if (state == BottomBar.PlayPauseButtonState.PAUSE) {
            playPauseBtnImage.setImageResource(R.drawable.pause_icon)
        } else {
            playPauseBtnImage.setImageResource(R.drawable.play_icon)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        reportVisibilityChange()
    }

    private fun reportVisibilityChange() {
        // The handler is null while the view is detached, so no change is reported then, and
        // posting delays the report until the current message has finished.
        handler?.let { handler -> handler.post { presenter.onVisibilityChanged() } }
    }

    override fun showAdBreaksInternal(playbackState: PlaylistPlayer.Info) {
        // A new drawer is built on each call and draws against the current seek bar and marker
        // layout.
        AdBreaksDrawer(seekBar, breakViewLayout, context, resources).draw(playbackState)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()!!
        val savedState = SavedState(superState)
        savedState.isProgressViewsFrozen = isProgressViewsFrozen
        return savedState
    }

    // Reapplying through freeze or unfreeze restores the seek bar's enabled state and alpha as
    // well as the flag.
    public override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState?
        super.onRestoreInstanceState(savedState!!.superState)
        if (savedState.isProgressViewsFrozen) {
            freezeProgressViews()
        } else {
            unfreezeProgressViews()
        }
    }

    // Adds only the frozen flag to the default view state.
    class SavedState : BaseSavedState {

        var isProgressViewsFrozen = false

        constructor(superState: Parcelable) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            // Read in the same position it was written by writeToParcel, as a single byte where
            // anything but 0 means frozen.
            isProgressViewsFrozen = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeByte(if (isProgressViewsFrozen) 1.toByte() else 0.toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val UNKNOWN = -1L
    }
}
