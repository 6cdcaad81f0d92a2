/*
 * Declares how the stream-sense tracking objects are built. The label provider goes into both the
 * ComScore client and the coordinator. The client and a playlist complete the coordinator, and the
 * coordinator plus the two info creators make the tracker.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfoCreator;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets providers take types this module does not bind, such as AudioManager,
 * DeviceInfo and the info creators; library = true allows bindings that nothing injects.
 */
@Module(
        library = true,
        complete = false
)
public class StreamSenseModule {

    @Provides
    StreamSenseTracker providesStreamSenseTracker(final StreamSenseCoordinator streamSenseCoordinator,
                                                  final StreamInfoCreator streamInfoCreator,
                                                  final MediaInfoCreator mediaInfoCreator) {

        // The event detector is created here rather than injected, so each tracker gets its own.
        return new StreamSenseTrackerImpl(streamSenseCoordinator,
                streamInfoCreator,
                mediaInfoCreator,
                new StreamSenseEventDetector());
    }

    @Provides
    StreamSenseCoordinator provideStreamSenseCoordinator(final ComScoreClient comScoreClient,
                                                         final StreamSensePlaylist streamSensePlaylist,
                                                         final StreamSenseLabelProvider streamSenseLabelProvider) {

        return new StreamSenseCoordinator(comScoreClient, streamSensePlaylist, null, null, streamSenseLabelProvider);
    }

    @Provides
    StreamSensePlaylist provideStreamSensePlaylist() {
        return new StreamSensePlaylist(null);
    }

    @Provides
    ComScoreClient provideComScoreClient(final StreamSenseLabelProvider streamSenseLabelProvider) {
        return new ComScoreClient(streamSenseLabelProvider);
    }

    @Provides
    StreamSenseLabelProvider provideStreamSenseLabelProvider(final PropertiesReader propertiesReader,
                                                             final AudioManager audioManager,
                                                             final DeviceInfo deviceInfo) {

        // Stream and media info start as null and come later through the label provider's update
        // methods; until then the bitrate, device id, audio-described and referrer labels are
        // empty.
        return new StreamSenseLabelProvider(propertiesReader, audioManager, null, deviceInfo, null);
    }
}
