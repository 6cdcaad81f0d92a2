/*
 * A tracking plugin that also accepts the current media details.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface MediaPlayerTrackingPlugin extends TrackingPlugin {

    void setMediaInfo(MediaInfo mediaInfo);

}
