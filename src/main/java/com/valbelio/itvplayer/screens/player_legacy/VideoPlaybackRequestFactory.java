/*
 * Builds the PlaybackRequest for the main player from a VideoSession, as an Observable. It first
 * loads the item's viewing history from HistoryController: for a simulcast only the live break
 * state is loaded, with position 0, and otherwise the catch-up bookmark and break state are zipped
 * together under the episode production id. Each history value is then mapped to one request
 * carrying the session's data and flags. The advertising id is read from PlayServicesManager when
 * each history value arrives, not when create is called.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import rx.Observable;

class VideoPlaybackRequestFactory {

    private final HistoryController historyController;
    private final PlayServicesManager playServicesManager;

    VideoPlaybackRequestFactory(HistoryController historyController,
                                        PlayServicesManager playServicesManager) {
        this.historyController = historyController;
        this.playServicesManager = playServicesManager;
    }

    /**
     * switchMap makes one request per ItemHistory emitted. Because the inner source is
     * Observable.just, nothing is left to cancel when a newer history value replaces it.
     */
    Observable<PlaybackRequest> create(VideoSession videoSession) {
        // Read up front, although getItemHistory only uses it in the catch-up branch.
        final ProgrammeMetadata programmeMetadata = videoSession.getPlaylistData().getProgrammeMetadata();
        return getItemHistory(programmeMetadata, videoSession.isSimulcast())
                .switchMap(itemHistory -> {
                    ViewItemData playlistData = videoSession.getPlaylistData();
                    // A saved position is used only for catch-up with resume set. For example,
                    // catch-up with resume true and a bookmark of 1200 gives 1200, while resume
                    // false or any simulcast gives 0.
                    int headPosition = (!videoSession.isSimulcast() && videoSession.isResume()) ? itemHistory.headPos : 0;
                    // The array reference from history is handed on as is, with no copy made here.
                    boolean[] breakState = itemHistory.breakState;
                    boolean isSimulcast = videoSession.isSimulcast();
                    String referrer = videoSession.getReferrer();
                    boolean isAudioDescribed = videoSession.isAudioDescribed();
                    String advertisingId = playServicesManager.getAdvertisingId();
                    PlaybackRequest playbackRequest = new PlaybackRequest(playlistData,
                            headPosition,
                            breakState,
                            isSimulcast,
                            referrer,
                            isAudioDescribed,
                            advertisingId,
                            VideoPlayerType.TYPE_MAIN);
                    return Observable.just(playbackRequest);
                });
    }

    private Observable<ItemHistory> getItemHistory(ProgrammeMetadata programmeMetadata, boolean isSimulcast) {
        Observable<ItemHistory> obSession;
        if (isSimulcast) {
            // Live playback has no bookmark, so every live break state emitted becomes an
            // ItemHistory at position 0.
            obSession = historyController.getLiveBreakState()
                    .switchMap(breakState -> Observable.just(new ItemHistory(breakState, 0)));
        } else {
            String itemId = programmeMetadata.getEpisodeProductionId();
            // zip emits only once both lookups have produced a value, pairing them in arrival
            // order. The bookmark becomes headPos.
            obSession = Observable.zip(historyController.getCatchUpItemLastPlayedPosition(itemId),
                    historyController.getCatchUpItemBreakState(itemId),
                    (bookmark, breakState) -> new ItemHistory(breakState, bookmark));
        }
        return obSession;
    }

    /**
     * Holds one history result: break flags plus a head position. Both fields are final, but the
     * array passed in is stored without a copy.
     */
    static class ItemHistory {
        final boolean[] breakState;
        final int headPos;

        public ItemHistory(boolean[] breakState, int headPos) {
            this.breakState = breakState;
            this.headPos = headPos;
        }
    }
}
