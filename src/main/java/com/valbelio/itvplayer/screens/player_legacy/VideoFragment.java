/*
 * Hosts legacy video playback. It takes the VideoSession from PlayerActivityLegacy and builds an
 * ExternalPlayer once the playback request, created asynchronously, arrives. Around that player it
 * drives a VideoControllerView, an ad click-through overlay, a progress spinner, swipe and tap
 * gestures, and TalkBack announcements. The fragment is retained, so the player outlives view
 * rebuilds and is reattached to each new layout. Player events arrive in notifyPlayerEvent and
 * drive the UI, history saving and cleanup. When cleanup completes, the session ends either by
 * closing the activity with an error bundle or by reporting an exit close type. The flags
 * closeRequested, isPlayerCleanupStarted and isNoUserRequestedClosing decide which lifecycle
 * callback saves state, destroys the player or reports a background close.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.cast.request.CastRequest;
import com.valbelio.itvplayer.cast.request.CastRequestCreator;
import com.valbelio.itvplayer.cast.request.PlayVodOnDeviceRequest;
import com.valbelio.itvplayer.custom.FullscreenLeanBack;
import com.valbelio.itvplayer.custom.SwipeTapListener;
import com.valbelio.itvplayer.fragments.BaseFragment;
import com.valbelio.itvplayer.fragments.ITVWebViewDialogFragment;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender;
import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayer.screens.player.PlayerResult;
import com.valbelio.itvplayer.screens.player.SwipeToTimeConverter;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.utils.GaHelper;
import com.valbelio.itvplayer.views.LegacyClickThroughView;
import com.valbelio.itvplayer.views.SystemWindowInterceptingLayout;
import com.valbelio.itvplayer.views.VideoControllerView;
import com.valbelio.itvplayerlibrary.player.ExternalPlayerEvent;
import com.valbelio.itvplayerlibrary.player.Player;
import com.valbelio.itvplayerlibrary.player.PlayerEventListener;
import com.valbelio.itvplayerlibrary.player.swappingplayer.ExternalPlayer;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventListenerImpl;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.CatchupHistoryItem;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

import dagger.ObjectGraph;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the MediaPlayerControl that the controller view calls back into, and as the
 * VideoScreenView whose methods toggle the cast button and hand a cast request back to the
 * activity.
 */
public class VideoFragment extends BaseFragment
    implements PlayerEventListenerImpl.PlayerEventListener, MediaPlayerControl, VideoScreenView {

    public static final String TAG = VideoFragment.class.getSimpleName();

    /**
     * Listener used to inform the activity that the video fragment has been closed.
     */
    public interface OnVideoFragmentClosedListener {
        void onVideoFragmentClosed(VideoActivityInterface.CloseType aType);
    }

    /**
     * These fields are filled by the child object graph in initDependencyInjection, so they stay
     * null until onCreate has run it.
     */
    @Inject
    TalkbackManager talkbackManager;
    @Inject
    GoogleAnalyticsSender googleAnalyticsSender;
    @Inject
    VideoPlaybackRequestFactory videoPlaybackRequestFactory;
    @Inject
    HistoryController historyController;
    @Inject
    PropertiesReader properties;
    @Inject
    TrackingCoordinator trackingCoordinator;
    @Inject
    BarbTracker barbTracker;
    @Inject
    VideoFragmentPresenter presenter;
    private MediaRouteButton castBtn;

    /**
     * Handles errors from the playback request subscription by logging only the message as a
     * warning; the player then stays null.
     */
    private final Action1<Throwable> rxLogger = (throwable) ->
        DebugLog.w(TAG, throwable.getMessage());

    private VideoSession videoSession;
    private ViewItemData playlistData;
    private GestureDetector gestureDetector;
    private View.OnTouchListener gestureListener;
    private ProgressBar progress;
    private boolean isAudioDescribed;
    private boolean isClickThroughVisible;
    private boolean isSimulcast;
    private boolean isPlaybackStarted;
    /**
     * Set once the player reports PlayerCleanupStarted; after that, onStop no longer treats
     * stopping as going to the background.
     */
    private boolean isPlayerCleanupStarted;
    /**
     * True when the fragment stopped without close() and before player cleanup. onStart clears it,
     * and cleanUpForOnDestroy uses it to report a background close type.
     */
    private boolean isNoUserRequestedClosing;
    /**
     * Set by close(), which has already dealt with saving and destroying, so onPause and
     * cleanUpForOnDestroy skip those steps.
     */
    private boolean closeRequested;
    private String productionId;
    private String programmeTitle;
    private String referrer;
    /**
     * Keeps the bundle from a FatalError, so that PlayerCleanupComplete closes the activity with
     * it instead of reporting a normal exit.
     */
    private Bundle errorBundle;
    /**
     * Largest top system-window inset seen so far. It is passed to the click-through view whenever
     * the controls show or hide.
     */
    private int systemBarHeight;

    private Player player;
    private LegacyClickThroughView clickThroughView;
    private SystemWindowInterceptingLayout videoLayout;
    private VideoControllerView controllerView;
    private ITVWebViewDialogFragment webDialog;
    private ITVWebViewDialogFragment.onDismissWebViewListener webviewListener;
    private OnVideoFragmentClosedListener listener;
    private final SwipeToTimeConverter swipeToTimeConverter = new SwipeToTimeConverter();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The spinner is created here, before any view exists, and is added to the layout later in
        // initialisePlayerViews.
        progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        // The host must be a PlayerActivityLegacy. Its session supplies every per-playback value
        // read below, and a missing session fails at once with an IllegalStateException.
        videoSession = ((PlayerActivityLegacy) activity).getVideoSession();
        if (videoSession == null) {
            throw new IllegalStateException("video data not set on VideoFragment");
        }
        isSimulcast = videoSession.isSimulcast();
        playlistData = videoSession.getPlaylistData();
        productionId = playlistData.getProgrammeMetadata().getEpisodeProductionId();
        programmeTitle = videoSession.getPlaylistData().getProgrammeTitle();
        referrer = videoSession.getReferrer();
        // The same activity receives the close-type callbacks.
        listener = (PlayerActivityLegacy)activity;
        isAudioDescribed = videoSession.isAudioDescribed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps the player and the flags across configuration changes.
        // onCreate therefore runs once, while onCreateView runs again for each new view.
        this.setRetainInstance(true);
        super.onCreate(savedInstanceState);

        gestureDetector = new GestureDetector(getActivity(), new SwipeTapListener() {

            @Override
            public void onSwipeLeft(float aDistance, float aVelocity) {
                // Swipe distance and velocity are converted to a seek offset in milliseconds; left
                // swipes pass it negated so they seek backwards.
                final int swipeLength = swipeToTimeConverter.convertToMs((int) aDistance, (int) aVelocity);
                handleHorizontalSwipe(-swipeLength);
            }

            @Override
            public void onSwipeRight(float aDistance, float aVelocity) {
                final int swipeLength = swipeToTimeConverter.convertToMs((int) aDistance, (int) aVelocity);
                handleHorizontalSwipe(swipeLength);
            }

            @Override
            public void onSwipeUp(float aDistance, float aVelocity) {
                // An upward swipe announces the controls help text through TalkBack, but only
                // while the controls are on screen.
                if (controllerView.isShowing()) {
                    AccessibilityUtils.sendTalkbackMessage(getActivity(), getView(),
                            VideoFragment.class.getName(),
                            VideoFragment.this.getActivity().getString(R.string.accessible_video_controls_help));
                }
            }

            @Override
            public void onSwipeDown(float aDistance, float aVelocity) {
                if (controllerView != null && controllerView.isShowing()) {
                    controllerView.handleControlTouch();
                }
            }

            @Override
            public void onSingleTap(MotionEvent aE) {
                if (controllerView != null) {
                    // When the controls are hidden, or TalkBack is off, a tap toggles the
                    // controls. With TalkBack on and the controls already showing, the tap pauses
                    // or resumes playback instead, so a TalkBack user can play and pause with a
                    // single tap.
                    if (!controllerView.isShowing() || !talkbackManager.isTalkbackEnabled()) {
                        controllerView.handleControlTouch();
                    }
                    else {
                        controllerView.doPauseResume();
                    }
                }
            }
        });

        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent aEvent) {
                return gestureDetector.onTouchEvent(aEvent);
            }
        };

        // Injection must come before setupBarb and presenter.onCreate, because both use injected
        // fields. The gesture callbacks above read talkbackManager only later, when a tap arrives.
        initDependencyInjection();
        setupBarb();
        presenter.onCreate();
    }

    private void setupBarb() {
        if (getActivity() != null) {
            barbTracker.onCreate(isSimulcast, productionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aBundle) {

        // Inflate the view
        final View rootView = aInflater.inflate(R.layout.video_fragment, aContainer, false);

        // Save a reference to the layout view.
        videoLayout = (SystemWindowInterceptingLayout) rootView;
        // Window insets pad the controls so they stay clear of the system bars. systemBarHeight
        // only ever grows: tops of 0, 63 and then 24 leave it at 63.
        videoLayout.addListener(new SystemWindowInterceptingLayout.OnSystemWindowChangeListener() {
            public void notifyWindowChange(Rect aRect) {
                if (controllerView != null) {
                    controllerView.setPadding(aRect.left, aRect.top, aRect.right, aRect.bottom);
                }
                if (aRect.top > systemBarHeight) {
                    systemBarHeight = aRect.top;
                }
            }
        });

        // Touches on the root view go to the gesture detector built in onCreate.
        rootView.setOnTouchListener(gestureListener);

        // Create the controller view
        controllerView = new VideoControllerView(getActivity());
        controllerView.setAnchorView(videoLayout);
        controllerView.setMediaPlayer(this);
        // The controls stay disabled until the player reports Prepared, or until setUpPlayer
        // reattaches a retained player.
        controllerView.setEnabled(false);

        initClickThroughView();

        final VideoControllerView.OnVideoControllerVisibilityChangeListener controllerVisibilityListener =
                new VideoControllerView.OnVideoControllerVisibilityChangeListener() {
            @Override
            public void OnVideoControllerShow() {
                if (clickThroughView != null) {
                    clickThroughView.updatePosition(true, systemBarHeight);
                }
                sendOnscreenAccessibilityMessage();
            }

            @Override
            public void OnVideoControllerHide() {
                if (clickThroughView != null) {
                    clickThroughView.updatePosition(false, systemBarHeight);
                }
                sendOffscreenAccessibilityMessage();
            }
        };
        controllerView.setOnVideoControllerVisibilityChangeListener(controllerVisibilityListener);
        // Keeps the cast button so that showCastBtn and hideCastBtn can change its visibility
        // through VideoScreenView.
        castBtn = controllerView.getMediaRouterButton();

        // resets the click through or shows/hides the controls as the system UI visibility changes
        final View decorView = getActivity().getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Raw visibility values are compared directly. If value 5 arrives while
                        // the click-through is open, its position is reset and the flag is
                        // cleared. Otherwise, and only while no click-through is open,
                        // SYSTEM_UI_FLAG_VISIBLE shows the controls with an argument of 3000 and
                        // the listed values hide them. Example: value 5 with the click-through
                        // closed falls to the else branch and hides the controls.
                        if (visibility == 5 && isClickThroughVisible) {
                            clickThroughView.resetPosition();
                            isClickThroughVisible = false;
                        }
                        else if (!isClickThroughVisible) {
                            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE
                                    && controllerView != null) {
                                controllerView.show(3000);
                            }
                            if ((visibility == 6
                                            || visibility == 4
                                            || visibility == 7
                                            || visibility == 5)
                                        && controllerView != null) {
                                controllerView.hide();
                            }
                        }
                    }
                });
        presenter.onCreateView(isSimulcast, controllerView.getMediaRouterButton());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Player setup waits until the view exists, because the player uses videoLayout as its
        // base layout.
        setUpPlayer();
    }

    @Override
    public void onResume() {
        // The dismiss listener is rebuilt on each resume and cleared in onPause. A web dialog
        // opened while resumed therefore gets a listener that restores low profile and resumes
        // playback.
        presenter.onResume();
        webviewListener = new ITVWebViewDialogFragment.onDismissWebViewListener() {
            @Override
            public void onDismiss() {
                isClickThroughVisible = false;
                // restore low profile after the click through is dismissed
                if (getActivity() != null) {
                    FullscreenLeanBack.setActivityLowProfile(getActivity());
                }
                if (player != null) {
                    playPlayer();
                }
            }
        };
        giveViewFocus(videoLayout);
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        // Playback always pauses here; state is saved only when close() has not already saved it.
        pausePlayer();
        if (!closeRequested) {
            savePlayerState();
        }
        webviewListener = null;
        super.onPause();
    }

    @Override
    public void onStart() {
        // BARB start needs a player and a production id. On the first start the player may not
        // exist yet, because it is created asynchronously after the view.
        if (player != null && productionId != null
            && getActivity() != null) {
            barbTracker.onStart(getView(), getPlayerInformation());
        }
        // Coming back to the foreground cancels the background-close marker that onStop may have
        // set.
        isNoUserRequestedClosing = false;

        super.onStart();
    }

    private void initDependencyInjection() {
        ObjectGraph root = getRootObjectGraph();
        // The child graph layers VideoModule, bound to this fragment, and CastModule on top of the
        // root graph before it injects this instance.
        ObjectGraph graph = root.plus(new VideoModule(this), new CastModule());
        graph.inject(this);
    }

    private void setUpPlayer() {
        if (player != null) {
            // The retained player outlives a view rebuild, so it is moved to the new layout and
            // resumed instead of being replaced.
            initialisePlayerViews();
            controllerView.setEnabled(true);
            playPlayer();
            return;
        }
        // On first creation the request arrives asynchronously. Only then is the player built,
        // this fragment registered for its events, the views attached and playback started.
        videoPlaybackRequestFactory.create(videoSession)
            .subscribe(playbackRequest -> {
                player = new ExternalPlayer(getContext(),
                        properties, playbackRequest, trackingCoordinator);

                if (getPlayerEventInterface() != null) {
                    getPlayerEventInterface().addPlayerListener(this);
                }

               initialisePlayerViews();
               startPlayback();
            }, rxLogger);
    }

    @Override
    public void onStop() {
        barbTracker.onStop();
        // Stopping without a user close, and before player cleanup, counts as going to the
        // background. cleanUpForOnDestroy reports it unless onStart clears it first.
        if (!closeRequested && !isPlayerCleanupStarted) {
            isNoUserRequestedClosing = true;
        }

        super.onStop();
    }

    @Override
    public void onDetach() {
        hideClickThrough();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before presenter.onDestroy and the superclass call.
        cleanUpForOnDestroy();
        presenter.onDestroy();
        super.onDestroy();
    }

    @Deprecated
    public void cleanUpForOnDestroy() {
        barbTracker.onDestroy();

        // The background close is reported first and then the listener is dropped, so a later
        // PlayerCleanupComplete finds no listener to report an exit to.
        if (isNoUserRequestedClosing) {
            broadcastCloseType(true);
            listener = null;
        }

        if (controllerView != null) {
            controllerView.setOnVideoControllerVisibilityChangeListener(null);
        }
        // After close() the player has already been handled, so it is not destroyed here.
        if (!closeRequested) {
            cleanUpAllPlayers();
        }
        // getPlayerEventInterface returns null when there is no player, in which case there is
        // nothing to unregister.
        if (getPlayerEventInterface() != null) {
            getPlayerEventInterface().removePlayerListener(this);
        }
    }

    private void startPlayback() {
        // The flag makes the analytics start event fire once per fragment instance. Because the
        // instance is retained, view rebuilds do not repeat it.
        if (!isPlaybackStarted) {
            isPlaybackStarted = true;
            DebugLog.v(TAG, "IN startPlayback data: " + playlistData.toString());

            final String prodId = playlistData.getProgrammeMetadata().getEpisodeProductionId();
            final GaHelper.ContentType type = isSimulcast() ? GaHelper.ContentType.SIMULCAST : GaHelper.ContentType.CATCHUP;
            doReportingStartPlayback(referrer, type, prodId);

            playPlayer();
        }
    }

    private void doReportingStartPlayback(String aReferrer, GaHelper.ContentType aType, String aProdId) {
        googleAnalyticsSender.sendPlaybackStarted(aReferrer, aType.getName(), aProdId);
    }

    private void showProgressBar(final boolean aShowProgressBar) {
        // disable play/pause button while loading
        if (controllerView != null) {
            // Play/pause is disabled while the spinner shows. This also blocks click-through taps,
            // because onThroughClick checks isPausePlayEnabled.
            controllerView.setPausePlayEnabled(!aShowProgressBar);
        }
        if (getActivity() != null) {
            // The visibility change is posted with runOnUiThread, so it is applied on the UI
            // thread whichever thread calls this. With no activity, the spinner is left as it is.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progress != null) {
                        progress.setVisibility(aShowProgressBar ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    private void initialisePlayerViews() {
        // Runs for both new and retained players, so the player and the spinner move into
        // whichever videoLayout the current view created. The spinner starts visible until a
        // Playing, Paused, SeekComplete or BufferingStopped event hides it.
        player.setBaseLayout(videoLayout);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        progress.setLayoutParams(lp);
        progress.setIndeterminate(true);
        showProgressBar(true);
        videoLayout.addView(progress);
    }

    /**
     * Handles the events sent by the player.
     */
    @Override
    public void notifyPlayerEvent(ExternalPlayerEvent aEvent, Bundle aBundle) {
        switch (aEvent) {
            case Prepared:
                // Enabling the controls here is what lets the user interact once loading finishes.
                controllerView.setEnabled(true);
                sendAccessibilityMessage(aEvent);
                break;

            case AdDisplayDataReady:
                // The click-through appears only when the break information supplies click-through
                // data.
                if (getClickThroughData() != null) {
                    showClickThrough(getClickThroughData());
                }
                break;

            case AdEnded:
                hideClickThrough();
                break;

            case BufferingStarted:
            case Seeking:
                showProgressBar(true);
                break;

            case Paused:
            case SeekComplete:
                showProgressBar(false);
                sendAccessibilityMessage(aEvent);
                break;

            case BufferingStopped:
            case Playing:
                showProgressBar(false);
                break;

            case FatalError:
                // The error bundle is stored before cleanup starts, so PlayerCleanupComplete can
                // pass it to the activity.
                errorBundle = aBundle;
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cleanUpAllPlayers();
                        }
                    });
                }
                break;

            case BreakCompleted:
                // Saving at the end of each break records in history which breaks have been
                // watched.
                savePlayerState();
                break;

            case BreakStarted:
                if (getActivity() != null) {
                    // An ad break switches the activity to low profile and announces the ads;
                    // BreakEnded returns it to fullscreen.
                    FullscreenLeanBack.setActivityLowProfile(getActivity());
                }
                sendAdsStarted();
                break;

            case BreakEnded:
                if (getActivity() != null) {
                    FullscreenLeanBack.setActivityFullscreen(getActivity());
                }
                break;

            case Completed:
                // Completion saves history before destroying the player, because saving reads
                // position and break state from it.
                savePlayerState();
                cleanUpAllPlayers();
                break;

            case PlayerCleanupStarted:
                isPlayerCleanupStarted = true;
                break;

            case PlayerCleanupComplete:
                if (getActivity() != null) {
                    // With a stored fatal error, the activity closes with that bundle. Otherwise
                    // an exit close type is reported to the listener, if one is still attached.
                    if (errorBundle != null) {
                        ((PlayerActivityLegacy)getActivity()).close(errorBundle);
                    }
                    else {
                        broadcastCloseType(false);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Nullable
    private AdClickThrough getClickThroughData() {

        return (getBreakInfoInterface() != null) ? getBreakInfoInterface().getClickThroughData() : null;
    }
    /**
     * Picks one of four close types from two flags: background versus exit, and simulcast versus
     * catch-up. For example, a catch-up background close from onDestroy gives BACKGROUND_CATCHUP.
     */
    private void broadcastCloseType(boolean isSentToBackground) {
        VideoActivityInterface.CloseType type;
        if (isSentToBackground) {
            type = (isSimulcast) ? VideoActivityInterface.CloseType.BACKGROUND_SIMULCAST : VideoActivityInterface.CloseType.BACKGROUND_CATCHUP;
        }
        else {
            type = (isSimulcast) ? VideoActivityInterface.CloseType.EXIT_SIMULCAST : VideoActivityInterface.CloseType.EXIT_CATCHUP;
        }
        if (listener != null) {
            listener.onVideoFragmentClosed(type);
        }
    }

    private void cleanUpAllPlayers() {
        if (player != null) {
            player.destroy();
        }
    }

    @Override
    public void start() {
        if (player != null) {
            playPlayer();
        }
    }

    @Override
    public void pause(boolean aTracking) {
        if (player != null) {
            pausePlayer();
        }
    }

    @Override
    public int getDurationInSeconds() {

        // Integer division truncates, so 90500 ms reports 90 seconds. With no player information,
        // both duration and position come out as 0.
        return getDurationInMs() / 1000;
    }

    @Override
    public int getCurrentPositionInSeconds() {

        return getCurrentPositionInMs() / 1000;
    }

    @Override
    public int getTimeRemainingInSeconds() {
        // Stays 0 when there is no player or no player information.
        int remaining = 0;
        if (player != null && getPlayerInformation() != null) {
            remaining = getPlayerInformation().getTimeRemainingInMilliseconds() / 1000;
        }

        return remaining;
    }

    @Override
    public void seekToInSeconds(int aPos) {
        seekPlayerToSeconds(aPos);
    }

    @Override
    public boolean isPlaying() {

        // Returns false unless both the controls and the player information exist.
        return (getPlayerControls() != null
                    && getPlayerInformation() != null)
                    ? getPlayerInformation().isPlaying() : false;
    }

    @Override
    public boolean canPause() {

        return (getPlayerControls() != null
                    && getPlayerInformation() != null)
                    ? getPlayerInformation().canPause() : false;
    }

    public SuccinctBreakInfo[] getAdBreaks() {

        return (getBreakInfoInterface() != null) ? getBreakInfoInterface().getAdBreaks()
                                                   : null;
    }

    public boolean isInBreak() {

        return (getPlayerInformation() != null
                    && getBreakInfoInterface() != null)
                    ? getBreakInfoInterface().isInBreak() : false;
    }

    public String getProgrammeTitle() {

        return programmeTitle;
    }

    public void close() {
        // The flag is set first, so onPause and onDestroy know the close was requested. History is
        // saved and the player destroyed only when player controls exist.
        closeRequested = true;
        if (getPlayerControls() != null) {
            savePlayerState();
            cleanUpAllPlayers();
        }
    }

    public boolean isSimulcast() {

        return isSimulcast;
    }

    private void savePlayerState() {

        // History is written only when resume break flags are set and ad breaks exist. The
        // watched-flag array keeps the order of the ad breaks.
        if (getBreakInfoInterface() != null
            && getBreakInfoInterface().hasResumeBreakFlagsSet()) {
            SuccinctBreakInfo[] breakInfo = getBreakInfoInterface().getAdBreaks();
            if (breakInfo != null) {
                boolean[] breakWatchedState = new boolean[breakInfo.length];
                for (int i = 0; i < breakInfo.length; i++) {
                    breakWatchedState[i] = breakInfo[i].isWatched;
                }
                // Simulcast stores a live item with the break flags only. Catch-up also stores
                // position, duration and the audio-description flag.
                if (isSimulcast()) {
                    ProgrammeMetadata metadata = videoSession.getPlaylistData().getProgrammeMetadata();
                    historyController.putLiveItem(metadata, breakWatchedState);
                }
                else {
                    int position = getCurrentPositionInMs();
                    int length = getDurationInMs();
                    boolean isAudioDescribed = videoSession.isAudioDescribed();

                    // No catch-up entry is written when the duration reads -1.
                    if (length != -1) {
                        CatchupHistoryItem historyItem = new CatchupHistoryItem(position,
                                breakWatchedState, length, isAudioDescribed, playlistData);
                        historyController.putCatchUpItem(historyItem);
                    }
                }
            }
        }
    }

    private void initClickThroughView() {
        clickThroughView = new LegacyClickThroughView(getActivity());
        clickThroughView.setListener(new LegacyClickThroughView.OnClickThroughListener() {
            @Override
            public void onThroughClick(String aUrl) {
                // Taps are ignored while a click-through dialog is already open, or while
                // play/pause is disabled during loading.
                if (!isClickThroughVisible
                    && controllerView.isPausePlayEnabled()) {
                    isClickThroughVisible = true;
                    pausePlayer();

                    URL url;
                    try {
                        url = new URL(aUrl);

                        // A request is sent to the ad URL. A malformed URL is logged to
                        // Crashlytics and the debug log, and the player notification and dialog
                        // still follow.
                        final HttpRequestFactoryLegacyImpl httpRequestFactory = new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl());
                        httpRequestFactory.sendHttpRequest(url);
                    }
                    catch (MalformedURLException e) {
                        final CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
                        crashlyticsWrapper.log(e);
                        DebugLog.e(TAG, "Malformed clickthrough event url " + aUrl);
                    }

                    player.notifyClickThroughClicked();

                    webDialog = ITVWebViewDialogFragment.instance("Another Ad", aUrl);
                    // The dialog uses the dismiss listener created in onResume, which clears
                    // isClickThroughVisible and resumes playback.
                    webDialog.setOnDismissWebViewListener(webviewListener);

                    webDialog.show(getFragmentManager(), "ITVWebViewDialogFragment_tag_click_through");
                }
            }
        });
    }

    private void showClickThrough(@Nullable AdClickThrough clickThrough) {
        if (clickThrough != null) {
        clickThroughView.setData(clickThrough);
        clickThroughView.setAnchorView(videoLayout);}
    }

    private void hideClickThrough() {
         // The null check covers onDetach running before onCreateView ever created the view.
         if (clickThroughView != null) {
             clickThroughView.removeAnchorView();
         }
    }

    private void handleHorizontalSwipe(int aSwipeLength) {
        // Swipes seek only while the controls show. In simulcast or during an ad break, TalkBack
        // announces that seeking is disabled instead.
        if (player != null && controllerView.isShowing()) {
            if (isSimulcast()) {
                sendLiveSeekDisabled();
            }
            else if (isInBreak()) {
                sendAdSeekDisabled();
            }
            else {
                int currentPosition = getCurrentPositionInMs();
                // The target is in whole seconds and must lie strictly inside the programme. At
                // 30000 ms, a -5000 swipe gives 25, which is seeked to when the duration is over
                // 25 s. Targets at 0 or below, or at or past the duration, are dropped.
                int seekTo = (currentPosition + aSwipeLength) / 1000;
                if (seekTo > 0 && seekTo < getDurationInMs() / 1000) {
                    seekToInSeconds(seekTo);
                }
            }
        }
    }

    private void sendAccessibilityMessage(ExternalPlayerEvent aEvent) {
        // Announcements need an activity, a view and player controls.
        if (getActivity() != null
            && getView() != null
            && getPlayerControls() != null) {
            String className = VideoFragment.class.getName();
            switch (aEvent) {
                case Prepared:
                    AccessibilityUtils.sendEpisodeStartTalkbackMessage(getActivity(), getView(),
                            className, playlistData);
                    break;

                case Paused:
                    // A pause in main content announces position and duration in seconds; a pause
                    // in an ad break announces only the break.
                    if (!isInBreak()) {
                        AccessibilityUtils.sendMessagePausedInVodMainContent(getActivity(), getView(),
                                className, getCurrentPositionInSeconds(), getDurationInSeconds());
                    }
                    else {
                        AccessibilityUtils.sendMessagePausedInAdBreak(getActivity(), getView(), className);
                    }
                    break;

                case SeekComplete:
                    AccessibilityUtils.sendSeekCompleteMessage(getActivity(), getView(),
                            className, getCurrentPositionInSeconds());
                    break;

                default:
                    break;
            }
        }
    }

    private void sendOnscreenAccessibilityMessage() {
        sendTalkbackMessage(R.string.accessible_video_controls_onscreen);
    }

    private void sendOffscreenAccessibilityMessage() {
        sendTalkbackMessage(R.string.accessible_video_controls_offscreen);
    }

    private void sendAdSeekDisabled() {
        sendTalkbackMessage(R.string.accessible_video_ad_seek_disabled);
    }

    private void sendLiveSeekDisabled() {
        sendTalkbackMessage(R.string.accessible_video_live_seek_disabled);
    }

    private void sendAdsStarted() {
        sendTalkbackMessage(R.string.accessible_video_ads_started);
    }

    @Override
    public void showCastBtn() {
        castBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCastBtn() {
        castBtn.setVisibility(View.GONE);
    }

    @Override
    public void setResultForActivityToStartCasting() {
        // The cast request is sent back to the calling activity under PLAYER_RESULT_KEY with
        // RESULT_OK, and then this activity finishes.
        Intent data = new Intent();
        data.putExtra("PLAYER_RESULT_KEY",
            new PlayerResult(null, createCastRequest(), false, ""));
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Needs a live player, because the playhead, the break state and the tracking playlist id are
     * read from it directly.
     */
    private CastRequest createCastRequest() {
        ViewItemData d = videoSession.getPlaylistData();
        String productionId = d.getProgrammeMetadata().getEpisodeProductionId();
        int playHeadPosInMs = player.getPlayerInfo().getCurrentPositionInMs();
        boolean inBreak = player.getBreakInformation().isInBreak();

        PlayVodOnDeviceRequest playVodOnDeviceRequest =
            new PlayVodOnDeviceRequest(d, videoSession.isResume(), referrer, isAudioDescribed);

        String streamId = player.getTrackingPlaylistId();

        List<Boolean> adBreaks = extractIsWatchedFromBreakInfos();

        CastRequestCreator castRequestCreator = new CastRequestCreator();
        return castRequestCreator.createWithPlayingInformation(productionId, d.getProgrammeTitle(),
            d.getEpisodeTitle(), d.getImageUrl(), playHeadPosInMs, d.getSynopsis(),
            d.getLastBroadcastDate(), inBreak, streamId, adBreaks, playVodOnDeviceRequest);
    }

    /**
     * Produces one watched flag per ad break, in break order, for the cast request.
     */
    private List<Boolean> extractIsWatchedFromBreakInfos() {
        List<Boolean> adBreaks = new ArrayList<Boolean>();
        SuccinctBreakInfo[] succinctBreakInfos = getAdBreaks();
        for (SuccinctBreakInfo succinctBreakInfo : succinctBreakInfos) {
            adBreaks.add(succinctBreakInfo.isWatched);
        }
        return adBreaks;
    }

    /**
     * Each of these accessors returns null when there is no player; callers such as playPlayer and
     * isPlaying check for that.
     */
    @Nullable
    private PlayerControls getPlayerControls() {
        return (player == null) ? null : player.getPlayerControls();
    }

    @Nullable
    private PlayerInfo getPlayerInformation() {
        return (player == null) ? null : player.getPlayerInfo();
    }

    private BreakInformation getBreakInfoInterface() {
        return (player == null) ? null : player.getBreakInformation();
    }

    private PlayerEventListener getPlayerEventInterface() {
        return (player == null) ? null : player.getPlayerEventListener();
    }

    private void sendTalkbackMessage(int aStringResourceId) {
        if (getActivity() != null
            && getView() != null) {
            AccessibilityUtils.sendTalkbackMessage(getActivity(), getView(),
                    VideoFragment.class.getName(),
                    getActivity().getString(aStringResourceId));
        }
    }

    private void playPlayer() {
        if (getPlayerControls() != null) {
            getPlayerControls().play();
        }
    }

    @Override
    public void pausePlayer() {
        if (getPlayerControls() != null) {
            getPlayerControls().pause();
        }
    }

    private void seekPlayerToSeconds(int aPosition) {
        if (getPlayerControls() != null) {
            getPlayerControls().seekToInSeconds(aPosition);
        }
    }

    /**
     * Returns 0 when there is no player information.
     */
    private int getCurrentPositionInMs() {

        return (getPlayerInformation() != null) ? getPlayerInformation().getCurrentPositionInMs()
                                                  : 0;
    }

    private int getDurationInMs() {

        return (getPlayerInformation() != null) ? getPlayerInformation().getDurationInMs() : 0;
    }
}
