/*
 * Turns Cast status updates and ad break updates into CastEvents for one RxJava subscriber. It
 * listens on both the CastEventDispatcher and the CastAdEventDispatcher. A status update with
 * custom data records the content duration, and it emits a CastStartedEvent when the custom data's
 * "event" field is "started". Break list changes emit a CastPlaylistUpdatedEvent carrying the
 * breaks and the duration, but only once a non-zero duration is known. The first positive duration
 * also triggers that event. Events are dropped while nothing has subscribed.
 */
package com.valbelio.itvplayer.cast.eventdispatchers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.CastMediaStatus;
import com.valbelio.itvplayer.cast.data.CastContentData;
import com.valbelio.itvplayer.cast.data.MediaType;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastEvent;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastPlaylistUpdatedEvent;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastStartedEvent;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 *
 * Gets updates from the Cast receiver and creates {@link CastEvent}s and notifies subscribers
 *
 */

public class CastAdMarkerEventDispatcher {

    public static final String TAG = CastAdMarkerEventDispatcher.class.getSimpleName();

    /**
     * Subscribing only stores the subscriber. Each new subscription replaces the stored one, so
     * only the latest subscriber receives events.
     */
    private final Observable<CastEvent> castEventObservable = Observable.create(new Observable.OnSubscribe<CastEvent>() {
        @Override
        public void call(Subscriber<? super CastEvent> subscriber) {
            castSubscriber = subscriber;
        }
    });

    private final CastEventDispatcher castEventDispatcher;
    private final CastAdEventDispatcher castAdEventDispatcher;
    private final CastContentData castContentData;

    /**
     * Null until someone subscribes; every emit checks it first.
     */
    private Subscriber<? super CastEvent> castSubscriber;

    /**
     * Content duration in milliseconds, taken from getContentDurationInMs. It is 0 until the first
     * status with custom data arrives.
     */
    private long contentDuration;

    public CastAdMarkerEventDispatcher(CastEventDispatcher castEventDispatcher,
                                       CastAdEventDispatcher castAdEventDispatcher,
                                       CastContentData castContentData) {
        this.castEventDispatcher = castEventDispatcher;
        this.castAdEventDispatcher = castAdEventDispatcher;
        this.castContentData = castContentData;
        createAndAddCastEventListener();
        createAndAddCastAdEventListener();
    }

    private void createAndAddCastEventListener() {
        CastEventListener castEventListener = createCastEventListener();
        castEventDispatcher.addEventListener(castEventListener);
    }

    private CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus castMediaStatus) {
                if(castMediaStatus.getCustomData() != null) {
                    // The duration is handled before the custom data, so a playlist event can go
                    // out even if the custom data fails to parse.
                    handleContentDuration(castMediaStatus.getContentDurationInMs());
                    handleCustomData(castMediaStatus.getCustomData());
                }
            }
        };
    }

    private void createAndAddCastAdEventListener() {
        CastAdEventListener castAdEventListener = createCastAdEventListener();
        castAdEventDispatcher.addListener(castAdEventListener);
    }

    private CastAdEventListener createCastAdEventListener() {
        return new CastAdEventListener() {
            @Override
            public void onBreakStarted() { } // NO OP

            @Override
            public void onBreakEnded() { } // NO OP

            @Override
            public void onBreaksUpdated() {
                // Break updates that arrive before any duration is known are not sent.
                // handleContentDuration sends the playlist once the duration turns positive.
                if(contentDuration != 0) {
                    createPlaylistUpdatedEventAndNotifySubscriber();
                }
            }
        };
    }

    private void createPlaylistUpdatedEventAndNotifySubscriber() {
        if (castSubscriber != null) {
            castSubscriber.onNext(new CastPlaylistUpdatedEvent(castContentData.getBreakInfos(), contentDuration));
        }
    }

    private void handleContentDuration(long newContentDuration) {
        if(isFirstContentDurationUpdate(newContentDuration)) {
            // The duration is set before emitting, so the event carries the new value. For
            // example, old 0 and new 3600000 gives an event with 3600000.
            contentDuration = newContentDuration;
            createPlaylistUpdatedEventAndNotifySubscriber();
        }
        // Later updates overwrite the duration without emitting.
        contentDuration = newContentDuration;
    }

    private void handleCustomData(JSONObject customData) {
        try {
            if (customData.has("event")) {
                // Any "event" value other than "started" is ignored.
                if (customData.getString("event").equals("started") && castSubscriber != null) {
                    castSubscriber.onNext(createStartedEvent(customData));
                }
            }
        } catch (JSONException e) {
            // Failures from reading "event", and from createStartedEvent (missing data or an
            // unknown media type), are printed, and no event is sent.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private boolean isFirstContentDurationUpdate(long newContentDuration) {
        // For example, 0 then 1000 is true, and 1000 then 2000 is false. A duration that falls
        // back to 0 and later turns positive counts as a first update again.
        return contentDuration <= 0 && newContentDuration > 0;
    }

    @NonNull
    private CastStartedEvent createStartedEvent(JSONObject castMessage) {
        String mediaType;
        double doubleDuration;
        try {
            JSONObject data = castMessage.getJSONObject("data");
            // Upper-cased with Locale.UK so a lowercase value matches the enum constant names.
            // MediaType.valueOf throws IllegalArgumentException for any unknown name.
            mediaType = data.getString("mediaType").toUpperCase(Locale.UK);
            doubleDuration = data.getDouble("duration");
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure is rethrown as IllegalArgumentException, which handleCustomData
            // catches.
            throw new IllegalArgumentException("data sent " + castMessage);
        }
        // The duration is narrowed from double to float for CastStartedEvent.
        float duration = (float) (doubleDuration);
        MediaType type = MediaType.valueOf(mediaType);
        return new CastStartedEvent(type, duration);
    }

    public Observable<CastEvent> getCastEventsObservable() {
        return castEventObservable;
    }

    public void teardown() {
        // Tears down both dispatchers given to the constructor before dropping the subscriber.
        castEventDispatcher.teardown();
        castAdEventDispatcher.teardown();
        clearListeners();
    }

    private void clearListeners() {
        if (castSubscriber != null) {
            // Unsubscribes the current subscriber; the field keeps its reference.
            castSubscriber.unsubscribe();
        }
    }
}
