/*
 * Copies tracking cookies from cast status updates into the app's cookie store. The constructor
 * registers a listener with the cast event dispatcher, so each status update is routed to
 * handleOnStatusUpdated. Each update's custom data is parsed, and cookies are saved only when
 * parsing yields a result and the status production ID equals the playlist identifier of the last
 * playback request sent. The "mid" and "Hint" cookies are then stored under one fixed tracking
 * URI.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast;

import androidx.annotation.Nullable;

import com.valbelio.itvplayer.entities.playback.PlaybackRequest;
import com.valbelio.itvplayer.infrastructure.logging.DebugLog;
import com.valbelio.itvplayer.infrastructure.networking.UriFactory;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventListener;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParser;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParserResult;
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;

public class CastTrackingCookieSaver {

    /**
     * Log tag passed to DebugLog when cookies are saved.
     */
    public static final String TAG = "CastTrackingCookieSaver";

    public final CastEventDispatcher castEventDispatcher;
    public final CastTrackingInfoParser castTrackingInfoParser;
    public final UriFactory uriFactory;
    public final CookieStore cookieStore;
    public final CastRequestSender castRequestSender;

    public CastTrackingCookieSaver(
        CastEventDispatcher castEventDispatcher,
        CastTrackingInfoParser castTrackingInfoParser,
        CookieStore cookieStore,
        UriFactory uriFactory,
        CastRequestSender castRequestSender) {

        this.castEventDispatcher = castEventDispatcher;
        this.castTrackingInfoParser = castTrackingInfoParser;
        this.cookieStore = cookieStore;
        this.uriFactory = uriFactory;
        this.castRequestSender = castRequestSender;
        // Registration happens during construction, so status updates reach this instance as soon
        // as it exists. The helper is final, so a subclass cannot skip the registration.
        createAndAddCastEventListener();
    }

    public final void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    public final CastEventListener createCastEventListener() {
        return new CastEventListener() {

            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                handleOnStatusUpdated(castMediaStatus);
            }

            @Override
            public void onStartedListeningToStatusUpdates(@Nullable CastMediaStatus castMediaStatus) {
                // do nothing
            }
        };
    }

    public final void handleOnStatusUpdated(CastMediaStatus castMediaStatus) {
        // The custom data is parsed on every update, before the production ID check, so an update
        // that does not match still costs one parse.
        CastTrackingInfoParserResult trackingInfo = castTrackingInfoParser.parse(castMediaStatus.getCustomData());
        if (shouldSaveCookies(castMediaStatus, trackingInfo)) {
            saveCookies(trackingInfo);
        }
    }

    public final boolean shouldSaveCookies(CastMediaStatus castMediaStatus, CastTrackingInfoParserResult trackingInfo) {
        return trackingInfo != null && sameProductionIds(castMediaStatus.getProductionId());
    }

    /**
     * Compares the production ID with the playlist identifier of the last request sent. For
     * example, last request X with production ID X gives true; production ID Y, a null production
     * ID, or no request sent yet gives false.
     */
    public final boolean sameProductionIds(@Nullable String productionId) {
        PlaybackRequest playbackRequest = castRequestSender.getLastPlaybackRequest();
        return playbackRequest != null
            && productionId != null
            && playbackRequest
            .getPlayableItem()
            .getPlaylistIdentifier()
            .equals(productionId);
    }

    public final void saveCookies(CastTrackingInfoParserResult trackingInfo) {
        DebugLog.d(TAG, "save Cookie " + trackingInfo.toString());
        HttpCookie mid = new HttpCookie("mid", trackingInfo.getMid());
        HttpCookie hint = new HttpCookie("Hint", trackingInfo.getHint());

        // If the factory returns null, neither cookie is stored and the method returns without
        // error. Otherwise both cookies go under the same URI, mid first.
        URI uri = uriFactory.createOrNull("http://tracking.example");
        if (uri != null) {
            cookieStore.add(uri, mid);
            cookieStore.add(uri, hint);
        }
    }

}
