/*
 * Two callbacks a media client fires on status or metadata changes.
 */
package com.valbelio.itvplayer.cast;

public interface CastMediaClientListener {

    void onStatusUpdated();

    void onMetadataUpdated();

}
