/*
 * Sends the tracking HTTP requests listed in one ad's VAST data while that ad plays. The
 * constructor registers on the bus, schedules an AD_MIDPOINT event on the break player at half the
 * loaded ad duration, and sends every impression URL at once. After that, AD_STARTED, AD_MIDPOINT
 * and AD_ENDED send the matching tracking URLs, and URL_OPENING_FAILED sends the error URLs.
 * AD_ENDED and URL_OPENING_FAILED unregister the instance, so it reports nothing for later ads.
 * Request results are only logged.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequest;
import com.valbelio.itvplayer.model.ad.AdError;
import com.valbelio.itvplayer.model.ad.AdImpression;
import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.model.ad.Event;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEvent;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventType;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpRequestFactoryLegacyImpl;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * This class is responsible for monitoring player event and posting relevant HTTP requests based
 * one what the VAST document says should happen at various stages of a break
 */
class TrackingEventOrchestrator {

    private static final String TAG = "TrackingEventOrchestrator";

    /**
     * Holds tracking events of every type; sendEvents filters them by type on each player event.
     */
    private final List<Event> events;
    private final List<AdImpression> impressions;
    private final List<AdError> errorLinks;
    private final PlayerAdInteraction player;
    private final HttpRequestFactoryLegacyImpl httpRequestFactory;
    private final EventBusVarious bus;

    TrackingEventOrchestrator(PlayerAdInteraction player, EventBusVarious bus,
            HttpRequestFactoryLegacyImpl httpRequestFactory, AdItem adItem) {
        this.player = player;
        this.bus = bus;
        this.httpRequestFactory = httpRequestFactory;
        // Registration happens before the midpoint is scheduled and the impressions are sent.
        bus.register(this);

        this.events = adItem.getEvents();
        this.impressions = adItem.getImpressions();
        this.errorLinks = adItem.getAdErrors();

        addMidpointEvent();

        sendImpressions();
    }

    private void sendImpressions() {
        DebugLog.i(TAG, "Sending impressions");
        for (AdImpression impression : impressions) {
            // Impression URLs are turned into strings and parsed again by the String overload,
            // which logs and skips malformed ones rather than throwing.
            sendEvent(impression.getUrl().toString());
        }
    }

    private void sendEvent(String eventUrl) {

        try {
            URL url = new URL(eventUrl);

            // Success and failure are only logged, with no retry.
            httpRequestFactory.sendHttpRequest(new HttpRequest.HttpRequestListener() {
                @Override
                public void notifySuccess(HttpRequest getter, String resultStr) {
                    DebugLog.d(TAG, "Event send success");
                }

                @Override
                public void notifyFailure(HttpRequest getter, String sourceUri, int errorCode,
                        String errorReason, String errorString) {
                    DebugLog.i(TAG, "Event send to " + sourceUri + "failed: " + errorCode + " " +
                            errorString);
                }

                @Override
                public void notifyStopped(HttpRequest getter) {
                    // Not needed here
                }
            }, url);

        } catch (MalformedURLException ex) {
            DebugLog.e(TAG, "Malformed tracking error event url " + eventUrl);
        }

    }

    private void addMidpointEvent() {
        int duration = player.getLoadedAdDuration();
        // Integer division: a 30001 ms ad gets its midpoint at 15000 ms.
        PlayerEvent adMidpointEvent = new PlayerEvent(PlayerEventType.AD_MIDPOINT, (duration / 2),
                false);
        player.registerBreakPlayerEvent(adMidpointEvent);
    }

    public void destroy() {
        try {
            // Otto throws IllegalArgumentException when the object is not registered. It is caught
            // and logged so destroy can follow an earlier unregister from AD_ENDED or
            // URL_OPENING_FAILED.
            EventBusVarious.getInstance().unregister(this);
        } catch (IllegalArgumentException ex) {
            DebugLog.w(TAG, "Tried to unregister bus, but was already registered");
        }
    }

    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent playerTranslatedEvent) {

        switch (playerTranslatedEvent.getPlayerEventType()) {
            case AD_STARTED:
                sendEvents(Event.Type.START);
                break;
            case AD_MIDPOINT:
                sendEvents(Event.Type.MIDPOINT);
                break;
            case AD_ENDED:
                // Unregistering before sending makes this instance ignore events from later ads,
                // while the COMPLETE requests still go out.
                bus.unregister(this);
                sendEvents(Event.Type.COMPLETE);
                break;
            case URL_OPENING_FAILED:
                bus.unregister(this);
                // Error URLs are sent only for URL_OPENING_FAILED; any event type without a case
                // is ignored.
                sendAdErrors();
                break;
        }
    }

    private void sendEvents(Event.Type type) {
        DebugLog.i(TAG, "Sending events of type: " + type);

        for (Event event : events) {
            // Every event of the requested type is sent, so duplicate entries produce duplicate
            // requests, and no match sends nothing.
            if (event.getType() == type) {
                DebugLog.i(TAG, "Event name: " + type);
                DebugLog.i(TAG, "Event url: " + event.getUrl());
                sendEvent(event.getUrl());
            }
        }
    }

    /**
     * Overload for URLs that are already parsed, used for tracking events and error links.
     */
    private void sendEvent(URL eventUrl) {
        HttpRequest.HttpRequestListener requestListener = new HttpRequest.HttpRequestListener() {
            @Override
            public void notifySuccess(HttpRequest getter, String resultStr) {
                DebugLog.d(TAG, "Event send success");
            }

            @Override
            public void notifyFailure(HttpRequest getter, String sourceUri, int errorCode,
                    String errorReason, String errorString) {
                DebugLog.i(TAG, "Event send to " + sourceUri + "failed: " + errorCode + " " +
                        errorString);
            }

            @Override
            public void notifyStopped(HttpRequest getter) {

            }
        };

        httpRequestFactory.sendHttpRequest(requestListener, eventUrl);
    }

    private void sendAdErrors() {
        for (AdError error : errorLinks) {
            sendEvent(error.getUrl());
        }
    }

    /**
     * Each constant carries a lowercase name that getName returns.
     */
    public enum TrackingEventType {

        Start("start"),
        Midpoint("midpoint"),
        Complete("complete"),
        Error("error"),
        Fullscreen("fullscreen");

        private String name;

        TrackingEventType(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }
}
