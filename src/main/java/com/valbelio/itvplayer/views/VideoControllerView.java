/*
 * Overlay of transport controls for a MediaPlayerControl, with a seek bar, elapsed and remaining
 * time, title or channel logo, and markers for ad breaks. show() attaches the view to the anchor,
 * fading it back in when a hide fade has run before, and then doShow() starts a once-a-second
 * SHOW_PROGRESS loop on the MessageHandler and schedules a FADE_OUT. hide() fades the alpha to 0
 * over 300 ms and detaches the view when the fade ends. The seek bar runs from 0 to 1000 across
 * the programme duration; dragging pauses the progress loop and seeks only on release.
 * setAnchorView() and setMediaPlayer() are expected before show(), because many paths use player
 * and anchor directly.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteButton;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.custom.FullscreenLeanBack;
import com.valbelio.itvplayer.screens.player_legacy.MediaPlayerControl;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTabs;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.utils.MiscUtils;
import com.valbelio.itvplayerlibrary.event.StreamSetupDoneEvent;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;

/**
 * A view containing controls for a MediaPlayerControl: a play/pause button,
 * a title bar and a progress slider showing the ad breaks. It takes care of
 * synchronizing the controls with the state of the player.
 * <p>
 * While shown, the controls are attached to the parent view specified with a
 * call to setAnchorView(), and they are removed from it again when hidden.
 */
public class VideoControllerView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = VideoControllerView.class.getSimpleName();
    private static final String PLAY_PAUSE_BUTTON_IMAGE_PAUSE = "play_pause_button_image_pause";
    private static final String PLAY_PAUSE_BUTTON_IMAGE_PLAY = "play_pause_button_image_play";
    /**
     * Marker edge length in pixels, read while the field is initialised, which is before init()
     * runs; getMarkerXOffset() uses half of it to centre a marker on its x position.
     */
    private final float MARKER_SIZE = getResources().getDimension(R.dimen.controller_marker_size);
    /**
     * Fade-out length in ms for hide; the fade back in in doShowAnimation() lasts only 1 ms.
     */
    private final int ANIMATION_LENGTH = 300;

    private MediaPlayerControl player;
    private ViewGroup anchor;
    private ProgressBar progressBar;
    private TextView remaining, position, programmeTitle;
    private ImageView playPauseImg;
    private ImageButton moreEpisodesButton;
    private ViewGroup playPauseButton;
    private FrameLayout breakViewLayout;
    private RelativeLayout seekbarContainer;

    /**
     * Set true in doShow() after attaching and set false at the start of the hide fade, so it
     * already reads false during the 300 ms fade.
     */
    private boolean isShowing;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress() skips all updates
     * meanwhile so the thumb the user holds is not overwritten.
     */
    private boolean isDragging;
    private boolean isSimulcast;
    /**
     * Set for 500 ms after a play/pause toggle; updatePausePlay() leaves the icon untouched while
     * it is set.
     */
    private boolean isPlayPauseLocked;
    /**
     * Gates doPauseResume(); because it starts false, taps on play/pause do nothing until
     * setPausePlayEnabled(true).
     */
    private boolean isPausePlayEnabled = false;

    /**
     * Seek target in seconds, computed while dragging, applied in onStopTrackingTouch and then
     * reset to 0.
     */
    private long newPosition;
    private TalkbackManager talkbackManager;
    private ValueAnimator showAnim;
    private ValueAnimator hideAnim;
    private ViewGroup backNavContainer;
    private ViewGroup topBar;
    private ViewGroup controlsBar;
    /**
     * Last ad breaks read from the player; kept while player is null so markers can still be
     * redrawn from it.
     */
    private SuccinctBreakInfo[] breakInfo;
    private ImageView channelLogo;
    /**
     * Plain Handler used only to post the 500 ms unlock runnable from lockPlayPauseTemporarily().
     */
    private Handler handlerNew;
    private OnVideoControllerVisibilityChangeListener visibilityListener;
    private MediaRouteButton mediaRouteBtn;

    /**
     * Message codes for MessageHandler; ANIMATION_TIMEOUT is the default auto-hide delay of 3000
     * ms.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int ANIMATION_TIMEOUT = 3000;

    public VideoControllerView(Context context) {
        super(context);
        init(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * Refreshes the play/pause icon at once to match the new player's state.
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        updatePausePlay();
    }

    /**
     * Set the view that acts as the anchor for the control view.
     *
     * @param view The view to which to anchor the controller when it is visible.
     */
    public void setAnchorView(ViewGroup view) {
        // Must be set before show(); hide() returns early while it is null.
        anchor = view;
    }

    /**
     * Remove the controller from the anchor view.
     */
    private void removeFromAnchorView() {
        // Called only from the end callback of the hide fade.
        anchor.removeView(this);
    }

    /**
     * Notifies VideoControllerView whether the video is a simulcast (the program being played is a simulcast)
     *
     * @param isSimulcast True if simulcast
     */
    public void setSimulcast(boolean isSimulcast) {
        this.isSimulcast = isSimulcast;
    }

    /**
     * Looks up children of the inflated layout; the progress view is cast to SeekBar but stored as
     * a ProgressBar, so later code casts it back for the thumb offset and listener.
     */
    private void getViews(View v) {
        playPauseButton = (ViewGroup) v.findViewById(R.id.play_pause);
        playPauseImg = (ImageView) v.findViewById(R.id.play_pause_image);
        position = (TextView) v.findViewById(R.id.position);
        seekbarContainer = (RelativeLayout) v.findViewById(R.id.controller_seekbar_container);
        progressBar = (SeekBar) v.findViewById(R.id.progress);
        progressBar.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                /**
                 * As the width of the VideoControllerView changes the breaks points
                 * need to be repositioned accordingly.
                 */
                if (right != oldRight) {
                    updateMarkers();
                }
            }
        });
        breakViewLayout = (FrameLayout) v.findViewById(R.id.ad_markers_layout);
        remaining = (TextView) v.findViewById(R.id.duration);
        moreEpisodesButton = (ImageButton) v.findViewById(R.id.more_episodes);
        programmeTitle = (TextView) v.findViewById(R.id.controller_title);
        backNavContainer = (ViewGroup) v.findViewById(R.id.back_navigation_container);
        topBar = (ViewGroup) v.findViewById(R.id.controller_top_bar_container);
        controlsBar = (ViewGroup) v.findViewById(R.id.controller_controls_bar_container);
        channelLogo = (ImageView) v.findViewById(R.id.controller_channel_logo);
        mediaRouteBtn = (MediaRouteButton) v.findViewById(R.id.mediaRouteBtn);
    }

    /**
     * All clicks go to onClick(), which tells the sources apart by comparing references.
     */
    private void setListeners() {
        topBar.setOnClickListener(this);
        channelLogo.setOnClickListener(this);
        controlsBar.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        moreEpisodesButton.setOnClickListener(this);
        backNavContainer.setOnClickListener(this);
        ((SeekBar) progressBar).setOnSeekBarChangeListener(this);
    }

    /**
     * Created through the no-argument Handler constructor, so messages run on the looper of the
     * thread that builds this view.
     */
    private final Handler handler = new MessageHandler(this);

    /**
     * Static and holding only a weak reference, so delayed FADE_OUT or SHOW_PROGRESS messages do
     * not keep the view reachable.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<VideoControllerView> view;

        MessageHandler(VideoControllerView aView) {
            view = new WeakReference<>(aView);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoControllerView videoControllerView = view.get();
            // Drops messages once the view is collected or has no player, so neither the fade nor
            // the progress loop runs without a player.
            if (videoControllerView == null || videoControllerView.player == null) {
                return;
            }

            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    videoControllerView.hide();
                    break;
                case SHOW_PROGRESS:
                    videoControllerView.updateMarkers();
                    pos = videoControllerView.setProgress();
                    if (!videoControllerView.isDragging && videoControllerView.isShowing && videoControllerView.player.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Reschedules the tick only while the bar is visible, the user is not
                        // dragging and playback runs; otherwise the loop stops until doShow() or
                        // onStopTrackingTouch() sends SHOW_PROGRESS again. The position is in
                        // seconds, so the next tick comes after 1000 ms.
                        sendMessageDelayed(msg, 1000);
                    }
                    break;
            }
        }
    }


    /**
     * Clears any children, inflates video_controller with no parent and adds it with MATCH_PARENT
     * params, so the params of the XML root are not used. The application context must be an
     * ItvPlayerApplication, or the cast for the TalkbackManager fails.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        removeAllViews();
        View v = inflater.inflate(R.layout.video_controller, null);
        getViews(v);
        setListeners();
        // Progress is in thousandths of the duration; for example 600 s into 1800 s gives 333.
        progressBar.setMax(1000);
        addView(v, vlp);
        handlerNew = new Handler();
        talkbackManager = ((ItvPlayerApplication) context.getApplicationContext()).getTalkbackManager();
    }

    /**
     * Show the controller on screen. It will go away
     * automatically after 3 seconds of inactivity.
     */
    public void show() {
        show(ANIMATION_TIMEOUT);
    }

    /**
     * Disables the more-episodes button whenever a player is set; an IncompatibleClassChangeError
     * thrown here is logged instead of propagated.
     */
    private void disableUnsupportedButtons() {
        try {
            if (player != null) {
                moreEpisodesButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ex) {
            DebugLog.e(TAG, "error " + ex);
        }
    }

    /**
     * Add the control to the parent view if it is not already attached
     */
    private void addToAnchorView() {
        // Attaches only while the view has no parent, since adding a view that already has a
        // parent would throw; repeated shows therefore add it once.
        if (getParent() == null) {
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
            );

            anchor.addView(this, tlp);
        }
    }

    /**
     * Show the controller on screen. It will go away automatically after the given timeout.
     *
     * @param timeout The timeout in milliseconds. Use 0 to show
     *                the controller until hide() is called.
     */
    public void show(final int timeout) {
        // When hidden and anchored, cancels any hide fade, refreshes controls and progress,
        // focuses play/pause, and tries a fade-in whose end runs doShow(). Otherwise, or when no
        // fade started, doShow() runs at once, which for a visible view just restarts the progress
        // loop and the auto-hide timer.
        boolean animationStarted = false;

        if (!isShowing && anchor != null) {
            // The hide fade's listeners are removed before it is ended, so its end callback cannot
            // detach the view that is about to be shown.
            stopHideAnimation();
            updateControlsViewState();
            setProgress();
            if (playPauseButton != null) {
                playPauseButton.requestFocus();
            }
            disableUnsupportedButtons();
            animationStarted = doShowAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    doShow(timeout);
                }
            });
        }

        if (!animationStarted) {
            doShow(timeout);
        }
    }

    /**
     * For simulcast the title is taken as a simulcast parameter id and mapped to a channel logo;
     * otherwise it fills the title text, and a null title blanks the text.
     */
    private void doShowTitle() {
        String title = player.getProgrammeTitle();
        if (player.isSimulcast()) {
            channelLogo.setVisibility(View.VISIBLE);
            setChannelLogo(title);
        } else if (title != null) {
            programmeTitle.setVisibility(View.VISIBLE);
            programmeTitle.setText(title);
        } else {
            programmeTitle.setText("");
        }
        setUpActionContentDescription(title);
    }

    /**
     * Builds the back button's spoken description from resource strings: back_to, then the
     * accessible channel name and page for simulcast, or the title and episode_page otherwise. A
     * null title leaves the description unchanged.
     */
    private void setUpActionContentDescription(@NonNull String title) {
        if (title != null) {
            String actionDesc = getContext().getString(R.string.back_to) + " ";
            if (player.isSimulcast()) {
                String accessibleChannelName = getAccessibleChannelName(title);
                actionDesc += accessibleChannelName + " " + getContext().getString(R.string.page);
            } else {
                actionDesc += title + " " + getContext().getString(R.string.episode_page);
            }
            backNavContainer.setContentDescription(actionDesc);
        }
    }

    /**
     * An id with no matching tab leaves whatever logo was set before.
     */
    private void setChannelLogo(@NonNull String title) {
        ScreenTab pagerTab = ScreenTabs.getPagerTabBySimulcastParamId(title);
        if (pagerTab != null) {
            channelLogo.setImageResource(pagerTab.getEpisodeLogoResourceId());
        }
    }

    /**
     * Returns an empty string for an id with no matching tab, so the description then holds no
     * channel name.
     */
    private String getAccessibleChannelName(@NonNull String title) {
        ScreenTab pagerTab = ScreenTabs.getPagerTabBySimulcastParamId(title);
        if (pagerTab != null) {
            return getResourcesString(pagerTab.getAccessibleNameResourceId());
        }
        return "";
    }

    private String getResourcesString(int id) {
        return getContext().getResources().getString(id);
    }


    /**
     * The attach, title setup, icon refresh and listener call happen once per show cycle, guarded
     * by isShowing; every call restarts the progress loop and the auto-hide timer.
     */
    private void doShow(int timeout) {
        if (!isShowing) {
            doShowTitle();
            addToAnchorView();
            setIsShowing(true);
            setSeekBarInteractivity();
            updatePausePlay();
            if (visibilityListener != null) {
                visibilityListener.OnVideoControllerShow();
            }
        }

        // The first tick runs right away; MessageHandler reschedules it every second while
        // conditions allow.
        handler.sendEmptyMessage(SHOW_PROGRESS);

        Message msg = handler.obtainMessage(FADE_OUT);
        DebugLog.d(TAG, "TITLE == " + player.getProgrammeTitle());
        // Auto-hide is scheduled only for a nonzero timeout and only while TalkBack is off. Any
        // pending FADE_OUT is removed first, so the timer restarts from now.
        handler.removeMessages(FADE_OUT);
        if (timeout != 0 && !talkbackManager.isTalkbackEnabled()) {
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * @param isShowing whether VideoControllerView has been fully SHOWN or not
     */
    private void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }


    /**
     * The listener is told only while isShowing is true, so a second hide() during the fade does
     * not notify twice. The progress loop is stopped, and an IllegalArgumentException from these
     * steps is logged and swallowed.
     */
    public void hide() {
        if (anchor == null) {
            return;
        }
        try {
            if (visibilityListener != null && isShowing()) {
                visibilityListener.OnVideoControllerHide();
            }
            doHideAnimation();
            collapseSystemBars();
            handler.removeMessages(SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            DebugLog.e(TAG, ex.toString());
        }
    }

    /**
     * Only the hide fade lowers the alpha, so a fade back to 1 is needed only once hideAnim
     * exists. It lasts 1 ms and calls the listener at its end; false tells show() to call doShow()
     * itself.
     */
    private boolean doShowAnimation(AnimatorListenerAdapter listener) {
        boolean animationStarted = true;
        if (hideAnim != null) {
            DebugLog.d(TAG, "VideoControllerView animation:: opening ::  Y: " + getY());
            showAnim = ObjectAnimator.ofFloat(this, "alpha", 1f);
            showAnim.setDuration(1);
            showAnim.addListener(listener);
            showAnim.start();
        } else {
            animationStarted = false;
        }
        return animationStarted;
    }

    /**
     * Ends any pending show fade with its listener removed, so doShow() cannot run mid-hide, marks
     * the view hidden at once, then fades alpha to 0 over ANIMATION_LENGTH and detaches the view
     * when the fade ends.
     */
    private void doHideAnimation() {
        DebugLog.d(TAG, "VideoControllerView animation:: closing :: Y: " + getY());
        stopShowAnimation();
        setIsShowing(false);
        hideAnim = ObjectAnimator.ofFloat(this, "alpha", 0f);
        hideAnim.setDuration(ANIMATION_LENGTH);
        hideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeFromAnchorView();
                setIsShowing(false);

            }
        });
        hideAnim.start();
    }

    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, which would otherwise
     * run the show callback.
     */
    private void stopShowAnimation() {
        if (showAnim != null) {
            showAnim.removeAllListeners();
            showAnim.end();
        }
    }

    /**
     * Same as stopShowAnimation(): ending without listeners jumps the alpha to 0 without detaching
     * the view.
     */
    private void stopHideAnimation() {
        if (hideAnim != null) {
            hideAnim.removeAllListeners();
            hideAnim.end();
        }
    }

    /**
     * Returns the current position in seconds, or 0 when there is no player or the user is
     * dragging. Example: position 450 s of 1800 s gives pct 0.25 and progress 250.
     */
    private int setProgress() {
        if (player != null && !isDragging) {
            int position = player.getCurrentPositionInSeconds();
            int duration = player.getDurationInSeconds();
            int remaining = player.getTimeRemainingInSeconds();

            updateScrollBarState();

            // A zero or negative duration leaves the bar where it was instead of dividing by zero.
            if (duration > 0) {
                float pct = (float) position / (float) duration;
                long pos = (long) (1000F * pct);
                progressBar.setProgress((int) pos);
            }

            this.remaining.setText(MiscUtils.stringFromDurationInSeconds(remaining));

            String formatted = MiscUtils.stringFromDurationInSeconds(position);
            if (formatted != null) {
                // Formatted strings shorter than 7 characters get two leading spaces.
                if (formatted.length() < 7) {
                    formatted = "  " + formatted;
                }
                this.position.setText(formatted);
            }
            return position;
        }
        return 0;
    }

    /**
     * For simulcast the seek bar and both times become INVISIBLE, which keeps their layout space,
     * rather than GONE.
     */
    private void updateControlsViewState() {
        if (player.isSimulcast()) {
            seekbarContainer.setVisibility(View.INVISIBLE);
            remaining.setVisibility(View.INVISIBLE);
            position.setVisibility(View.INVISIBLE);
        } else {
            seekbarContainer.setVisibility(View.VISIBLE);
            remaining.setVisibility(View.VISIBLE);
            position.setVisibility(View.VISIBLE);
        }
        updateScrollBarState();
    }

    /**
     * Outside simulcast, seeking is disabled and the bar container drawn at half opacity during an
     * ad break; the alpha is written only when it differs from the target.
     */
    private void updateScrollBarState() {
        if (!player.isSimulcast()) {
            if (player.isInBreak()) {
                progressBar.setEnabled(false);
                if(seekbarContainer.getAlpha() != 0.5F) {
                    seekbarContainer.setAlpha(0.5F);
                }
            } else {
                progressBar.setEnabled(true);
                if(seekbarContainer.getAlpha() != 1F) {
                    seekbarContainer.setAlpha(1F);
                }
            }
        }
    }

    /**
     * The tag records which icon is shown, PLAY_PAUSE_BUTTON_IMAGE_PAUSE while playing and the
     * play constant otherwise; nothing changes while the icon is locked or no player is set.
     */
    private void updatePausePlay() {
        if(!isPlayPauseLocked && player != null) {
            if (player.isPlaying()) {
                playPauseImg.setImageResource(R.drawable.controls_pause);
                playPauseButton.setTag(PLAY_PAUSE_BUTTON_IMAGE_PAUSE);
            } else {
                playPauseImg.setImageResource(R.drawable.controls_play);
                playPauseButton.setTag(PLAY_PAUSE_BUTTON_IMAGE_PLAY);
            }
        }
    }

    /**
     * Reads the isSimulcast field set through setSimulcast(), not player.isSimulcast().
     */
    private void setSeekBarInteractivity() {
        if (isSimulcast) {
            progressBar.setEnabled(false);
        } else {
            progressBar.setEnabled(true);
        }
    }

    /**
     * Flips the icon to the target state first and locks it for 500 ms, so updatePausePlay(),
     * which asks player.isPlaying(), does not switch it back while the player catches up. Then the
     * auto-hide timer restarts.
     */
    public void doPauseResume() {
        if (player !=null && isPausePlayEnabled){
            if (player.isPlaying()) {
                applyTempWorkaroundForPause();
                player.pause(false);
            } else {
                applyTempWorkaroundForPlay();
                player.start();
            }
            updatePausePlay();
            show(ANIMATION_TIMEOUT);
        }
    }

    private void applyTempWorkaroundForPause() {
        playPauseImg.setImageResource(R.drawable.controls_play);
        lockPlayPauseTemporarily();
    }

    private void applyTempWorkaroundForPlay() {
        playPauseImg.setImageResource(R.drawable.controls_pause);
        lockPlayPauseTemporarily();
    }

    /**
     * After 500 ms the lock is cleared and the icon resynced with the player's real state.
     */
    private void lockPlayPauseTemporarily(){
        isPlayPauseLocked = true;
        handlerNew.postDelayed(new Runnable() {
            @Override
            public void run() {
                isPlayPauseLocked = false;
                updatePausePlay();
            }
        }, 500);
    }

    /**
     * In the legacy experience a touch toggles the controls. Otherwise it toggles them only during
     * an ad break, showing the system bars before showing the controls; outside a break it only
     * collapses the system bars. The context must be an Activity.
     */
    public void handleControlTouch() {
        if (FullscreenLeanBack.isLegacyExperience((Activity) getContext())) {
            if (isShowing()) {
                hide();
            } else {
                show(ANIMATION_TIMEOUT);
            }
        } else {
            if (player.isInBreak()) {
                if (isShowing()) {
                    hide();
                } else {
                    FullscreenLeanBack.setActivityShowAll((Activity) getContext());
                    show(ANIMATION_TIMEOUT);
                }
            } else {
                collapseSystemBars();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached, so StreamSetupDoneEvent reaches this view only between
        // attaching to the anchor and being removed from it.
        EventBusVarious.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBusVarious.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onPlayListDataLoaded(StreamSetupDoneEvent event) {
        updateMarkers();
    }

    /**
     * Refreshes breakInfo from the player when one is set, then redraws markers from whatever
     * breakInfo holds.
     */
    private void updateMarkers() {
        if (player != null) {
            breakInfo = player.getAdBreaks();
        }
        if (breakInfo != null) {
            updateBreakInfo();
        }
    }

    /**
     * Also enables or disables the button view itself to match.
     */
    public void setPausePlayEnabled(boolean isEnabled) {
        isPausePlayEnabled = isEnabled;
        playPauseButton.setEnabled(isPausePlayEnabled);
    }

    public boolean isPausePlayEnabled(){
        return isPausePlayEnabled;
    }

    @Override
    public void onClick(View v) {
        if (v == playPauseButton) {
            doPauseResume();
        } else if (v == controlsBar || v == topBar) {
            DebugLog.d(TAG, "TRANSPORT_CONTROLS :: TOP OR CONTROLS BARS CLICKED ");
            show(ANIMATION_TIMEOUT);
        }
        if (v == moreEpisodesButton) {
            DebugLog.d(TAG, "TRANSPORT_CONTROLS :: UP MORE EPISODES CLICKED ");
            show(ANIMATION_TIMEOUT);
        } else if (v == backNavContainer || v == programmeTitle || v == channelLogo) {
            DebugLog.d(TAG, "TRANSPORT_CONTROLS :: UP BUTTON CLICKED ");
            player.close();
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (player == null || !fromUser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return;
        }

        // Long arithmetic keeps duration times progress from overflowing an int; for example 1800
        // s at progress 250 gives 450 s elapsed and 1350 s remaining.
        long duration = player.getDurationInSeconds();
        newPosition = (duration * progress) / 1000L;
        String time = MiscUtils.stringFromDurationInSeconds((int) newPosition);
        position.setText(time);

        String timeRemaining = MiscUtils.stringFromDurationInSeconds((int)(duration - newPosition));
        remaining.setText(timeRemaining);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        show(60 * 60 * 1000); // Temporarily extend timeout so it doesn't auto-hide

        isDragging = true;

        // By removing these pending progress messages we make sure that we won't
        // update the progress while the user adjusts the SeekBar.
        handler.removeMessages(SHOW_PROGRESS);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // The seek happens only on release; drag updates only changed the time labels.
        isDragging = false;
        player.seekToInSeconds((int) newPosition);

        updatePausePlay();

        newPosition = 0;

        updateControlsViewState();
        setProgress();

        show(ANIMATION_TIMEOUT);
        // Resume the progress updates now that the user is done with the thumb.
        handler.sendEmptyMessage(SHOW_PROGRESS);
    }

    /**
     * Usable track width is the bar width minus the thumb offset on each side, and ratio is pixels
     * per second. Example: width 1040 and thumb offset 20 give 1000 px; over 2000 s that is 0.5
     * px/s, so a break starting at 600000 ms sits 300 px in.
     */
    private void updateBreakInfo() {
        int dur = player.getDurationInSeconds();

        int seekThumbOffset = ((SeekBar) progressBar).getThumbOffset();
        int seekWidth = progressBar.getWidth() - seekThumbOffset * 2;

        if (seekWidth == 0 || dur <= 0) {
            // The width of the progress bar is unknown or there is no duration.
            // The marker info cannot be updated.
            return;
        }

        float ratio = (float) seekWidth / (float) dur;

        // Every marker is rebuilt on each call, so the per-second ticks do not stack duplicate
        // views.
        breakViewLayout.removeAllViews();

        for (int i = 0; i < breakInfo.length; i++) {
            final View breakView = new View(getContext());

            int width = (int) getResources().getDimension(R.dimen.controller_marker_size);
            int height = (int) getResources().getDimension(R.dimen.controller_marker_size);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER_VERTICAL);
            breakView.setBackgroundDrawable(getResources().getDrawable(R.drawable.controller_break_indicator));


            // Calculate the distance of this ad break from the left hand side of the seek bar
            float leftDistance = breakInfo[i].startInMs / 1000 * ratio;
            // Calculate the offset of breakViewLayout
            float offset = getMarkerXOffset(i);
            breakView.setX(leftDistance + offset);
            breakViewLayout.addView(breakView, params);

            setMarkerBackgroundAt(i, breakView);
        }
    }

    /**
     * Centres a marker on the start of the track: thumb offset minus half the marker size, for
     * example 20 - 10/2 = 15 px. The first marker is nudged 1 dp right and the last 1 dp left;
     * with a single break the first-marker case applies.
     */
    private int getMarkerXOffset(int i) {
        int seekThumbOffset = ((SeekBar) progressBar).getThumbOffset();
        float px1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        float defaultOffset = seekThumbOffset - MARKER_SIZE / 2;
        if (i == 0) {
            return (int) (defaultOffset + px1);
        } else if (i == breakInfo.length - 1) {
            return (int) (defaultOffset - px1);
        } else {
            return (int) (defaultOffset);
        }
    }

    /**
     * Watched breaks are drawn at alpha 128 of 255, about half opacity; others at full opacity.
     */
    private void setMarkerBackgroundAt(int i, View breakView) {
        if (breakInfo[i].isWatched) {
            breakView.getBackground().setAlpha(128);
        } else {
            breakView.getBackground().setAlpha(255);
        }
    }

    /**
     * During an ad break the system bars go to low profile; otherwise the activity goes
     * fullscreen.
     */
    private void collapseSystemBars() {
        if(player.isInBreak()) {
            FullscreenLeanBack.setActivityLowProfile((Activity) getContext());
        } else {
            FullscreenLeanBack.setActivityFullscreen((Activity) getContext());
        }
    }

    public void setOnVideoControllerVisibilityChangeListener(OnVideoControllerVisibilityChangeListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * OnVideoControllerShow fires once per show cycle from doShow(); OnVideoControllerHide fires
     * from hide() only while the controller counts as showing.
     */
    public interface OnVideoControllerVisibilityChangeListener{
        void OnVideoControllerShow();
        void OnVideoControllerHide();
    }

    /**
     * Gives callers the cast button from the inflated layout so they can set it up.
     */
    public MediaRouteButton getMediaRouterButton(){
        return mediaRouteBtn;
    }

}
