/*
 * Listens on the event bus for translated player events and ad-fetch results, and turns them into
 * playlist, break-state and player actions. When the main content is prepared, it registers two
 * timed events on the main player for each break: a VAST fetch 25 s ahead and a break request at
 * the break start. It then announces BREAKS_PREPARED. PLAY_BREAK_REQUESTED and AD_ENDED both go
 * through playAdEventReceived, which plays, preloads or skips the active break's ad, while
 * AdFetchedEvent goes straight to playAd. The state these paths share lives in the playlist
 * controller's active break, the break-state controller's preload flag and the fetched VAST
 * manager's active VAST.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListControllerState;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.AdFetchState;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.event.AdFetchedEvent;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.payload.PlayerInternalEvent;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpStringProviderImpl;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

/**
 * Coordinates playback decisions between Player, PlayListController, TrackingEventOrchestrator,
 * BreakStateController and FetchedVastManager.
 */
public class PlayerOrchestrator {

    private static final String TAG = PlayerOrchestrator.class.getSimpleName();
    /**
     * Added in milliseconds to the main content position when choosing the next break after
     * playback resumes; a resume at 120000 ms passes 121000.
     */
    private static final int AD_BREAK_TOLERANCE = 1000;

    private EventBusVarious bus;
    private PlayListController playListController;
    private BreakStateController breakStateController;
    /**
     * Rebuilt for each ad that playAd starts and null until the first one, which is why destroy
     * checks it.
     */
    private TrackingEventOrchestrator trackingEventOrchestrator;
    private PlayerAdInteraction player;
    /**
     * Holds the active VAST that playAdEventReceived and playAd read; it is marked as played on
     * AD_ENDED.
     */
    private FetchedVastManager fetchedVastManager;

    public PlayerOrchestrator(PlayListController playListController,
            BreakStateController breakStateController, EventBusVarious bus,
            PlayerAdInteraction player, FetchedVastManager fetchedVastManager) {
        this.playListController = playListController;
        this.breakStateController = breakStateController;
        this.bus = bus;
        this.player = player;
        this.fetchedVastManager = fetchedVastManager;
        // From here on, every posted PlayerTranslatedEvent and AdFetchedEvent reaches the handlers
        // below until destroy unregisters.
        bus.register(this);
    }

    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent event) {

        DebugLog.d(TAG, "notifyPlayerEvent type:" + event.getPlayerType() + " event:" + event.getPlayerEventType());

        switch (event.getPlayerEventType()) {
            case BREAK_REQUESTED:
                playListController.markActiveContentBreakAsPlaying();
                break;

            case BREAK_PLAYBACK_ENDED:
                playListController.markActiveContentBreakAsWatched();
                break;

            case PLAYBACK_RESUMED_AFTER_BREAK:
                // Without a player the next break is never made active.
                if (player != null) {
                    int position = player.getMainContentPosition();
                    playListController.makeNextContentBreakActive(position + AD_BREAK_TOLERANCE);
                }
                break;

            case AD_STARTED:
                // Re-posted on the same bus. AD_DISPLAY_DATA_READY has no case in this switch, so
                // when this handler receives its own post it does nothing more.
                bus.post(new PlayerTranslatedEvent(PlayerType.CONTENT_BREAK, PlayerEventType
                        .AD_DISPLAY_DATA_READY));
                break;

            case PLAY_BREAK_REQUESTED:
                DebugLog.d(TAG, "notifyPlayerEvent: starting break playback");
                playAdEventReceived(event.getPlayerEventType());
                break;

            case PREPARED:
                // Only main-content preparation schedules breaks, because setUpAdBreaks needs the
                // main content duration. A prepared content-break player is instead recorded as
                // preloaded, and playAd checks that flag to start it without loading the URI
                // again.
                if (event.getPlayerType() == PlayerType.MAIN_CONTENT) {
                    setUpAdBreaks();
                }
                if (event.getPlayerType() == PlayerType.CONTENT_BREAK) {
                    breakStateController.setBreakPreloaded();
                }
                break;

            case PLAYING:
                if (event.getPlayerType() == PlayerType.CONTENT_BREAK) {
                    // Records the preloaded break as consumed once the break player actually
                    // reports PLAYING.
                    breakStateController.setBreakConsumed();
                }
                break;

            case AD_ENDED:
                // The VAST is marked played first. playAdEventReceived then sees AD_ENDED, so it
                // neither switches the player into break mode nor posts the no-ads event.
                fetchedVastManager.setVastPlayed();
                playAdEventReceived(event.getPlayerEventType());
                break;

        }
    }

    @Subscribe
    public void onAdFetched(AdFetchedEvent event) {

        DebugLog.d(TAG, "onAdFetched: handling event");
        // Goes straight to playAd, skipping the watched-break check that playAdEventReceived
        // applies; if the break player cannot play yet, a FETCHED ad is only preloaded.
        playAd(event.getState(), event.getAdItem());
    }

    public SuccinctBreakInfo[] getAdBreaks() {
        // Returns null when there is no playlist controller.
        return playListController != null ? playListController.getSuccinctInfoOnBreaks() : null;
    }

    public boolean hasResumeBreakFlagsSet() {
        // True only when the playlist controller is in the HasWatchedBreaks state.
        return playListController.getState() == PlayListControllerState.HasWatchedBreaks;
    }

    private void setUpAdBreaks() {
        // The post-roll position is adjusted to the main duration before the break info is read,
        // so the loop below schedules the post-roll at its adjusted time.
        playListController.tweakPostRollPosition(player.getMainContentDuration());

        SuccinctBreakInfo[] adBreaks = getAdBreaks();
        for (SuccinctBreakInfo adBreak : adBreaks) {
            // Breaks that start at 0 get no scheduled events here.
            if (adBreak.startInMs != 0) {
                // Fetch the VAST 25 seconds ahead of the break
                PlayerEvent vastFetchEvent = new PlayerEvent(PlayerEventType.VAST_FETCH_REQUESTED,
                        (adBreak.startInMs - 25000), true);
                // For a break at 60000 ms, the fetch is registered at 35000 ms and the break
                // request at 60000 ms.
                player.registerMainPlayerEvent(vastFetchEvent);

                PlayerEvent playBreakEvent = new PlayerEvent(PlayerEventType.PLAY_BREAK_REQUESTED, adBreak.startInMs, true);
                player.registerMainPlayerEvent(playBreakEvent);
            }
        }

        // Posted to all player types once every break has its events, including when no break
        // qualified.
        bus.post(new PlayerInternalEvent(PlayerType.ALL, PlayerEventType.BREAKS_PREPARED));
    }

    public void destroy() {
        // Unregistering first stops further bus events from reaching this instance while the
        // tracker is torn down.
        bus.unregister(this);

        if (trackingEventOrchestrator != null) {
            trackingEventOrchestrator.destroy();
        }
    }

    private void playAdEventReceived(PlayerEventType eventType) {
        // The ad state comes from whichever content break the playlist controller currently holds
        // as active.
        AdFetchState adState = playListController.getActiveContentBreak().getAdControllerState();

        if (adState == AdFetchState.NO_MORE_ADS) {
            //If there are no ads, mark the break as viewed here, since playAd doesn't get
            //executed below
            playListController.markActiveContentBreakAsWatched();
        }

        //Notify listeners that there are no ads to play
        if (adState == AdFetchState.NO_MORE_ADS &&
                eventType == PlayerEventType.PLAY_BREAK_REQUESTED) {
            bus.post(new PlayerInternalEvent(PlayerType.CONTENT_BREAK, PlayerEventType
                    .BREAK_PLAYBACK_ENDED_NO_ADS));
        }

        // A NO_MORE_ADS break has just been marked watched, so this branch needs both an ad state
        // other than NO_MORE_ADS and an unwatched break. Every other case falls through to
        // resuming the main content.
        if (adState != AdFetchState.NO_MORE_ADS && !hasBreakBeenPlayed()) {
            if (eventType == PlayerEventType.PLAY_BREAK_REQUESTED) {
                // Only a break request switches the player into break mode; an AD_ENDED arriving
                // for the next ad leaves the mode unchanged.
                player.setupPlayerForBreakPlayback();
            }

            // An ad that is not yet FETCHED is not played here; for such ads playAd is reached
            // only through onAdFetched.
            if (fetchedVastManager.getActiveVast() != null && adState == AdFetchState.FETCHED) {
                DebugLog.d(TAG, "In playAd().  An ad has been fetched, so setting it up...");
                playAd(adState, fetchedVastManager.getActiveVast());
            }
        } else {
            DebugLog.d(TAG, "In playAd().  No ads to play, or break has already been played");

            // Main content resumes only when the player reports it can play a break, the same
            // check that canStartAdPlayback makes.
            if (player.canPlayBreak()) {
                DebugLog.d(TAG, "Resuming main content playback");
                player.resumeMainContentPlayback();
            }
        }
    }

    /**
     * When the break player can play, NO_MORE_ADS ends the break and any other state starts the
     * ad. When it cannot, only a FETCHED ad is preloaded and every other state does nothing.
     */
    private void playAd(AdFetchState adState, AdItem vastResponseWrapper) {
        DebugLog.d(TAG, "In playAd");

        if (canStartAdPlayback()) {
            DebugLog.d(TAG, "Can start ad playback immediately");

            if (adState == AdFetchState.NO_MORE_ADS) {
                DebugLog.d(TAG, "No ads to play, so ending break");
                if (player != null) {
                    player.endBreak();
                }
            } else {
                DebugLog.d(TAG, "Setting up ad to play immediately");

                // The tracker is built from the manager's active VAST, not from the
                // vastResponseWrapper argument. Its constructor sends the impressions and
                // registers the midpoint event.
                trackingEventOrchestrator = new TrackingEventOrchestrator(
                        player,
                        bus,
                        new HttpRequestFactoryLegacyImpl(new HttpStringProviderImpl()),
                        fetchedVastManager.getActiveVast());

                // A preloaded break is started directly and marked consumed. Otherwise the media
                // URL is loaded with true, so it plays once loaded.
                if (breakStateController.isBreakPreloaded()) {
                    DebugLog.d(TAG, "Break preloaded, so playing");
                    player.startPreloadedAdvert();
                    breakStateController.setBreakConsumed();
                } else {
                    DebugLog.d(TAG, "Loading ad uri");
                    player.setAdvertUri(vastResponseWrapper.getMediaUrl(), true);
                }
            }
        } else {
            DebugLog.d(TAG, "Cannot start ad playback immediately");

            if (adState == AdFetchState.FETCHED
                    && player.canPreloadBreak()) {
                DebugLog.d(TAG, "Preloading ad");
                // false loads the media without playing it. Once the content-break player reports
                // PREPARED, that sets the preloaded flag playAd checks next time.
                player.setAdvertUri(vastResponseWrapper.getMediaUrl(), false);
            }
        }
    }

    private boolean canStartAdPlayback() {
        return player.canPlayBreak();
    }

    private boolean hasBreakBeenPlayed() {
        // Reads the watched flag of the active content break.
        return playListController.getActiveContentBreak().isWatched();
    }
}
