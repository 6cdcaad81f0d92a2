/*
 * Presents the player screen: it drives a PlayerView, a PlayerWithAds and a PlayerTracker from
 * activity lifecycle calls and gestures, and ends the screen by handing a PlayerResult to the
 * view. onViewCreated stores the request, sets up the view, player, tracking and TalkBack, then
 * asks the model for a play request starting at zero or at the last played position. The model's
 * callback installs the player listener and event subscription. Player state changes drive the
 * progress bar, tracking and watch history, while errors, the end of playback, back or up presses
 * and a cast device connection all finish through finishWithResult. Simulcast requests hide
 * seeking, skip history and are released on stop.
 */
package com.valbelio.itvplayer.screens.player;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;

import com.valbelio.itvplayer.cast.request.CastRequest;
import com.valbelio.itvplayer.cast.request.CastRequestCreator;
import com.valbelio.itvplayer.cast.request.PlayVodOnDeviceRequest;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.system.accessibility.TalkBackMessenger;
import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsState;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.history.CatchupHistoryItem;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItemCreator;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

final class PlayerActivityPresenterImpl implements PlayerActivityPresenter {

    private static final String TAG = PlayerActivityPresenterImpl.class.getSimpleName();

    @NonNull
    private final PlayerView view;

    @NonNull
    private final PlayerActivityModel model;

    @NonNull
    private final PlayerWithAds player;

    @NonNull
    private final PhoneCallNotifier phoneCallNotifier;

    @NonNull
    private final PlayerTracker tracker;

    @NonNull
    private final CrashlyticsWrapper crashlyticsWrapper;

    /**
     * Null until the model delivers a playlist; setPlayer fills it, and extractBreaksWatched
     * refuses to run without it.
     */
    @Nullable
    private PlayWithAdsRequest playRequest;

    @NonNull
    private final TalkBackMessenger talkBackMessenger;

    /**
     * Taken once from the player in the constructor and used for pause, seek, position and
     * duration throughout.
     */
    @NonNull
    private final PlayerWithAds.PlaybackControl playbackControl;

    @NonNull
    private final SwipeToTimeConverter swipeToTimeConverter;

    /**
     * Assigned first in onViewCreated; isSimulcast, history, cast and finish paths all read it, so
     * none of them may run before the view is created.
     */
    private PlayerActivityRequest activityRequest;

    PlayerActivityPresenterImpl(
            @NonNull PlayerView view,
            @NonNull PlayerActivityModel model,
            @NonNull PlayerWithAds player,
            @NonNull PhoneCallNotifier phoneCallNotifier,
            @NonNull PlayerTracker tracker,
            @NonNull CrashlyticsWrapper crashlyticsWrapper,
            @NonNull TalkBackMessenger talkBackMessenger,
            @NonNull SwipeToTimeConverter swipeToTimeConverter)
    {
        this.view = view;
        this.model = model;
        this.player = player;
        this.phoneCallNotifier = phoneCallNotifier;
        this.tracker = tracker;
        this.crashlyticsWrapper = crashlyticsWrapper;
        this.talkBackMessenger = talkBackMessenger;
        this.playbackControl = player.getPlaybackControl();
        this.swipeToTimeConverter = swipeToTimeConverter;
    }

    // Initialisation

    @Override
    public void onViewCreated(PlayerActivityRequest request, final SurfaceView surfaceView, Bundle savedInstanceState) {

        // Stored before anything else because initView reads it through updateViewsVisibility and
        // isSimulcast, and initTalkback passes it on.
        this.activityRequest = request;
        initView();
        initPlayer(surfaceView);
        initTracking(request);
        initTalkback(surfaceView);
        // Runs last, so the view, player surface and tracker are set up before the model callback
        // can reach setPlayer.
        preparePlayer(request, savedInstanceState);
    }

    private void initView() {
        // The view receives the same playback control the presenter uses, so on-screen controls
        // and gesture handling act on one player.
        view.init(player.getPlaybackControl(), tracker);
        updateViewsVisibility();
    }

    private void initPlayer(SurfaceView surfaceView) {
        player.onViewCreated(surfaceView);
    }

    private void initTracking(PlayerActivityRequest request) {
        tracker.onCreate(
                request,
                player.getPlaybackReporter(),
                player.getEventsObservable());
    }

    private void initTalkback(SurfaceView surfaceView) {
        talkBackMessenger.start(activityRequest, surfaceView);
    }

    private void updateViewsVisibility() {
        view.showProgrammeInfo(activityRequest);
        // Simulcast content gets no seek bar or times; everything else shows them.
        if (isSimulcast()) {
            view.hideSeekBarAndTimes();
        } else {
            view.showSeekBarAndTimes();
        }
    }

    @Override
    public void onStart() {
        tracker.onStart(view.getRootView(), player.getPlaybackReporter());
    }

    // Set up the player

    private void preparePlayer(PlayerActivityRequest request, Bundle savedInstanceState) {
        // Audio description is switched on before the play request is fetched, so it is already
        // set when the player receives the request.
        if (request.isAudioDescribed) {
            player.activateAudioDescribed();
        }
        String productionId = request.productionId;

        // Playback starts from zero only for a fresh, non-resume launch; a resume request or a
        // recreated activity (any non-null saved state) asks for the last played position instead.
        // Example: isResume false with a null bundle gives zero; isResume false with a saved
        // bundle after rotation gives the last position.
        if (!request.isResume && !isRecreatingActivity(savedInstanceState)) {
            model.getPlayRequestWithZeroPosition(productionId, createPlayCallback());
        } else {
            model.getPlayRequestWithLastPlayedPosition(productionId, createPlayCallback());
        }
    }

    private boolean isRecreatingActivity(Bundle savedInstanceState) {
        return savedInstanceState != null;
    }

    private PlayerActivityModel.Callback<PlayWithAdsRequest> createPlayCallback() {

        return new PlayerActivityModel.Callback<PlayWithAdsRequest>() {

            @Override
            public void onSuccess(PlayWithAdsRequest request) {
                // Tracking and the view learn about the playlist before setPlayer hands it to the
                // player.
                tracker.onPlayListLoaded(request);
                view.onPlaylistLoaded();
                setPlayer(request);
            }

            @Override
            public void onError(@NonNull PlayerWithAdsError error) {
                handlePlayerError(error);
            }
        };
    }

    private void setPlayer(@NonNull PlayWithAdsRequest playWithAdsRequest) {
        // Saved first so a later cast request can confirm that a playlist has arrived.
        playRequest = playWithAdsRequest;
        // The listener goes on before setPlayRequest, so any state callback that the request
        // triggers already reaches refreshView and the switch below.
        player.setListener(createPlayerListener());
        player.setPlayRequest(playWithAdsRequest);
        // Ad break start and end events reach handlePlayerEvent through this subscription.
        player.getEventsObservable().subscribe(this::handlePlayerEvent);
    }

    private PlayerWithAds.Listener createPlayerListener() {
        return new PlayerWithAds.Listener() {
            @Override
            public void onStateChanged(PlayerWithAdsState playerState) {
                // The view is refreshed on every state change, whichever branch follows.
                refreshView();
                switch (playerState) {
                    case IDLE:
                        view.hideProgressBar();
                        break;
                    case PREPARING:
                        view.showProgressBar();
                        break;
                    case READY:
                        view.hideProgressBar();
                        tracker.onPlayerReady();
                        // History is written when the player becomes ready and again at the end,
                        // in addition to every onPause.
                        updateHistory();
                        break;
                    case ENDED:
                        // The end of playback finishes the screen with no error and no cast
                        // request, then saves history.
                        finishNormally();
                        updateHistory();
                        break;
                    default:
                        // Do nothing for other states
                        break;
                }
                // Tracking gets the reporter's latest values after every state change, including
                // states the switch ignores.
                tracker.onInternalChange(player.getPlaybackReporter());
            }

            @Override
            public void onInternalChange() {
                tracker.onInternalChange(player.getPlaybackReporter());
            }

            @Override
            public void onError(@NonNull PlayerWithAdsError error) {
                handlePlayerError(error);
            }
        };
    }

    private void finishWithResult(Bundle errorBundle, CastRequest castRequest) {
        // Every exit goes through here: the result carries an optional error bundle, an optional
        // cast request, the tracker's verdict on the user's experience and the channel from the
        // request.
        view.finishWithResult(new PlayerResult(
                errorBundle,
                castRequest,
                tracker.hadUserGoodExperience(),
                activityRequest.viewItemData.getChannel()));
    }

    private void handlePlayerError(@NonNull PlayerWithAdsError error) {
        // The cause is logged locally and to Crashlytics and reported to tracking, then the player
        // is released before the screen finishes with the error's bundle.
        DebugLog.e(TAG, error.getCause().getMessage(), error.getCause());
        crashlyticsWrapper.log(error.getCause());
        tracker.onError(error);
        player.release();
        finishWithError(error.getBundle());
    }

    private void finishWithError(Bundle errorBundle) {
        finishWithResult(errorBundle, null);
    }

    private void refreshView() {
        view.refresh();
    }

    void handlePlayerEvent(PlayerWithAdsEvent playerWithAdsEvent) {
        // During an ad break the view accepts interaction even while its bars are hidden; when the
        // break ends that is withdrawn. Other event types are ignored.
        if (playerWithAdsEvent.getType() == PlayerWithAdsEvent.Type.AD_BREAK_STARTED) {
            view.allowInteractionWhenBarsAreHidden();
        }
        if (playerWithAdsEvent.getType() == PlayerWithAdsEvent.Type.AD_BREAK_ENDED) {
            view.denyInteractionWhenBarsAreHidden();
        }
    }

    @Override
    public void onResume() {
        // While the screen is resumed, an incoming phone call pauses playback; onPause stops the
        // listening.
        phoneCallNotifier.notifyOnPhoneCall(playbackControl::pause);
        // Controls hide themselves automatically only without TalkBack, so TalkBack users keep
        // them on screen.
        if (!isTalkbackEnabled()) {
            view.enableAutomaticControlHiding();
        }
    }

    private boolean isTalkbackEnabled() {
        return talkBackMessenger.isTalkbackEnabled();
    }

    @Override
    public void onPause() {
        phoneCallNotifier.stopListening();
        // Leaving the foreground records the current watch progress.
        updateHistory();
    }

    @Override
    public void onStop() {
        // Stopping a simulcast releases the player and closes the screen; on-demand content is
        // only paused.
        if (isSimulcast()) {
            releasePlayer();
            finishNormally();
        } else {
            playbackControl.pause();
        }
        tracker.onStop();
    }

    // update the user watch history.

    private void updateHistory() {

        // content with an unknown duration (-1) is not saved
        if (!isSimulcast() && playbackControl.getDurationInMs() != -1L) {
            model.saveToHistory(createHistoryItem());
        }
    }

    private CatchupHistoryItem createHistoryItem() {
        // The item is built from the live playback reporter plus the request's item data and
        // audio-described flag.
        return HistoryItemCreator.createCatchupHistoryItem(
                playbackControl.getPlaybackReporter(),
                activityRequest.getViewItemData(),
                activityRequest.isAudioDescribed());
    }

    private boolean isSimulcast() {
        return activityRequest.isSimulcast;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        tracker.onDestroy();
    }

    @Override
    public void onCastDeviceConnected() {
        // Connecting to a cast device ends local playback by finishing with a cast request that
        // describes the current programme and position.
        finishWithCastRequest(createCastRequest());
    }

    private void finishWithCastRequest(CastRequest castRequest) {
        finishWithResult(null, castRequest);
    }

    @Override
    public void onUpButtonClicked() {
        finishNormally();
    }

    private CastRequest createCastRequest() {
        ViewItemData viewItemData = activityRequest.viewItemData;

        // this is episode production id not player production id
        String productionId = viewItemData.getProgrammeMetadata().getEpisodeProductionId();
        // The long position is narrowed to int milliseconds; for example, 1,530,000 ms (25.5
        // minutes) passes through unchanged.
        int playHeadPosInMs = (int) playbackControl.getPositionInMs();
        String streamSenseId = tracker.getStreamSensePlaylistId();
        // Throws IllegalStateException if no playlist has loaded yet, so a cast connection before
        // that point fails here.
        List<Boolean> breaksWatched = extractBreaksWatched();
        PlayVodOnDeviceRequest playVodOnDeviceRequest = new PlayVodOnDeviceRequest(
                viewItemData, activityRequest.isResume, activityRequest.referrer,
                activityRequest.isAudioDescribed);

        // tells the cast receiver whether an ad break is playing right now
        boolean inBreak = isInBreak();

        CastRequestCreator castRequestCreator = new CastRequestCreator();
        return castRequestCreator.createWithPlayingInformation(
                productionId,
                viewItemData.getProgrammeTitle(),
                viewItemData.getEpisodeTitle(),
                viewItemData.getImageUrl(),
                playHeadPosInMs,
                viewItemData.getSynopsis(),
                viewItemData.getLastBroadcastDate(),
                inBreak,
                streamSenseId,
                breaksWatched,
                playVodOnDeviceRequest);
    }

    private boolean isInBreak() {
        // True only when the reporter's current break content is an ad break.
        return playbackControl.getPlaybackReporter()
                .getBreaksInformation()
                .getContent() == BreaksInformation.Content.AD_BREAK;
    }

    @NonNull
    private ArrayList<Boolean> extractBreaksWatched() {
        if (playRequest == null) {
            throw new IllegalStateException("we are trying to extract break info before we have received playlist");
        }

        // One flag per break, in the reporter's order, telling whether that break has been played;
        // with no breaks the list is empty.
        ArrayList<Boolean> breaksWatched = new ArrayList<>();
        List<BreaksInformation.Break> breaks = playbackControl.getPlaybackReporter().getBreaksInformation().getBreaks();
        for (BreaksInformation.Break aBreak : breaks) {
            breaksWatched.add(aBreak.isPlayed());
        }
        return breaksWatched;
    }

    private void releasePlayer() {
        player.release();
    }

    // Talkback

    @Override
    public void onHiderHidesViews() {
        // With the controls hidden, the click-through layer moves to the top and TalkBack
        // announces the change; onHiderShowsViews reverses both.
        view.moveClickThroughToTop();
        talkBackMessenger.sendPlayerControlsHiddenMessage();
    }

    @Override
    public void onHiderShowsViews() {
        view.moveClickThroughBelowTopBar();
        talkBackMessenger.sendPlayerControlsShowingMessage();
    }

    @Override
    public void onSwipeUp() {
        // Swiping up announces help only while the controls are visible.
        if (view.areControlsShowing()) {
            talkBackMessenger.sendPlayerHelpMessage();
        }
    }

    @Override
    public void onSingleTap() {
        // For TalkBack users with the controls visible, a single tap toggles play and pause; in
        // every other case it toggles the controls.
        if (view.areControlsShowing() && isTalkbackEnabled()) {
            togglePlayback();
        } else {
            view.toggleControlsVisibility();
        }
    }

    private void togglePlayback() {
        // A player set to play when ready is paused; otherwise it is asked to play when ready.
        if (playbackControl.isPlayWhenReady()) {
            playbackControl.pause();
        } else {
            playbackControl.playWhenReady();
        }
    }

    @Override
    public void onSwipeDown() {
        // Swiping down toggles the visible controls only for TalkBack users; otherwise it does
        // nothing.
        if (view.areControlsShowing() && isTalkbackEnabled()) {
            view.toggleControlsVisibility();
        }
    }

    @Override
    public void onHorizontalSwipe(int distance, int velocity) {
        // Swipe seeking is a TalkBack-only gesture and needs visible controls; simulcast content
        // and ad breaks get a spoken refusal instead.
        if (isTalkbackEnabled() && view.areControlsShowing()) {
            if (isSimulcast()) {
                talkBackMessenger.sendPlayerSeekingDisabledInSimulcastMessage();
            } else if (isInBreak()) {
                talkBackMessenger.sendPlayerSeekingDisabledInAdBreakMessage();
            } else {
                long currentPosition = playbackControl.getPositionInMs();
                long seekTo = currentPosition + convertSwipeToSeekDelta(distance, velocity);
                // Targets at or beyond either end are dropped, not clamped. Example: position
                // 60,000 ms with a delta of +10,000 gives 70,000, which is seeked to if the
                // duration exceeds it; position 5,000 with -10,000 gives -5,000 and nothing
                // happens.
                if (seekTo > 0 && seekTo < playbackControl.getDurationInMs()) {
                    playbackControl.seekTo(seekTo);
                }
            }
        }
    }

    private long convertSwipeToSeekDelta(int distance, int velocity) {
        int seekDelta = swipeToTimeConverter.convertToMs(distance, velocity);
        // The converter's value gets its sign from the swipe: a negative distance seeks forward
        // and a positive one backward. Example: distance -200 with a converter result of 8,000
        // gives +8,000.
        return distance < 0 ? seekDelta : -seekDelta;
    }

    @Override
    public void onBackPressed() {
        finishNormally();
    }

    private void finishNormally() {
        // Ends with neither an error nor a cast request.
        finishWithResult(null, null);
    }

}
