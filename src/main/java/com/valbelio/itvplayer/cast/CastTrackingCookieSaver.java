/*
 * Registers a listener with the cast event dispatcher from its constructor. For each status update
 * it parses the custom data and compares the status's production id with that of the last request
 * sent. On a match it stores a mid and a Hint cookie in the cookie store under one URI built by
 * the URI factory.
 */
package com.valbelio.itvplayer.cast;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastEventListener;
import com.valbelio.itvplayer.cast.parser.CastTrackingInfoParser;
import com.valbelio.itvplayer.cast.parser.CastTrackingInfoParserResult;
import com.valbelio.itvplayer.cast.request.CastRequest;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.network.UriFactory;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;

/**
 * The {@link CastTrackingCookieSaver} listens to {@link CastEventListener#onStatusUpdated(CastMediaStatus)}
 * events, parses the status and saves the cookies from the status, if the current
 * production id matches the one for the status. This makes sure, that cookies do only
 * get saved, if they are intended for this particular media info.
 */
class CastTrackingCookieSaver {

    /**
     * Log tag for debug output.
     */
    private static final String TAG = CastTrackingCookieSaver.class.getSimpleName();

    // Dependencies
    private final CastEventDispatcher castEventDispatcher;
    /**
     * Turns a status's custom JSON into mid and hint values; a null result means there is nothing
     * to save.
     */
    private final CastTrackingInfoParser castTrackingInfoParser;
    private final CookieStore cookieStore;
    private final UriFactory uriFactory;
    private final CastRequestSender castRequestSender;

    /**
     * Creates the cast tracking cookie saver and registers it for cast events.
     */
    CastTrackingCookieSaver(CastEventDispatcher castEventDispatcher,
                            CastTrackingInfoParser castTrackingInfoParser,
                            CookieStore cookieStore,
                            UriFactory uriFactory,
                            CastRequestSender castRequestSender){
        this.castEventDispatcher = castEventDispatcher;
        this.castTrackingInfoParser = castTrackingInfoParser;
        this.cookieStore = cookieStore;
        this.uriFactory = uriFactory;
        this.castRequestSender = castRequestSender;
        // Registration comes last, after every field is assigned, so any callback finds the
        // dependencies ready.
        createAndAddCastEventListener();
    }

    private void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    private CastEventListener createCastEventListener() {
        return new CastEventListener() {
            @Override public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                handleOnStatusUpdated(castMediaStatus);
            }

            // The first status seen when listening begins is ignored; cookies are saved only from
            // later updates.
            @Override public void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus mediaStatus) {
                // do nothing
            }
        };
    }

    private void handleOnStatusUpdated(CastMediaStatus castMediaStatus) {
        // The custom data passed to the parser may be null.
        CastTrackingInfoParserResult result = castTrackingInfoParser.parse(castMediaStatus.getCustomData());
        if (shouldSaveCookies(castMediaStatus, result)) {
            saveCookies(result);
        }
    }

    private boolean shouldSaveCookies(CastMediaStatus castMediaStatus, CastTrackingInfoParserResult result) {
        // Both conditions must hold: the parse gave a result, and the status belongs to the last
        // request that was sent.
        return result != null &&
               sameProductionIds(castMediaStatus.getProductionId());
    }

    private boolean sameProductionIds(@Nullable String productionId) {
        CastRequest lastCastRequest = castRequestSender.getLastCastRequest();
        // Example: last request for production "A" and status for "A" gives true; no request sent
        // yet, or a status with no production id, gives false.
        return lastCastRequest != null &&
               productionId != null &&
               lastCastRequest.getProductionId().equals(productionId);
    }

    private void saveCookies(CastTrackingInfoParserResult result) {
        DebugLog.d(TAG, "save Cookie " + result.toString());
        HttpCookie midCookie = new HttpCookie("mid", result.getMid());
        HttpCookie hintCookie = new HttpCookie("Hint", result.getHint());
        // If the factory returns null, neither cookie is stored; otherwise both go under the same
        // URI.
        URI uri = uriFactory.create("http://tracking.example");
        if (uri != null) {
            cookieStore.add(uri, midCookie);
            cookieStore.add(uri, hintCookie);
        }
    }
}
