/*
 * Publishes ad marker cast events through one RxJava PublishSubject. From CastEventDispatcher
 * status updates it emits a CastPlaylistUpdatedEvent when a positive content duration first
 * becomes known, and a CastStartedEvent when custom data reports a started event. It also re-emits
 * the playlist whenever CastAdEventDispatcher reports a changed break list while a duration is
 * held. contentDuration is the state both paths share, paired with CastContentData's break infos.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaStatus;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.MediaType;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastEvent;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastPlaylistUpdatedEvent;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastStartedEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CastAdMarkerEventDispatcher {

    public static final String TAG = "CastAdMarkerEventDispatcher";
    public final CastEventDispatcher castEventDispatcher;
    public final CastAdEventDispatcher castAdEventDispatcher;
    public final CastContentData castContentData;
    public final Logger logger;
    /**
     * Holds the latest content duration in milliseconds, 0 until one arrives. Dropping back to 0
     * or below re-arms the first-duration check.
     */
    public long contentDuration;

    /**
     * A PublishSubject delivers only events emitted after a subscriber joins, so late subscribers
     * miss earlier events.
     */
    public PublishSubject<CastEvent> castEventSubject = PublishSubject.create();

    public CastAdMarkerEventDispatcher(CastEventDispatcher castEventDispatcher,
            CastAdEventDispatcher castAdEventDispatcher, CastContentData castContentData,
            Logger logger) {
        this.castEventDispatcher = castEventDispatcher;
        this.castAdEventDispatcher = castAdEventDispatcher;
        this.logger = logger;
        this.castContentData = castContentData;
        createAndAddCastEventListener();
        createAndAddCastAdEventListener();
    }

    public final void clearListeners() {
        if (castEventSubject != null) {
            // Completing the subject ends every subscription; later onNext calls on it are
            // ignored.
            castEventSubject.onComplete();
        }
    }

    public final void createAndAddCastAdEventListener() {
        CastAdEventListener listener = createCastAdEventListener();
        castAdEventDispatcher.addListener(listener);
    }

    public final void createAndAddCastEventListener() {
        CastEventListener listener = createCastEventListener();
        castEventDispatcher.addEventListener(listener);
    }

    public final CastAdEventListener createCastAdEventListener() {
        return new CastAdEventListener() {
            @Override
            public void onBreakEnded() {
            }

            @Override
            public void onBreakStarted() {
                //Not needed
            }

            @Override
            public void onBreaksUpdated() {

                // A playlist event pairs breaks with contentDuration, so changes are forwarded
                // only once a duration is held. Any non-zero value, negative included, passes this
                // check.
                if (contentDuration != 0L) {
                    createPlaylistUpdatedEventAndNotifySubscriber();
                }
            }
        };
    }

    public final CastEventListener createCastEventListener() {
        return new SimpleCastEventListener() {
            @Override
            public void onStatusUpdated(CastMediaStatus mediaStatus) {
                if (mediaStatus.getCustomData() == null) {
                    // Nothing to do if CustomData is null
                    return;
                }
                // Sends the playlist update once a valid duration is first known
                handleContentDuration(mediaStatus.getContentDurationInMs());
                // This handles the first 'started' case
                handleCustomData(mediaStatus.getCustomData());
            }
        };
    }

    public final void createPlaylistUpdatedEventAndNotifySubscriber() {
        castEventSubject.onNext(
                new CastPlaylistUpdatedEvent(castContentData.getBreakInfos(), contentDuration));
    }

    @NonNull
    public final CastStartedEvent createStartedEvent(JSONObject customData) throws JSONException {
        // Expects a data object holding a mediaType string and an optional numeric duration. A
        // missing data object or mediaType throws JSONException.
        JSONObject jsonData = customData.getJSONObject("data");
        String mediaTypeRaw = jsonData.getString("mediaType");
        // A fixed UK locale keeps the enum-name match independent of the device locale; for
        // example, "abc" becomes "ABC".
        String mediaTypeString = mediaTypeRaw.toUpperCase(Locale.UK);
        float duration = 0f;
        // Duration defaults to 0 when absent and is narrowed from double to float.
        if (jsonData.has("duration")) {
            duration = (float) jsonData.getDouble("duration");
        }
        // An unrecognised media type throws IllegalArgumentException, logged by handleCustomData.
        MediaType mediaType = MediaType.valueOf(mediaTypeString);
        return new CastStartedEvent(mediaType, duration);
    }

    public Observable<CastEvent> getCastEventsObservable() {
        return castEventSubject;
    }

    public final void handleContentDuration(long castContentDurationInMs) {
        // Example: updates of 0, 3600000 and 3600000 emit one playlist event, on the second
        // update. A later 0 followed by 3600000 emits again, because the stored value was reset to
        // 0.
        if (isFirstContentDurationUpdate(castContentDurationInMs)) {
            // Stored before emitting, because the event reads contentDuration.
            contentDuration = castContentDurationInMs;
            createPlaylistUpdatedEventAndNotifySubscriber();
        }

        contentDuration = castContentDurationInMs;
    }

    public final void handleCustomData(JSONObject customData) {
        try {
            if (customData.has("event") && customData.getString("event")
                    .equals("started")) {
                castEventSubject.onNext(createStartedEvent(customData));
            }
        } catch (JSONException e) {
            // Failures are logged and dropped, so a malformed status never reaches subscribers as
            // an error or stops later updates.
            logger.e(TAG, "Could not handle custom cast data", e);
        } catch (IllegalArgumentException e) {
            logger.e(TAG, "Could not handle custom cast data", e);
        }
    }

    public final boolean isFirstContentDurationUpdate(
            long castContentDurationInMs) {
        boolean wasDurationUnknown = contentDuration <= 0; //Initial value is 0
        boolean nowHaveValidDuration = castContentDurationInMs > 0L;

        return wasDurationUnknown && nowHaveValidDuration;
    }

    public void teardown() {
        // Both dispatchers are torn down before the subject completes.
        castEventDispatcher.teardown();
        castAdEventDispatcher.teardown();
        clearListeners();
    }
}
