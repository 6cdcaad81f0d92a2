/*
 * Each instance builds its own Dagger graph from a StreamSenseModuleLegacy, injects the
 * coordinator field, and exposes that coordinator as a TrackingPlugin and as the source of the
 * playlist id. Each constructor call creates a new graph, so the module's singletons are per
 * provider instance, not shared across providers.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPlugin;

import dagger.ObjectGraph;

import javax.inject.Inject;

@Deprecated
public class StreamSensePluginProvider {

    @Inject
    StreamSenseCoordinator streamSenseCoordinator;

    @SuppressWarnings("UnnecessaryLocalVariable")
    public StreamSensePluginProvider(Context context, PropertiesReader propertiesReader,
            MediaInfo mediaInfo, StreamInfo streamInfo, DeviceInfo deviceInfo) {
        ObjectGraph graph = ObjectGraph.create(new StreamSenseModuleLegacy(
                context,
                propertiesReader,
                mediaInfo,
                streamInfo,
                deviceInfo
        ));
        // Fills streamSenseCoordinator here, before either getter can run; without it both getters
        // would throw a NullPointerException.
        graph.inject(this);
    }

    public TrackingPlugin getPlugin() {
        // Returns the coordinator itself, so the plugin and the playlist id come from the same
        // object.
        return streamSenseCoordinator;
    }

    public String getTrackingPlaylistId() {
        return streamSenseCoordinator.getPlaylistId();
    }

}
