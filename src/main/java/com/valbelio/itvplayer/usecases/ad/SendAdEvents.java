/*
 * Sends ad tracking requests when playback reaches the percentage points named by an ad's events.
 * setEventsToSend collects the distinct percentages and asks the playback reporter to emit each
 * one as it is reached. It keeps the returned subscription. Each emitted percentage is turned back
 * into an event type, and every URL of that type is requested. Only the latest subscription is
 * held, so release ends only that one.
 */
package com.valbelio.itvplayer.usecases.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.model.ad.Event;
import com.valbelio.itvplayer.usecases.player.Player;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

public class SendAdEvents {

    @Nullable private Subscription playbackSubscription;
    private final HttpRequestFactoryLegacy httpRequestFactory;

    public SendAdEvents(HttpRequestFactoryLegacy httpRequestFactory) {

        this.httpRequestFactory = httpRequestFactory;
    }

    /**
     * The reporter's errors and completion are ignored, so a failing reporter stops tracking
     * without any report.
     */
    public void setEventsToSend(final List<Event> adEvents, Player.PlaybackReporter playbackReporter) {
        Integer[] positionsToReport = extractPositionsFrom(adEvents);
        playbackSubscription = playbackReporter.setPositionsToReport(positionsToReport)
                .subscribe(new Observer<Integer>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) { }

                    @Override public void onNext(Integer relativePosition) {
                        onPositionReached(relativePosition, adEvents);
                    }
                });
    }

    private void onPositionReached(Integer relativePosition, List<Event> adEvents) {
        // The percent is mapped back to a type, then every event of that type contributes its URL.
        // For example, two events of one type yield two requests from a single emission.
        Event.Type type = Event.Type.getByPercent(relativePosition);
        List<URL> urls = findUrls(type, adEvents);
        for (URL url : urls) {
            httpRequestFactory.sendHttpRequest(url);
        }
    }

    @NonNull
    private List<URL> findUrls(Event.Type type, List<Event> adEvents) {
        ArrayList<URL> urlsToCall = new ArrayList<>();
        for (Event event : adEvents) {
            if (event.getType() == type) {
                urlsToCall.add(event.getUrl());
            }
        }
        return urlsToCall;
    }

    @NonNull
    private Integer[] extractPositionsFrom(List<Event> adEvents) {
        List<Integer> positionsToListenTo = new ArrayList<>();
        for (Event event : adEvents) {
            int relativePosition = event.getType().getPercent();
            // Example: events with percents 0, 25, 25 and -1 give the positions [0, 25]. The
            // duplicate and the -1 are dropped, so each point is requested from the reporter once.
            if (shouldBeAddedToList(positionsToListenTo, relativePosition)) {
                positionsToListenTo.add(relativePosition);
            }
        }
        // The array is sized to the list, so toArray fills it in place in list order.
        return positionsToListenTo.toArray(new Integer[positionsToListenTo.size()]);
    }

    // -1 marks event types without a playback position
    private boolean shouldBeAddedToList(List<Integer> positionsToListenTo, int relativePosition) {
        return relativePosition != -1
                && !positionsToListenTo.contains(relativePosition);
    }

    public void release() {
        // Covers both cases where there is nothing to end: setEventsToSend was never called, or
        // the subscription has already ended.
        if (playbackSubscription != null && !playbackSubscription.isUnsubscribed()) {
            playbackSubscription.unsubscribe();
        }
    }
}
