/*
 * Declares how Dagger builds the StreamSense tracking objects. The tracker wraps a coordinator and
 * two info creators, and the coordinator combines a comScore client, a playlist and a label
 * provider. The label provider is built from properties, audio and device info that other modules
 * supply. Each method constructs a new object on every call.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;

import dagger.Module;
import dagger.Provides;

/**
 * Module used for Dependency injection of StreamSense related classes
 */
@Module(complete = false, library = true)
public class StreamSenseModule {

    @Provides
    StreamSenseTracker providesStreamSenseTracker(StreamSenseCoordinator streamSenseCoordinator,
                                                  StreamInfoCreator streamInfoCreator,
                                                  MediaInfoCreator mediaInfoCreator) {

        // The StreamSenseEventDetector is created here rather than injected, so every tracker gets
        // its own.
        return new StreamSenseTrackerImpl(streamSenseCoordinator, streamInfoCreator, mediaInfoCreator, new StreamSenseEventDetector());
    }

    @Provides
    StreamSenseCoordinator provideStreamSenseCoordinator(ComScoreClient comScoreClient,
                                                         StreamSensePlaylist streamSensePlaylist,
                                                         StreamSenseLabelProvider labelProvider
    ) {
        return new StreamSenseCoordinator(comScoreClient, streamSensePlaylist, null, null, labelProvider);
    }

    @Provides
    StreamSensePlaylist provideStreamSensePlaylist() {
        // The playlist starts without MediaInfo, so its labels hold the UNKNOWN defaults until
        // updateMediaInfo supplies one.
        return new StreamSensePlaylist(null);
    }

    @Provides ComScoreClient provideComScoreClient(StreamSenseLabelProvider labelProvider) {
        return new ComScoreClient(labelProvider);
    }

    @Provides StreamSenseLabelProvider provideStreamSenseLabelProvider(
            PropertiesReader propertiesReader, AudioManager audioManager, DeviceInfo deviceInfo) {
        return new StreamSenseLabelProvider(propertiesReader, audioManager, null, deviceInfo, null);
    }
}
