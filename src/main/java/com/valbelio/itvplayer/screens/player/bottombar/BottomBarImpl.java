/*
 * Implements the bottom playback bar as a custom FrameLayout that inflates its own layout and
 * finds its child views. After init, it hands decisions to a BottomBarPresenter driven by a
 * one-second main-thread timer. The presenter pushes formatted times, seek bar values and the
 * play/pause icon back through the BottomBar methods. This class forwards clicks, seek bar drags,
 * touches, attach/detach and visibility changes to the presenter. A frozen flag, kept across saved
 * instance state, makes the progress setters ignore input and dims the seek bar. init must run
 * before the view is attached, since the attach and detach callbacks use the presenter.
 */
package com.valbelio.itvplayer.screens.player.bottombar;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valbelio.itvplayer.screens.shared.SystemBarsHider;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.utils.TimeConverter;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.InterceptingSeekBar;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.OnSeekBarChangeListenerAdapter;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

import rx.android.schedulers.AndroidSchedulers;

public final class BottomBarImpl extends FrameLayout implements
        BottomBar,
        SystemBarsHider.InteractionReporter {

    /**
     * Duration value meaning the length is not known; calculatePercent returns it unchanged in
     * that case.
     */
    private static final long UNKNOWN = -1;

    private TextView currentPosition;
    private TextView duration;
    private InterceptingSeekBar seekBar;
    private ImageView playPauseBtnImage;
    private FrameLayout breakViewLayout;
    private View seekBarContainer;
    /**
     * Assigned only in init, so it is null until then despite the annotation.
     */
    @NonNull
    private BottomBarPresenter presenter;

    private boolean isProgressViewsFrozen = false;
    /**
     * The last whole-number percent pushed to the seek bar, used to skip redundant updates. It
     * starts at -1.
     */
    private long previousProgressPercent = -1;

    public BottomBarImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal();
    }

    public BottomBarImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInternal();
    }

    private void initInternal() {
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_bar_layout, this);
        findViews();
    }

    private void findViews() {
        currentPosition = (TextView) findViewById(R.id.playhead_position);
        duration = (TextView) findViewById(R.id.duration);
        seekBar = (InterceptingSeekBar) findViewById(R.id.seek_bar);
        seekBarContainer = findViewById(R.id.seekbar_container);
        playPauseBtnImage = (ImageView) findViewById(R.id.play_pause_image);
        breakViewLayout = (FrameLayout) findViewById(R.id.ad_markers_layout);
    }

    @Override
    public void init(@NonNull PlayerWithAds.PlaybackControl playbackControl) {
        // Ticks every 1000 ms on the Android main thread, so presenter updates can touch views
        // directly.
        OngoingTimer looper = new OngoingTimerFactory(AndroidSchedulers.mainThread())
                .createWithMs(1000);
        // Creating the presenter immediately updates the views, starts the timer and freezes the
        // progress views. The click and seek listeners are wired only afterwards.
        this.presenter = new BottomBarPresenter(playbackControl, this, new TimeConverter(), looper);
        setupPlayPauButton();
        setupSeekBar();
    }

    @Override
    public void showSeekBarAndTimes() {
        seekBarContainer.setVisibility(VISIBLE);

        currentPosition.setVisibility(View.VISIBLE);
        duration.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSeekBarAndTimes() {
        // INVISIBLE rather than GONE keeps the space these views occupy, so the bar's layout does
        // not shift.
        seekBarContainer.setVisibility(INVISIBLE);

        currentPosition.setVisibility(View.INVISIBLE);
        duration.setVisibility(View.INVISIBLE);
    }

    @Override
    public void refresh() {
        presenter.updateViewRequested();
    }

    @Override
    public void unfreezeProgressViews() {
        isProgressViewsFrozen = false;
        seekBar.setEnabled(true);
        seekBarContainer.setAlpha(1f);
    }

    @Override
    public void freezeProgressViews() {
        // While frozen, setCurrentPosition, setDuration and updateSeekBar do nothing, the seek bar
        // rejects input, and its container is drawn at half opacity.
        isProgressViewsFrozen = true;
        seekBar.setEnabled(false);
        seekBarContainer.setAlpha(.5f);
    }

    private void setupPlayPauButton() {
        findViewById(R.id.play_pause_button).setOnClickListener(view -> presenter.onPlayPauseClicked());
    }

    private void setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag only the time label follows the thumb; the actual seek happens
                // once, in onStopTrackingTouch.
                if (fromUser) {
                    presenter.onProgressChangedByUser(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar's max is the duration in ms, so its progress is a position in ms
                // that the presenter passes to seekTo.
                presenter.onSeekBarChanged(seekBar.getProgress());
            }
        });
    }

    @Override
    public boolean isShowing() {
        // Judges showing by this view's alpha being exactly 1, not by its visibility flag.
        // Freezing changes only the container's alpha, so it does not affect this.
        return getAlpha() == 1;
    }

    @Override
    public void setCurrentPosition(String currentPositionString) {
        if (!isProgressViewsFrozen) {
            currentPosition.setText(currentPositionString);
        }
    }

    @Override
    public void setDuration(String durationString) {
        if (!isProgressViewsFrozen) {
            this.duration.setText(durationString);
        }
    }

    @Override
    public void updateSeekBar(long currentPosInMillis, long durationInMillis) {
        if (!isProgressViewsFrozen) {
            long progressPercent = calculatePercent(currentPosInMillis, durationInMillis);
            // The seek bar is touched only when the whole percent changes. At a 3,600,000 ms
            // duration, positions 1,800,000 and 1,830,000 both give 50, so the second call skips
            // it. If the first calls carry an unknown duration, their percent of -1 matches the
            // initial value, so the bar is left alone.
            if (progressPercent != previousProgressPercent) {
                // Both values are narrowed to int, which limits them to Integer.MAX_VALUE ms.
                seekBar.setMax((int) durationInMillis);
                seekBar.setProgress((int) currentPosInMillis);
            }
            previousProgressPercent = progressPercent;
        }
    }

    private long calculatePercent(long currentPosInMillis, long durationInMillis) {
        // The percent is truncated toward zero, and a zero duration gives 0 instead of dividing by
        // zero.
        return durationInMillis != UNKNOWN ?
                durationInMillis != 0 ? (long) (((float) currentPosInMillis / durationInMillis) * 100) :
                        0: UNKNOWN;
    }

    @Override
    public void setPlayPauseButton(PlayPauseButtonState state) {
        if (state == PlayPauseButtonState.PAUSE) {
            playPauseBtnImage.setImageResource(R.drawable.controls_pause);
        } else {
            playPauseBtnImage.setImageResource(R.drawable.controls_play);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs an immediate update and restarts timed updates on each attach; detaching stops the
        // timer.
        presenter.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        reportVisibilityChange();
    }

    private void reportVisibilityChange() {
        // getHandler() is null while the view is detached, so visibility changes made then are not
        // reported. Otherwise the presenter is notified on a later main-loop pass, after this
        // change has been applied.
        Handler handler = getHandler();
        if (handler != null) {
            handler.post(() -> presenter.onVisibilityChanged());
        }
    }

    @Override
    public void showAdBreaksInternal(PlayerWithAds.PlaybackReporter playbackState) {
        AdBreaksDrawer adBreaksDrawer =
                new AdBreaksDrawer(seekBar, breakViewLayout, getContext(), getResources());
        adBreaksDrawer.draw(playbackState);
    }

    @Override
    public void setUserInteractionListener(SystemBarsHider.UserInteractionListener userInteractionListener) {
        presenter.setUserInteractionListener(userInteractionListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch passing through the bar counts as user interaction. Returning the default
        // result keeps events flowing to the child views.
        presenter.onInterceptTouchEvent();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.isProgressViewsFrozen = isProgressViewsFrozen;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState produced by onSaveInstanceState; any other Parcelable type fails
        // the cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Reapplying through freeze or unfreeze restores the seek bar's enabled state and alpha,
        // not just the flag.
        if (savedState.isProgressViewsFrozen) {
            freezeProgressViews();
        } else {
            unfreezeProgressViews();
        }
    }

    static class SavedState extends BaseSavedState {
        boolean isProgressViewsFrozen;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the flag after the super state, matching the order in writeToParcel.
            this.isProgressViewsFrozen = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(isProgressViewsFrozen ? 1 : 0);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
