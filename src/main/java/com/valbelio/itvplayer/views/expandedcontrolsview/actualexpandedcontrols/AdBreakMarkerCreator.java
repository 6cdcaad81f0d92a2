/*
 * Turns cast events into seek bar ad markers. The constructor subscribes to the dispatcher's event
 * stream. Playlist updates and programme start events are cached in two fields. After either kind
 * arrives, the markers are rebuilt from the cached playlist's break list, with each break placed
 * at its start time divided by the programme duration, and the list is handed to the single
 * listener. Nothing is emitted until a playlist update has been received, and markers built before
 * addListener is called are not delivered.
 */
package com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.data.BreakInfo;
import com.valbelio.itvplayer.cast.data.MediaType;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastEvent;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastPlaylistUpdatedEvent;
import com.valbelio.itvplayer.cast.eventdispatchers.events.CastStartedEvent;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.views.expandedcontrolsview.seekbar.Marker;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Creates and emits {@link Marker}s relative to the duration of the programme media and the
 * start time of ad breaks
 */

public class AdBreakMarkerCreator {

    /**
     * Log tag for the warning written when a Marker cannot be built.
     */
    private static final String TAG = AdBreakMarkerCreator.class.getSimpleName();

    @NonNull
    private final CastAdMarkerEventDispatcher castAdMarkerEventDispatcher;

    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private Listener listener;
    /**
     * Latest start event whose media type was PROGRAMME. Later starts of other media types leave
     * it unchanged, so its duration keeps being used.
     */
    @Nullable
    private CastStartedEvent mainContentStartedEvent;
    /**
     * Latest playlist update; whether it is set is the only condition for building markers.
     */
    @Nullable
    private CastPlaylistUpdatedEvent playlistUpdatedEvent;

    public interface Listener {

        /**
         * Called when a collection of {@link Marker}s have been created
         *
         * @param adMarkers - a collection containing 0 or more {@link Marker}s. If the programme
         *                  being cast has no ad breaks, 0 {@link Marker}s will be given
         */
        void onMarkersCreated(List<Marker> adMarkers);
    }

    /**
     * Constructor. Immediately starts listening for relevant cast events, from which
     * {@link Marker}s will be created.
     * @param castAdMarkerEventDispatcher - emits {@link CastPlaylistUpdatedEvent}s and
     *                                    {@link CastStartedEvent}s
     */
    public AdBreakMarkerCreator(
            @NonNull CastAdMarkerEventDispatcher castAdMarkerEventDispatcher) {
        this.castAdMarkerEventDispatcher = castAdMarkerEventDispatcher;
        startListeningForEvents();
    }

    private void startListeningForEvents() {
        castAdMarkerEventDispatcher.getCastEventsObservable()
                .subscribe(new Observer<CastEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CastEvent castEvent) {
                        // Any other event type from the stream is ignored.
                        if (castEvent instanceof CastPlaylistUpdatedEvent) {
                            CastPlaylistUpdatedEvent event = (CastPlaylistUpdatedEvent) castEvent;
                            onPlaylistUpdated(event);
                        } else if (castEvent instanceof CastStartedEvent) {
                            CastStartedEvent event = (CastStartedEvent) castEvent;
                            onCastStarted(event);
                        }
                    }
                });
    }

    private void onPlaylistUpdated(CastPlaylistUpdatedEvent event) {
        playlistUpdatedEvent = event;
        setAdMarkersIfAllDataReceived();
    }

    /**
     * A start event of any media type triggers a rebuild, but only a programme start replaces the
     * cached duration source.
     */
    private void onCastStarted(CastStartedEvent event) {
        if (event.getMediaType() == MediaType.PROGRAMME) {
            mainContentStartedEvent = event;
        }
        setAdMarkersIfAllDataReceived();
    }

    private void setAdMarkersIfAllDataReceived() {
        if (playlistUpdatedEvent != null) {
            float durationInSeconds = getDurationInSeconds();
            List<Marker> markers = new ArrayList<>();
            List<BreakInfo> breakInfos = playlistUpdatedEvent.getBreakInfoList();
            for (BreakInfo breakInfo : breakInfos) {
                // Example: a break with timeCodeInSecs 600 in a programme of 2400 seconds gives
                // position 600 / 2400 = 0.25.
                float markerPosition = breakInfo.timeCodeInSecs / durationInSeconds;
                // A break that the Marker constructor rejects with IllegalArgumentException is
                // logged and dropped, and the remaining breaks are still added. The listener may
                // therefore receive fewer markers than breaks, or an empty list.
                try {
                    markers.add(new Marker(breakInfo.isWatched, markerPosition));
                } catch (IllegalArgumentException e) {
                    DebugLog.w(TAG, e.getMessage());
                    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
                    crashlyticsWrapper.log(e);
                }
            }
            // With no listener yet, the built list is discarded, and only the next playlist or
            // start event rebuilds it.
            if (listener != null) {
                listener.onMarkersCreated(markers);
            }
        }
    }

    /**
     * Prefers the programme start event's duration over the playlist's. With a zero duration the
     * float division above gives Infinity or NaN rather than throwing.
     */
    private float getDurationInSeconds() {
        return mainContentStartedEvent != null ? mainContentStartedEvent.getDurationInSecs() :
                (playlistUpdatedEvent != null ? playlistUpdatedEvent.getDurationInSecs() : 0);
    }

    public void addListener(Listener listener) {
        this.listener = listener;
    }
}
