/*
 * Turns player callbacks into StreamSense tracking updates for the coordinator. When the playlist
 * loads, it stores the request information, pushes a first media info built without a reporter,
 * and tells the coordinator a playlist is available. Each later internal change refreshes media
 * and stream info from the reporter, then forwards every event the detector finds. Internal
 * changes are handled only once request information has been set. Session end and click-through
 * each go straight to the coordinator as a single tracking event.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.RequestInformation;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.PlaylistAvailableEvent;

import java.util.List;

/**
 * The main StreamSenseTracker implementation, contains a factory for the data objects needed by
 * the layer below called the StreamSenseCoordinator.
 */
class StreamSenseTrackerImpl implements StreamSenseTracker {

    @NonNull
    private final StreamInfoCreator streamInfoCreator;

    @NonNull
    private final StreamSenseCoordinator streamSenseCoordinator;

    @NonNull
    private final StreamSenseEventDetector streamSenseEventDetector;

    /**
     * Used on every media info update, so it must be set before onPlayListLoaded or
     * onInternalChange runs.
     */
    private MediaInfoCreator mediaInfoCreator;

    /**
     * Null until onPlayListLoaded stores it; onInternalChange ignores reporter changes while it is
     * still null.
     */
    private RequestInformation requestInformation;

    StreamSenseTrackerImpl(@NonNull StreamSenseCoordinator streamSenseCoordinator,
                           @NonNull StreamInfoCreator streamInfoCreator,
                           MediaInfoCreator mediaInfoCreator,
                           @NonNull StreamSenseEventDetector streamSenseEventDetector) {
        this.streamInfoCreator = streamInfoCreator;
        this.streamSenseCoordinator = streamSenseCoordinator;
        this.mediaInfoCreator = mediaInfoCreator;
        this.streamSenseEventDetector = streamSenseEventDetector;
    }


    @Override
    public void onPlayListLoaded(RequestInformation requestInformation) {
        this.requestInformation = requestInformation;
        // No reporter exists yet at playlist load, so the media info is built from the request
        // information alone, before the coordinator hears that a playlist is available.
        updateMediaInfo(null);
        streamSenseCoordinator.onPlaylistAvailableEvent(new PlaylistAvailableEvent());
    }

    private void updateMediaInfo(@Nullable PlayerWithAds.PlaybackReporter reporter) {
        MediaInfo mediaInfo = mediaInfoCreator.create(requestInformation, reporter);
        streamSenseCoordinator.updateMediaInfo(mediaInfo);
    }

    @Override
    public void onDestroy() {
        streamSenseCoordinator.onTrackingEvent(new TrackingEvent(TrackingEventType.PLAYBACK_SESSION_ENDED));
    }

    @Override
    public void onInternalChange(@NonNull PlayerWithAds.PlaybackReporter reporter) {
        if(requestInformation != null) {
            // Media and stream info are updated before events are detected and sent, so the
            // coordinator already holds the latest data when it handles those events.
            updateStreamSenseInfo(reporter);
            List<TrackingEvent> events = streamSenseEventDetector.detectEvents(reporter);
            sendEventsToCoordinator(events);
        }
    }

    /**
     * Forwards events one at a time in the detector's order; an empty list sends nothing.
     */
    private void sendEventsToCoordinator(List<TrackingEvent> events) {
        for(TrackingEvent event : events) {
            streamSenseCoordinator.onTrackingEvent(event);
        }
    }

    private void updateStreamSenseInfo(@NonNull PlayerWithAds.PlaybackReporter reporter) {
        updateMediaInfo(reporter);
        StreamInfo streamInfo = streamInfoCreator.create(reporter);
        streamSenseCoordinator.updateStreamInfo(streamInfo);
    }

    @Override
    public String getPlaylistId() {
        // Delegates to the coordinator, since this tracker keeps no playlist id of its own.
        return streamSenseCoordinator.getPlaylistId();
    }

    @Override
    public void onClickThroughClicked() {
        streamSenseCoordinator.onTrackingEvent(new TrackingEvent(TrackingEventType.CLICK_THROUGH));
    }
}
