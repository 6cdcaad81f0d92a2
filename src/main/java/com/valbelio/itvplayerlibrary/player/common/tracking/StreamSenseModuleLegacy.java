/*
 * A Dagger 1 module that builds the StreamSense tracking objects from the context, properties,
 * media, stream and device info passed to its constructor. The coordinator combines a
 * ComScoreClient, a playlist and a label provider with the stored media and stream info. The
 * singleton label provider is shared by the client and the coordinator within one graph.
 * StreamSensePluginProvider is the only declared injection target.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.content.Context;
import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = {
                StreamSensePluginProvider.class,
        }
)
@Deprecated
class StreamSenseModuleLegacy {

    // Set once in the constructor and read by the provider methods; no method here reassigns them.
    private PropertiesReader properties;
    private Context context;
    private MediaInfo mediaInfo;
    private StreamInfo streamInfo;
    private DeviceInfo deviceInfo;

    StreamSenseModuleLegacy(
            Context context,
            PropertiesReader propertiesReader,
            MediaInfo mediaInfo,
            StreamInfo streamInfo,
            DeviceInfo deviceInfo
    ) {
        this.context = context;
        this.properties = propertiesReader;
        this.mediaInfo = mediaInfo;
        this.streamInfo = streamInfo;
        this.deviceInfo = deviceInfo;
    }

    @Provides
    @Singleton
    StreamSenseCoordinator provideStreamSenseCoordinator(ComScoreClient client,
            StreamSensePlaylist playlist, StreamSenseLabelProvider streamSenseLabelProvider) {
        // The stored mediaInfo and streamInfo go straight into the coordinator as well as into its
        // playlist and label provider.
        return new StreamSenseCoordinator(client, playlist, mediaInfo, streamInfo,
                streamSenseLabelProvider);
    }

    @Provides
    @Singleton
    ComScoreClient provideComScoreClient(StreamSenseLabelProvider streamSenseLabelProvider) {
        return new ComScoreClient(streamSenseLabelProvider);
    }

    @Provides
    StreamSensePlaylist provideStreamSensePlaylist() {
        return new StreamSensePlaylist(mediaInfo);
    }

    @Provides
    @Singleton
    StreamSenseLabelProvider providesStreamSenseLabel(AudioManager audioManager) {
        // Argument order follows the StreamSenseLabelProvider constructor: properties, audio
        // manager, stream, device, media.
        return new StreamSenseLabelProvider(properties, audioManager, streamInfo, deviceInfo,
                mediaInfo);
    }

    @Provides
    AudioManager providesAudioManager() {
        // getSystemService returns Object, and the AUDIO_SERVICE name yields an AudioManager,
        // hence the cast.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

}
