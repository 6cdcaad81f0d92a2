/*
 * Works through one content break's ad actions one at a time. Each action's href becomes a VAST
 * request, and the controller listens on the bus for its resolved event. A PLAYABLE result moves
 * to FETCHED and posts an AdFetchedEvent. Any other result sends that item's error or impression
 * URLs where they apply, then goes straight on to the next action. When no actions remain, it
 * moves to NO_MORE_ADS, unregisters from the bus and posts a final AdFetchedEvent with a null
 * item. Bus registration begins on the first fetchNextAd() call; in this class, only the
 * NO_MORE_ADS path ends it.
 */
package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.model.ad.AdError;
import com.valbelio.itvplayer.model.ad.AdImpression;
import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.api.prs.model.response.Action;
import com.valbelio.itvplayerlibrary.content.playlist.VastRequest;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.event.AdFetchedEvent;
import com.valbelio.itvplayerlibrary.event.VastRepresentationResolvedEvent;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class AdControllerImpl implements AdController {

    private static final String TAG = AdControllerImpl.class.getSimpleName();
    /**
     * A copy that is consumed from the front; each fetch pops one action, so size() is the number
     * still untried, and refetches consume none.
     */
    private final LinkedList<Action> actions;
    private final EventBusVarious eventBus;
    private final VastResolutionService vastResolutionService;
    private final HttpRequestFactoryLegacy httpRequestFactory;

    /**
     * Goes from NEW to FETCHING, then to FETCHED or ERROR, back to FETCHING on the next fetch, and
     * finally to NO_MORE_ADS, which fetchNextAd treats as final.
     */
    private AdFetchState state = AdFetchState.NEW;
    private AdItem adItem;
    /**
     * Counts the PLAYABLE results posted for this break, so the first playable ad is posted with
     * 1.
     */
    private int adsNotified;
    @Nullable
    private VastRequest vastRequest;
    private final int breakIndex;

    public AdControllerImpl(int breakIndex, List<Action> actions, EventBusVarious eventBus,
            VastResolutionService vastResolutionService, HttpRequestFactoryLegacy httpRequestFactory) {
        this.breakIndex = breakIndex;
        this.actions = new LinkedList<>(actions);
        this.eventBus = eventBus;
        this.vastResolutionService = vastResolutionService;
        this.httpRequestFactory = httpRequestFactory;
    }

    @Override
    public AdFetchState getState() {
        return state;
    }

    @Override
    public void fetchNextAd() {
        DebugLog.d(TAG, "Ad fetch requested");

        if (state == AdFetchState.NO_MORE_ADS) {
            DebugLog.w(TAG, "Ad fetch called, but already in NO_MORE_ADS state");
            return;
        }

        // Registers only from NEW, so later fetches from FETCHED or ERROR never register twice;
        // the FETCHING branch keeps it to one request in flight.
        if (state == AdFetchState.NEW) {
            DebugLog.d(TAG, "State is New, so registering listener");
            eventBus.register(this);
        } else if (state == AdFetchState.FETCHING) {
            DebugLog.d(TAG, "Already fetching ad, so doing nothing");
            return;
        }

        // With an empty action list, the first call registers, then unregisters in the same call
        // and posts NO_MORE_ADS with adsNotified 0.
        if (isNoAdsLeft()) {
            DebugLog.d(TAG, "No more ads to play");
            state = AdFetchState.NO_MORE_ADS;
            adItem = null;
            eventBus.unregister(this);
            eventBus.post(createAdFetchedEvent());
        } else {
            // peekFirst() before pop() so the log shows the URL about to be consumed; the
            // isNoAdsLeft check above means pop() never meets an empty list.
            DebugLog.d(TAG, "Fetching ad with url " + actions.peekFirst().getHref());

            state = AdFetchState.FETCHING;
            vastRequest = vastResolutionService.createRequest(actions.pop().getHref());
            vastRequest.resolve();
        }
    }

    @Override
    public void refetchLastAd() {
        // Resolves the same request object again, so the same URL is fetched without touching the
        // actions list; before the first fetch this does nothing.
        if (vastRequest != null) {
            state = AdFetchState.FETCHING;
            vastRequest.resolve();
        }
    }

    private boolean isNoAdsLeft() {
        return actions.size() < 1;
    }

    @Override
    public void cancelNextAd() {
        DebugLog.d(TAG, "Ad resolution cancelNextAd requested");

        // Only a request in flight is cancelled, and the state is left as FETCHING, so fetchNextAd
        // keeps returning early after this.
        if (vastRequest != null && state == AdFetchState.FETCHING) {
            DebugLog.d(TAG, "Cancelling ad resolution");
            vastRequest.cancel();
        }
    }

    @Subscribe
    public void onRepresentationResolved(VastRepresentationResolvedEvent event) {

        // Every registered controller receives each event posted on the bus; only one in FETCHING
        // acts on it.
        if (state == AdFetchState.FETCHING) {
            AdItem adItem = event.getAdItem();

            if (adItem != null && event.getResolutionResult() == VastRequest.ResolutionResult.PLAYABLE) {
                this.adItem = adItem;
                state = AdFetchState.FETCHED;
                onFetchComplete();
            } else {
                DebugLog.d(TAG, "Resolved ad is not playable, getting another");
                // ERROR lasts only a moment, because fetchNextAd below moves on to FETCHING or
                // NO_MORE_ADS. Reports go out only when the item exists: FAILED sends its error
                // URLs, and SKIPAD sends its impression URLs. For example, a FAILED item with two
                // error URLs sends two requests before the next action is popped.
                state = AdFetchState.ERROR;
                if (shouldSendErrorReports(event, adItem)) {
                    sendErrorReports(adItem);
                }
                if (shouldSendImpressionReports(event, adItem)) {
                    sendImpressionReports(adItem);
                }

                fetchNextAd();
            }
        }
    }

    private boolean shouldSendErrorReports(VastRepresentationResolvedEvent event, AdItem adItem) {
        return adItem != null && event.getResolutionResult() == VastRequest.ResolutionResult.FAILED;
    }

    private void sendErrorReports(AdItem adItem) {
        for (AdError adError : adItem.getAdErrors()) {
            sendReport(adError.getUrl());
        }
    }

    private boolean shouldSendImpressionReports(VastRepresentationResolvedEvent event, AdItem adItem) {
        return adItem != null && event.getResolutionResult() == VastRequest.ResolutionResult.SKIPAD;
    }

    private void sendImpressionReports(AdItem adItem) {
        for (AdImpression adImpression : adItem.getImpressions()) {
            sendReport(adImpression.getUrl());
        }
    }

    private void sendReport(URL url) {
        httpRequestFactory.sendHttpRequest(url);
    }

    private void onFetchComplete() {
        DebugLog.d(TAG, "Ad fetched.");
        // Incremented before the event is built, so the break's first playable ad carries 1, which
        // FetchedVastManagerImpl.isVastFirstInBreak checks for.
        adsNotified++;
        eventBus.post(createAdFetchedEvent());
    }

    private AdFetchedEvent createAdFetchedEvent() {
        // actions.size() is the number of actions not yet popped; for example, three actions with
        // the first one playable give adsNotified 1 and 2 remaining.
        return new AdFetchedEvent(breakIndex, state, adItem, adsNotified, actions.size());
    }
}
