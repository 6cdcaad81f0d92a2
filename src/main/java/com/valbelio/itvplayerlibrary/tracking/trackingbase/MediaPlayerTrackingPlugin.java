package com.valbelio.itvplayerlibrary.tracking.trackingbase;

/**
 * A tracking plugin that is given the media info of the player.
 */

public interface MediaPlayerTrackingPlugin extends TrackingPlugin {

    /**
     * EventBusPluginManager.setMediaInfo calls this on every registered plugin of this type.
     */
    void setMediaInfo(MediaInfo mediaInfo);
}
