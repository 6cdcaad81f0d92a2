/*
 * Sends player lifecycle and playback events on to the BARB, PES, StreamSense and UX trackers.
 * Each method forwards only to the subset of trackers it concerns. onCreate must run first: it
 * stores the launch request that onPlayListLoaded later combines with the playlist for
 * StreamSense. StreamSense is not set up in onCreate; it first hears of playback when the playlist
 * loads.
 */
package com.valbelio.itvplayer.screens.player.tracking;

import android.support.annotation.NonNull;
import android.view.View;

import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.PesOnCreateData;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;
import com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker;

import rx.Observable;

/**
 * Player tracker class which passes events along to different trackers: BARB, PES, StreamSense and UX.
 * This is a simple pass through class, the trackers should implement the necessary business logic.
 */
public final class PlayerTrackerImpl implements PlayerTracker {

    private final BarbTracker barbTracker;
    private final PlayerInfoCreator playerInfoCreator;
    private final PesTracker pesTracker;
    private final StreamSenseTracker streamSenseTracker;
    private final RequestInformationCreator requestInformationCreator;
    @NonNull private final UxTracker uxTracker;

    /**
     * Null until onCreate runs.
     */
    private PlayerActivityRequest playerActivityRequest;

    public PlayerTrackerImpl(BarbTracker barbTracker,
                             PlayerInfoCreator playerInfoCreator,
                             PesTracker pesTracker,
                             StreamSenseTracker streamSenseTracker,
                             RequestInformationCreator requestInformationCreator,
                             @NonNull UxTracker uxTracker) {
        this.barbTracker = barbTracker;
        this.playerInfoCreator = playerInfoCreator;
        this.pesTracker = pesTracker;
        this.streamSenseTracker = streamSenseTracker;
        this.requestInformationCreator = requestInformationCreator;
        this.uxTracker = uxTracker;
    }

    @Override
    public void onCreate(
            @NonNull PlayerActivityRequest playerActivityRequest,
            @NonNull PlayerWithAds.PlaybackReporter playbackReporter,
            @NonNull Observable<PlayerWithAdsEvent> playerEventObservable) {
        this.playerActivityRequest = playerActivityRequest;
        // BARB needs only the simulcast flag and the production id.
        barbTracker.onCreate(
                playerActivityRequest.isSimulcast,
                playerActivityRequest.productionId
        );
        // PES gets a small value object plus the live reporter and event stream, so it can follow
        // playback on its own.
        pesTracker.onCreate(createOpenEventData(playerActivityRequest), playbackReporter,
                playerEventObservable);
        // The UX tracker subscribes to the same reporter and event stream as PES.
        uxTracker.initialize(playbackReporter, playerEventObservable);
    }

    @NonNull
    private PesOnCreateData createOpenEventData(@NonNull PlayerActivityRequest playerActivityRequest) {
        return new PesOnCreateData(playerActivityRequest.getProductionId(),
                playerActivityRequest.getInstanceId(), playerActivityRequest.isSimulcast());
    }

    @Override
    public void onStart(@NonNull View rootView, PlayerWithAds.PlaybackReporter stateReporter) {
        // Each start wraps the current reporter in a new PlayerInfo for BARB.
        barbTracker.onStart(rootView, playerInfoCreator.create(stateReporter));
    }

    @Override
    public void onStop() {
        barbTracker.onStop();
    }

    @Override
    public void onDestroy() {
        // The UX tracker is not told about destruction here.
        barbTracker.onDestroy();
        pesTracker.onDestroy();
        streamSenseTracker.onDestroy();
    }

    @Override
    public void onPlayListLoaded(PlayWithAdsRequest playWithAdsRequest) {
        // PES gets the raw playlist request, while StreamSense gets a view that merges it with the
        // stored launch request.
        pesTracker.onPlayListLoaded(playWithAdsRequest);

        RequestInformation requestInformation = requestInformationCreator
                .create(playerActivityRequest, playWithAdsRequest);

        streamSenseTracker.onPlayListLoaded(requestInformation);
    }

    @Override
    public void onPlayerReady() {
        pesTracker.onPlayerReady();
    }

    @Override
    public void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter state) {
        pesTracker.onInternalChange(state);
        // State changes go only to PES and StreamSense.
        streamSenseTracker.onInternalChange(state);
    }

    @Override
    public void onError(@NonNull PlayerWithAdsError error) {
        pesTracker.onError(error);
        // Errors reach PES with their details, but reach UX only as a bare signal.
        uxTracker.onPlayerError();
    }

    @Override
    public String getStreamSensePlaylistId() {
        return streamSenseTracker.getPlaylistId();
    }

    @Override
    public void clickThroughClicked() {
        this.streamSenseTracker.onClickThroughClicked();
    }

    @Override
    public boolean hadUserGoodExperience() {
        return this.uxTracker.hadUserGoodExperience();
    }

}
