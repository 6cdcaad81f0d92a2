/*
 * Builds a PlayWithAdsRequest for a production by combining three sources: the playlist fetched
 * from the PRS service, a start position, and the stored record of which ad breaks were already
 * played. Both public methods share getPlayRequest and differ only in the start position, which is
 * either 0 or the last played position from the history controller. The three observables are
 * zipped, and the combining function pads the break record to the playlist's break count and pairs
 * each PRS break with its played flag.
 */
package com.valbelio.itvplayer.screens.player.requestprovider;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.MediaType;
import com.valbelio.itvplayer.usecases.player.PlayWhenReady;
import com.valbelio.itvplayer.usecases.player.PlayWithAdsRequest;
import com.valbelio.itvplayer.usecases.prs.PrsBreak;
import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func3;

public final class PlayRequestProviderImpl implements PlayRequestProvider {

    private final PrsService prsService;
    private final HistoryController historyController;

    public PlayRequestProviderImpl(PrsService prsService, HistoryController historyController) {
        this.prsService = prsService;
        this.historyController = historyController;
    }

    @Override
    public Observable<PlayWithAdsRequest> getPlayRequestWithZeroPosition(String productionId) {
        return getPlayRequest(productionId, false);
    }

    @Override
    public Observable<PlayWithAdsRequest> getPlayRequestWithLastPlayedPosition(String productionId) {
        return getPlayRequest(productionId, true);
    }

    private Observable<PlayWithAdsRequest> getPlayRequest(String productionId,
                                                          boolean startFromLastPosition) {

        Observable<PrsResult> prsObservable = getPrsObservable(productionId);
        // When startFromLastPosition is false, no history lookup is made for the position, but the
        // break state below is still read from history in both cases.
        Observable<Integer> positionObservable = getPositionObservable(productionId, startFromLastPosition);
        Observable<boolean[]> breaksPlayedObservable = getBreaksPlayedObservable(productionId);

        return createPlayerRequestObservable(prsObservable, positionObservable, breaksPlayedObservable);
    }

    private Observable<PrsResult> getPrsObservable(String productionId) {
        return prsService.fetchPlaylistByProductionId(productionId);
    }

    private Observable<Integer> getPositionObservable(String productionId,
                                                      boolean startFromLastPosition) {
        return startFromLastPosition ?
                getHistoryObservable(productionId) : Observable.just(0);
    }

    private Observable<boolean[]> getBreaksPlayedObservable(String productionId) {
        return historyController.getCatchUpItemBreakState(productionId);
    }

    private Observable<Integer> getHistoryObservable(String productionId) {
        return historyController.getCatchUpItemLastPlayedPosition(productionId);
    }

    @NonNull
    private Observable<PlayWithAdsRequest> createPlayerRequestObservable(Observable<PrsResult> prsObservable,
                                                                         Observable<Integer> historyObservable,
                                                                         Observable<boolean[]> breaksPlayedObservable) {
        // zip calls the function only after every source has emitted and pairs their emissions in
        // order; an error from any source reaches the subscriber instead of a request.
        return Observable.zip(prsObservable, historyObservable, breaksPlayedObservable,
                new Func3<PrsResult, Integer, boolean[], PlayWithAdsRequest>() {
                    @Override
                    public PlayWithAdsRequest call(PrsResult prsResult,
                                                   Integer startPosInMs, boolean[] breaksPlayedRecord) {
                        boolean[] breaksPlayedForRequest =
                                createBreaksPlayed(breaksPlayedRecord, prsResult);

                        List<PlayWithAdsRequest.Break> breaks = extractBreaks(prsResult, breaksPlayedForRequest);

                        // The media type is always HLS and play-when-ready is always NOT_REQUESTED
                        // here; the start position comes straight from the position source.
                        return new PlayWithAdsRequest(prsResult.getMainContentUrl(),
                                prsResult.getMainContentDurationInMs(),
                                MediaType.HLS, PlayWhenReady.NOT_REQUESTED, startPosInMs,
                                breaks, prsResult.isLive());
                    }
                });
    }

    /**
     * A record with fewer entries than the PRS breaks is padded with false entries up to the PRS
     * break count, so an empty record (no stored state) becomes all false. For example, 3 breaks
     * give [false, false, false] from [] and [true, false, false] from [true]. A record as long as
     * the breaks, or longer, is returned unchanged.
     */
    private boolean[] createBreaksPlayed(boolean[] breaksPlayedRecord, PrsResult prsResult) {
        int prsBreaksSize = prsResult.getBreaks().size();
        if (breaksPlayedRecord.length < prsBreaksSize) {
            // Arrays.copyOf returns a new array, so the array given by the history controller is
            // not changed.
            breaksPlayedRecord = Arrays.copyOf(breaksPlayedRecord, prsBreaksSize);
        }
        return breaksPlayedRecord;
    }

    @NonNull
    private List<PlayWithAdsRequest.Break> extractBreaks(PrsResult prsResult, boolean[] breaksPlayed) {
        List<PlayWithAdsRequest.Break> requestBreaks = new ArrayList<>();
        // The flags were padded to at least the break count, so breaksPlayed[i] stays in range.
        // For example, with PRS breaks at timecodes 0 and 600000 and a record of [true], the
        // request gets the breaks (0, played) and (600000, not played).
        for (int i = 0; i < prsResult.getBreaks().size(); i++) {
            PrsBreak prsBreak = prsResult.getBreaks().get(i);
            // The cast narrows the PRS timecode to an int for the request break.
            requestBreaks.add(new PlayWithAdsRequest.Break((int) prsBreak.getTimecode(),
                    prsBreak.getActions(), breaksPlayed[i]));
        }
        return requestBreaks;
    }

}
