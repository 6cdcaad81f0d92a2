/*
 * Turns Cast media status updates into ad break notifications. The constructor registers a
 * listener with the CastEventDispatcher. Each status carrying custom data is parsed first for the
 * break list, which is stored in the shared CastContentData, and then for the break state, which
 * drives callbacks on every registered CastAdEventListener. currentAdBreakState holds the last
 * notified state, so steady states notify only on a change, and CastContentData's in-break flag is
 * kept in step with it.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.BreakInfo;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakParserResult;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakState;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakStateParser;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.ContentBreakInfoParser;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class CastAdEventDispatcherImpl implements CastAdEventDispatcher {

    public static final String TAG = "CastAdEventDispatcherImpl";

    public final CastEventDispatcher castEventDispatcher;
    public final CastContentData castContentData;
    public final AdBreakStateParser adBreakStateParser;
    public final ContentBreakInfoParser contentBreakInfoParser;
    public final Logger logger;

    public final Set<CastAdEventListener> listeners;
    /**
     * Starts as UNKNOWN, so the first IN_PROGRAMME or IN_AD_BREAK report always notifies.
     */
    public AdBreakState currentAdBreakState = AdBreakState.UNKNOWN;

    public CastAdEventDispatcherImpl(CastEventDispatcher castEventDispatcher,
            AdBreakStateParser adBreakStateParser, ContentBreakInfoParser contentBreakInfoParser,
            Logger logger, CastContentData castContentData) {
        this.castEventDispatcher = castEventDispatcher;
        this.castContentData = castContentData;
        this.adBreakStateParser = adBreakStateParser;
        this.contentBreakInfoParser = contentBreakInfoParser;
        this.logger = logger;
        // A concurrent set lets listeners be added or cleared while a notification loop iterates,
        // without ConcurrentModificationException. Null listeners are rejected with
        // NullPointerException.
        this.listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Registration happens in the constructor, so updates may arrive before any listener is
        // added. Those updates still change currentAdBreakState and CastContentData.
        createAndAddCastEventListener();
    }

    @Override
    public void addListener(CastAdEventListener castAdEventListener) {
        listeners.add(castAdEventListener);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    public final void createAndAddCastEventListener() {
        CastEventListener eventListener = createCastEventListener();
        castEventDispatcher.addEventListener(eventListener);
    }

    public final CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                JSONObject customData = castMediaStatus.getCustomData();
                if (customData == null) {
                    return;
                }

                // Break infos are stored before the state is handled, so an AD_BREAK_ENDED index
                // refers to the list from this same status.
                parseForAdBreakInfo(customData);
                parseForAdBreakState(customData);
            }
        };
    }

    public final List<BreakInfo> createUpdatedBreakInfos(int breakIndex) {
        // The entry at breakIndex is replaced by one with the same time code and true. An index
        // outside the list throws IndexOutOfBoundsException, which updateBreakAndNotifyListeners
        // catches.
        List<BreakInfo> breakInfos = castContentData.getBreakInfos();
        BreakInfo breakInfoToUpdate = breakInfos.get(breakIndex);
        BreakInfo updatedBreakInfo =
                new BreakInfo(breakInfoToUpdate.timeCodeInSecs, true);
        breakInfos.set(breakIndex, updatedBreakInfo);

        return breakInfos;
    }

    public final void handleAdBreakParserResult(AdBreakParserResult parserResult) {
        AdBreakState adBreakState = parserResult.getAdBreakState();
        // IN_AD_BREAK and IN_PROGRAMME notify only on a transition, while AD_BREAK_STARTED always
        // notifies. For example, from UNKNOWN the reports IN_PROGRAMME, IN_PROGRAMME, IN_AD_BREAK
        // give one onBreakEnded and then one onBreakStarted.
        switch (adBreakState) {

            case IN_AD_BREAK:
                if (currentAdBreakState != AdBreakState.IN_AD_BREAK) {
                    notifyBreakStarted();
                }
                break;
            case AD_BREAK_ENDED:
                handleBreakEnded(parserResult.getBreakIndex());
                break;
            case AD_BREAK_STARTED:
                notifyBreakStarted();
                break;
            case IN_PROGRAMME:
                if (currentAdBreakState != AdBreakState.IN_PROGRAMME) {
                    notifyBreakEnded();
                }
                break;
            default:
                break;
        }
    }

    public final void handleBreakEnded(int breakIndex) {
        // The break is marked before onBreakEnded fires, so listeners see the updated list first.
        // An invalid index is only logged, and the ended notification still goes out.
        updateBreakAndNotifyListeners(breakIndex);
        notifyBreakEnded();
    }

    public final void notifyBreakEnded() {
        // The shared flag and the local state are set before listeners run, so a listener reading
        // either one sees the new state.
        castContentData.setInBreak(false);
        currentAdBreakState = AdBreakState.IN_PROGRAMME;

        for (CastAdEventListener listener : listeners) {
            listener.onBreakEnded();
        }
    }

    public final void notifyBreakStarted() {
        castContentData.setInBreak(true);
        currentAdBreakState = AdBreakState.IN_AD_BREAK;

        for (CastAdEventListener listener : listeners) {
            listener.onBreakStarted();
        }
    }

    public final void notifyBreaksUpdated() {
        for (CastAdEventListener castAdEventListener : listeners) {
            castAdEventListener.onBreaksUpdated();
        }
    }

    public final void parseForAdBreakInfo(JSONObject customData) {
        List<BreakInfo> breakInfos = contentBreakInfoParser.parse(customData);
        // A null parse result leaves the stored list alone. List.equals compares element by
        // element, so only a real change triggers onBreaksUpdated.
        boolean breakInfosWillChange =
                breakInfos != null && !castContentData.getBreakInfos().equals(breakInfos);

        if (breakInfosWillChange) {
            castContentData.setBreakInfos(breakInfos);
            notifyBreaksUpdated();
        }
    }

    public final void parseForAdBreakState(JSONObject customData) {
        AdBreakParserResult adBreakParserResult = adBreakStateParser.parse(customData);
        handleAdBreakParserResult(adBreakParserResult);
    }

    @Override
    public void teardown() {
        clearListeners();
        castEventDispatcher.teardown();
    }

    public final void updateBreakAndNotifyListeners(int breakIndex) {
        try {
            List<BreakInfo> updatedBreakInfos = createUpdatedBreakInfos(breakIndex);
            castContentData.setBreakInfos(updatedBreakInfos);
            notifyBreaksUpdated();
        } catch (IndexOutOfBoundsException e) {
            logger.e(TAG, "Failed to get break for index " + breakIndex, e);
        }
    }
}
