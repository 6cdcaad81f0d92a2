/*
 * Reads Cast media status updates and turns their custom data into ad break notifications. The
 * constructor registers a listener on the given CastEventDispatcher. For each status that has
 * custom data, the listener first parses the list of break positions, storing it in the shared
 * CastContentData when it changes, and then parses the ad break state. currentAdBreakState
 * remembers whether the last notification was a start or an end, so repeated IN_AD_BREAK or
 * IN_PROGRAMME states notify once, while AD_BREAK_STARTED and AD_BREAK_ENDED always notify.
 * teardown clears the listeners and tears down the underlying dispatcher.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.data.BreakInfo;
import com.valbelio.itvplayer.cast.data.CastContentData;
import com.valbelio.itvplayer.cast.parser.AdBreakParserResult;
import com.valbelio.itvplayer.cast.parser.AdBreakState;
import com.valbelio.itvplayer.cast.parser.AdBreakStateParser;
import com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 *
 * It parses ad breaks state and ad breaks information in order to notify listeners
 *
 * @see CastAdEventDispatcher
 */

public class CastAdEventDispatcherImpl implements CastAdEventDispatcher {

    private final CastEventDispatcher castEventDispatcher;
    private final CastContentData castContentData;
    private final AdBreakStateParser adBreakStateParser;
    private final ContentBreakInfoParser contentBreakInfoParser;
    private final CrashlyticsWrapper crashlyticsWrapper;
    private final Set<CastAdEventListener> listeners;

    /**
     * Starts as UNKNOWN, so the first IN_AD_BREAK or IN_PROGRAMME state always notifies. Only
     * notifyBreakStarted and notifyBreakEnded change it, setting IN_AD_BREAK or IN_PROGRAMME.
     */
    private AdBreakState currentAdBreakState = AdBreakState.UNKNOWN;

    public CastAdEventDispatcherImpl(CastEventDispatcher castEventDispatcher,
                                     AdBreakStateParser adBreakStateParser,
                                     ContentBreakInfoParser contentBreakInfoParser,
                                     CrashlyticsWrapper crashlyticsWrapper,
                                     CastContentData castContentData) {
        this.castEventDispatcher = castEventDispatcher;
        this.castContentData = castContentData;
        this.adBreakStateParser = adBreakStateParser;
        this.contentBreakInfoParser = contentBreakInfoParser;
        this.crashlyticsWrapper = crashlyticsWrapper;
        // The set is backed by a ConcurrentHashMap, so adding or clearing listeners while a
        // notification loop runs does not throw. Adding the same listener twice keeps one entry.
        listeners = Collections.newSetFromMap(new ConcurrentHashMap<CastAdEventListener, Boolean>());
        // Registered from the constructor, so status updates reach this object as soon as it
        // exists.
        createAndAddCastEventListener();
    }

    private void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    private CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                JSONObject customData = castMediaStatus.getCustomData();
                if(customData != null) {
                    parseForAdBreakInfo(customData);
                    // Break info is parsed before the state, so an AD_BREAK_ENDED index refers to
                    // the list already updated from the same status.
                    parseForAdBreakState(customData);
                }
            }
        };
    }

    /**
     * Applies the same parsing as the registered listener to a status passed in directly.
     */
    protected void onNewStatusReceived(CastMediaStatus castMediaStatus) {
        JSONObject customData = castMediaStatus.getCustomData();
        if (customData != null) {
            parseForAdBreakInfo(customData);
            parseForAdBreakState(customData);
        }
    }

    private void parseForAdBreakInfo(JSONObject customData) {
        List<BreakInfo> newBreakInfos = contentBreakInfoParser.parse(customData);
        // A null result means no break info was found. The stored list is replaced, and listeners
        // are told, only when the new list differs by equals.
        if(newBreakInfos != null && !castContentData.getBreakInfos().equals(newBreakInfos)) {
            castContentData.setBreakInfos(newBreakInfos);
            notifyBreaksUpdated();
        }
    }

    private void notifyBreaksUpdated() {
        for(CastAdEventListener listener : listeners) {
            listener.onBreaksUpdated();
        }
    }

    private void parseForAdBreakState(JSONObject customData) {
        AdBreakParserResult result = adBreakStateParser.parse(customData);
        handleAdBreakParserResult(result);
    }

    private void handleAdBreakParserResult(AdBreakParserResult result) {
        AdBreakState adBreakState = result.getAdBreakState();
        switch (adBreakState) {
            case IN_AD_BREAK:
                // For example, two IN_AD_BREAK statuses in a row produce one onBreakStarted,
                // because the first one sets currentAdBreakState.
                if(currentAdBreakState != AdBreakState.IN_AD_BREAK) {
                    notifyBreakStarted();
                }
                break;
            case AD_BREAK_STARTED:
                // Notifies even when a break is already in progress.
                notifyBreakStarted();
                break;
            case AD_BREAK_ENDED:
                handleBreakEnded(result.getBreakIndex());
                break;
            case IN_PROGRAMME:
                // Only the change into the programme notifies; repeated IN_PROGRAMME statuses are
                // silent.
                if(currentAdBreakState != AdBreakState.IN_PROGRAMME) {
                    notifyBreakEnded();
                }
                break;
            default:
                break;
        }
    }

    private void handleBreakEnded(int breakIndex) {
        updateBreakAndNotifyListeners(breakIndex);
        // The break end is notified even if the index was out of range, because
        // updateBreakAndNotifyListeners catches that case itself.
        notifyBreakEnded();
    }

    private void updateBreakAndNotifyListeners(int breakIndex) {
        try {
            List<BreakInfo> breakInfos = createUpdatedBreakInfos(breakIndex);
            castContentData.setBreakInfos(breakInfos);
            notifyBreaksUpdated();
        } catch (IndexOutOfBoundsException e) {
            // With an out-of-range index, the exception is logged, the break list is left
            // unchanged and onBreaksUpdated is not sent.
            crashlyticsWrapper.log(e);
        }
    }

    private List<BreakInfo> createUpdatedBreakInfos(int breakIndex) {
        List<BreakInfo> breakInfos = castContentData.getBreakInfos();
        // For example, breakIndex 2 with a list of two breaks throws IndexOutOfBoundsException
        // here.
        BreakInfo unwtachedBreakInfo = breakInfos.get(breakIndex);
        // The entry keeps its time code and gets the flag true. set is called on the list returned
        // by getBreakInfos, and that same list is passed back to setBreakInfos.
        BreakInfo watchedBreakInfo = new BreakInfo(unwtachedBreakInfo.timeCodeInSecs, true);
        breakInfos.set(breakIndex, watchedBreakInfo);
        return breakInfos;
    }

    private void notifyBreakStarted() {
        // The shared flag is updated before the listeners run, so they read the new in-break
        // state.
        castContentData.setInBreak(true);
        currentAdBreakState = AdBreakState.IN_AD_BREAK;
        for(CastAdEventListener listener : listeners) {
            listener.onBreakStarted();
        }
    }

    private void notifyBreakEnded() {
        castContentData.setInBreak(false);
        currentAdBreakState = AdBreakState.IN_PROGRAMME;
        for(CastAdEventListener listener : listeners) {
            listener.onBreakEnded();
        }
    }

    @Override
    public void teardown() {
        clearListeners();
        // Also tears down the CastEventDispatcher that was passed to the constructor.
        castEventDispatcher.teardown();
    }

    private void clearListeners() {
        listeners.clear();
    }


    @Override
    public void addListener(CastAdEventListener castAdEventListener) {
        listeners.add(castAdEventListener);
    }
}
