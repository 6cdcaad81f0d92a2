/*
 * Turns a VideoSession into an observable PlaybackRequest by first loading the item's viewing
 * history, then combining it with session flags and the advertising ID. getItemHistory picks the
 * source: live break state for simulcast, or last played position zipped with break state for
 * catch-up, keyed by episode production ID. create switches each history emission into a single
 * request, so a history source that emits again produces a fresh request.
 */
package com.valbelio.itvplayer.screens.video;

import com.valbelio.itvplayer.VideoSession;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

class VideoPlaybackRequestFactory {

    private final HistoryController historyController;
    private final PlayServicesManager playServicesManager;

    VideoPlaybackRequestFactory(HistoryController historyController, PlayServicesManager playServicesManager) {
        this.historyController = historyController;
        this.playServicesManager = playServicesManager;
    }

    Observable<PlaybackRequest> create(final VideoSession videoSession) {
        // Read before the simulcast check, although only the catch-up branch uses it.
        ProgrammeMetadata programmeMetadata = videoSession.getPlaylistData().getProgrammeMetadata();

        return getItemHistory(programmeMetadata, videoSession.isSimulcast()).switchMap(new Func1<ItemHistory, Observable<? extends PlaybackRequest>>() {
            @Override public Observable<? extends PlaybackRequest> call(ItemHistory itemHistory) {
                ViewItemData viewItemData = videoSession.getPlaylistData();
                // Resume applies only to catch-up. Example: a catch-up session with isResume true
                // and a stored head position of 120000 starts at 120000 ms, while the same flags
                // on simulcast start at 0.
                boolean isResume = videoSession.isResume() && !videoSession.isSimulcast();
                int startPositionMillis = isResume ? itemHistory.headPos : 0;
                // The advertising ID is read when each history item arrives, not when create is
                // called.
                PlaybackRequest playbackRequest = new PlaybackRequest(
                        viewItemData,
                        startPositionMillis,
                        itemHistory.breakState,
                        videoSession.isSimulcast(),
                        videoSession.getReferrer(),
                        videoSession.isAudioDescribed(),
                        playServicesManager.getAdvertisingId(), VideoPlayerType.TYPE_MAIN);

                return Observable.just(playbackRequest);
            }
        });
    }

    private Observable<ItemHistory> getItemHistory(ProgrammeMetadata programmeMetadata, boolean isSimulcast) {
        Observable<ItemHistory> itemHistory;

        if (isSimulcast) {
            itemHistory = historyController.getLiveBreakState().switchMap(new Func1<boolean[], Observable<ItemHistory>>() {
                @Override public Observable<ItemHistory> call(boolean[] breakState) {
                    // Live playback has no stored position, so the head position is fixed at 0 and
                    // only the break state is carried.
                    ItemHistory history = new ItemHistory(breakState, 0);
                    return Observable.just(history);
                }
            });
        } else {
            String productionId = programmeMetadata.getEpisodeProductionId();
            // zip pairs the nth position with the nth break state and emits only once both sources
            // have emitted, so if either completes empty no request is produced.
            itemHistory =
                    Observable.zip(
                            historyController.getCatchUpItemLastPlayedPosition(productionId),
                            historyController.getCatchUpItemBreakState(productionId),
                            new Func2<Integer, boolean[], ItemHistory>() {
                                @Override
                                public ItemHistory call(Integer headPosition, boolean[] breakState) {
                                    // headPosition is unboxed here, so the position source must
                                    // not emit null.
                                    return new ItemHistory(breakState, headPosition);
                                }
                            });
        }
        return itemHistory;
    }

    /**
     * Holds one history reading; the break state array is kept as given, not copied.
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
