/*
 * Drives ad fetching for content breaks by reacting to events on the shared bus. It subscribes in
 * the constructor and stays subscribed until destroy is called. Stream-setup events, translated
 * player events and ad starts all lead into a few helpers. These read the main content position
 * from the player and pick or move the active break on the PlayListController. They then tell that
 * active break to fetch its next ad or refetch its last one. Before a fetch that begins a break
 * from main content, the player is first set up for break playback.
 */
package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.controller.BreakStateController;
import com.valbelio.itvplayerlibrary.event.StreamSetupDoneEvent;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

@Deprecated
public class NextAdFetchRequester {
    private final static String TAG = NextAdFetchRequester.class.getSimpleName();

    @NonNull
    private final PlayListController playListController;

    @NonNull
    private final PlayerAdInteraction player;

    @NonNull
    private final BreakStateController breakStateController;

    @NonNull
    private final EventBusVarious bus;

    public NextAdFetchRequester(@NonNull final PlayListController playListController,
                                @NonNull final PlayerAdInteraction player,
                                @NonNull final BreakStateController breakStateController,
                                @NonNull final EventBusVarious bus) {
        this.player = player;
        this.playListController = playListController;
        this.breakStateController = breakStateController;
        this.bus = bus;
        // Registering here means events can be delivered as soon as this line runs, so every field
        // is assigned before it; destroy must be called to undo it, or the bus keeps this instance
        // and keeps calling it.
        bus.register(this);
    }

    @Subscribe
    public void onStreamSetupComplete(StreamSetupDoneEvent event) {
        // Only MAIN_SUSPEND_WHEN_READY acts: the player is switched into break mode before the
        // active break's first ad is fetched, and every other state is ignored.
        switch(event.getState()) {
        case MAIN_SUSPEND_WHEN_READY:
            player.setupPlayerForBreakPlayback();
            requestFetchNextAd();
            break;
        default:
            break;
        }
    }

    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent event) {
        DebugLog.d(TAG, "In onPlayerTranslatedEvent.  event " + event.getPlayerEventType());

        // Each event type has its own handler below, and any type not listed here is dropped
        // without action.
        switch (event.getPlayerEventType()) {
        case VAST_FETCH_REQUESTED:
            onVastFetchRequested(event.getPlayerType());
            break;
        case URL_OPENING_FAILED:
            onUrlOpeningFailed(event);
            break;
        //A swap back has just finished
        case PLAYBACK_RESUMED_AFTER_BREAK:
            onPlaybackResumedAfterBreak(event);
            break;
        case SEEK_COMPLETE:
            onSeekComplete(event);
            break;
        case AD_STARTED:
            onAdStarted();
            break;
        default:
            break;
        }

    }

    private void onVastFetchRequested(PlayerType playerType) {
        // Only a request from the main content player moves on to the next content break
        if (playerType == PlayerType.MAIN_CONTENT) {
            int position = player.getMainContentPosition();
            playListController.makeNextContentBreakActive(position);
        }

        // This check runs for any player type. A CONTENT_BREAK request keeps the current break and
        // fetches its next ad. A MAIN_CONTENT request may leave no active break after the move
        // above, and then nothing is fetched.
        if (playListController.getActiveContentBreak() != null) {
            requestFetchNextAd();
        }
    }

    /**
     * Precondition: an active content break must exist, because the result of
     * getActiveContentBreak is used without a null check.
     */
    private void requestFetchNextAd() {
        playListController.getActiveContentBreak().requestFetchNextAd();
    }

    /**
     * Has the same precondition as requestFetchNextAd, and asks the active break to fetch the ad
     * it last fetched again.
     */
    private void refetchLastAd() {
        playListController.getActiveContentBreak().refetchLastAd();
    }

    private void onUrlOpeningFailed(PlayerTranslatedEvent event) {
        //TODO - what if event.getPlayerType() is MAIN_CONTENT, i.e. NOT a break.
        if (event.getPlayerType() == PlayerType.CONTENT_BREAK) {
            DebugLog.d(TAG, "notifyPlayerEvent: break uri load failed.  Going onto the next one.");

            // The failed ad is passed over by fetching the next one, and the break is then marked
            // consumed through the break state controller.
            requestFetchNextAd();

            breakStateController.setBreakConsumed();
        }
    }
    
    /**
     * Called when the player swaps back to main content
     */
    private void onPlaybackResumedAfterBreak(PlayerTranslatedEvent event) {
        DebugLog.d(TAG, "Received event " + event + ". Handling...");
        // After a swap back, what to do is decided from where the main content playhead is now,
        // not from the break that just ended.
        takeNexAdActionIfNeeded();
    }

    private void onSeekComplete(PlayerTranslatedEvent event) {
        if (event.getPlayerType() == PlayerType.MAIN_CONTENT) {
            DebugLog.d(TAG, "Received event " + event + ". Handling...");
            int position = player.getMainContentPosition();
            // The active break is reset from the position the seek landed on before the action is
            // chosen, so takeNexAdActionIfNeeded judges against the break that matches the new
            // playhead.
            playListController.makePreviousContentBreakActive(position);
            takeNexAdActionIfNeeded();
        }
    }

    private void takeNexAdActionIfNeeded() {
        int playheadPosition = player.getMainContentPosition();
        AdNextAction adNextAction = playListController.determineNextAdAction(playheadPosition);
        DebugLog.d(TAG, "In takeNexAdActionIfNeeded.  Player position is " + playheadPosition + " :: action : " + adNextAction);

        switch (adNextAction) {
        case Fetch:
            AdFetchState fetchState = playListController.getActiveContentBreak().getAdControllerState();
            // A fetch is only started from the NEW state, so a break that is already past NEW is
            // not asked to fetch again.
            if (fetchState == AdFetchState.NEW) {
                requestFetchNextAd();
            }
            break;
        case PlaySkippedAd:
            DebugLog.d(TAG, "In takeNexAdActionIfNeeded.  PlaySkippedAd called with position " + playheadPosition);
            AdFetchState adFetchState = playListController.getActiveContentBreak().getAdControllerState();
            DebugLog.d(TAG, "Ad fetch state is " + adFetchState);
            // NEW starts a fresh fetch and FETCHED re-requests the ad already fetched, both after
            // break setup; any other state does nothing.
            if (adFetchState == AdFetchState.NEW) {
                // need to configure player for ad playback first
                player.setupPlayerForBreakPlayback();
                requestFetchNextAd();
            }
            if (adFetchState == AdFetchState.FETCHED) {
                player.setupPlayerForBreakPlayback();
                refetchLastAd();
            }
            break;
        case None:
            // No ad is needed at this position, so the active break is moved on to the next
            // content break for this playhead.
            playListController.makeNextContentBreakActive(playheadPosition);
            break;
        default:
            break;
        }
    }

    /**
     * Handler for when an ad has started.
     */
    private void onAdStarted() {
        //The point when there is 25 seconds of the ad left to play and from when we will now start
        //resolving the next ad
        int pointOfPlaybackWhenToIssueEventInMs = player.getLoadedAdDuration() - 25000;
        DebugLog.d(NextAdFetchRequester.class.getSimpleName(), "In onAdStarted. " +
                "pointOfPlaybackWhenToIssueEventInMs: " + pointOfPlaybackWhenToIssueEventInMs);
        // Example: a 30000 ms ad gives 5000, so the fetch is scheduled for 5000 ms into the ad; a
        // 20000 ms ad gives -5000, so the next ad is fetched at once.
        if (pointOfPlaybackWhenToIssueEventInMs > 0) {
            requestNextAdToBeResolvedLater(pointOfPlaybackWhenToIssueEventInMs);
        } else {
            //If this number is zero or negative then resolve the next ad now.
            requestFetchNextAd();
        }
    }

    private void requestNextAdToBeResolvedLater(int pointOfPlaybackWhenToIssueEventInMs) {
        // register an event so that the next ad fetch is requested at this point of playback
        PlayerEvent vastFetchEvent =
                new PlayerEvent(PlayerEventType.VAST_FETCH_REQUESTED, pointOfPlaybackWhenToIssueEventInMs, false);
        // The event reuses VAST_FETCH_REQUESTED, the same type that onPlayerTranslatedEvent sends
        // to onVastFetchRequested.
        player.registerBreakPlayerEvent(vastFetchEvent);
    }

    public void destroy() {
        // Stops bus delivery; after this, no handler in this class is called again.
        bus.unregister(this);
    }
}
