/*
 * Turns cast events into ad break markers for the seek bar. The constructor subscribes at once to
 * the dispatcher's event stream. Playlist updates and programme start events are stored in fields,
 * and each event triggers a full rebuild of the marker list. The list is pushed to the single
 * listener only once a playlist is known and a non-zero duration is available. teardown tears down
 * the dispatcher and ends the subscription.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.BreakInfo;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.MediaType;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastPlaylistUpdatedEvent;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastStartedEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class providing access to {@link Marker}s. These are used by the UI to draw marks on the playhead
 * indicating where the Ad Breaks start.
 */
public class AdBreakMarkerCreator {

    public static final String TAG = "AdBreakMarkerCreator";

    @NonNull
    public final CastAdMarkerEventDispatcher castAdMarkerEventDispatcher;

    @NonNull
    public Logger logger;

    @NonNull
    public SchedulersApplier schedulersApplier;

    @Nullable
    public CastStartedEvent mainContentStartedEvent;

    @Nullable
    public CastPlaylistUpdatedEvent playlistUpdatedEvent;

    public Listener listener;

    public Disposable disposable;

    public AdBreakMarkerCreator(
            @NonNull CastAdMarkerEventDispatcher castAdMarkerEventDispatcher,
            @NonNull Logger logger,
            @NonNull SchedulersApplier schedulersApplier
    ) {
        this.castAdMarkerEventDispatcher = castAdMarkerEventDispatcher;
        this.logger = logger;
        this.schedulersApplier = schedulersApplier;

        // Subscribing here means events can arrive before any listener is added; the markers built
        // from them are then dropped.
        startListeningForEvents();
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Markers built while it
     * is null are not replayed when it is set.
     */
    public void addListener(Listener listener) {
        this.listener = listener;
    }

    public final float getDurationInSeconds() {
        // The programme start event's duration wins over the playlist's. With neither stored the
        // result is 0, which blocks marker creation.
        if (mainContentStartedEvent != null) {
            return mainContentStartedEvent.durationInSecs;
        } else if (playlistUpdatedEvent != null) {
            return playlistUpdatedEvent.durationInSecs;
        }
        return 0f;
    }

    public final void onCastStarted(CastStartedEvent castStartedEvent) {
        // Events of other media types are not stored, but they still trigger a rebuild using
        // whatever events were kept earlier.
        if (castStartedEvent.mediaType == MediaType.PROGRAMME) {
            mainContentStartedEvent = castStartedEvent;
        }
        setAdMarkersIfAllDataReceived();
    }

    public final void onPlaylistUpdated(CastPlaylistUpdatedEvent playlistUpdatedEvent) {
        this.playlistUpdatedEvent = playlistUpdatedEvent;
        setAdMarkersIfAllDataReceived();
    }

    public final void setAdMarkersIfAllDataReceived() {
        // Without a playlist there are no breaks to place, even if the programme duration is
        // already known.
        if (playlistUpdatedEvent == null) {
            return;
        }
        float duration = getDurationInSeconds();
        if (duration == 0) {
            // We don't know yet the duration, so we can't provide position in %
            return;
        }
        ArrayList<Marker> markers = new ArrayList<>();

        for (BreakInfo b : playlistUpdatedEvent.breakInfoList) {
            // Position is a fraction of the duration. A break at 300 s in a 1200 s programme gives
            // 0.25, while one at 1500 s gives 1.25, which Marker rejects.
            float position = b.timeCodeInSecs / duration;
            try {
                markers.add(new Marker(b.isWatched, position));
            } catch (IllegalArgumentException e) {
                logger.w(TAG, "Failed to add adMarker " + e.getMessage());
            }

        }
        if (listener != null) {
            listener.onMarkersCreated(markers);
        }
    }

    public final void startListeningForEvents() {
        disposable = castAdMarkerEventDispatcher.getCastEventsObservable()
                .compose(schedulersApplier.applyIoToMainOnObservable())
                .subscribe(castEvent -> {
                    // Event types other than these two are ignored.
                    if (castEvent instanceof CastPlaylistUpdatedEvent) {
                        onPlaylistUpdated((CastPlaylistUpdatedEvent) castEvent);
                    } else if (castEvent instanceof CastStartedEvent) {
                        onCastStarted((CastStartedEvent) castEvent);
                    }
        }, throwable -> {
            // Errors are ignored
        });
    }

    public interface Listener {
        void onMarkersCreated(List<Marker> markerList);
    }

    public void teardown() {
        castAdMarkerEventDispatcher.teardown();
        // The disposable is assigned in the constructor, so it is already set when teardown runs.
        disposable.dispose();
    }


}
