/*
 * Request information extended with advert-break and playlist state for tracking.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

public interface MediaInfo extends RequestInformation {

    boolean hasUnwatchedPreroll();

    boolean hasPostRoll();

    Integer getActiveBreakTimeCodeInMs();

    boolean hasPlaylist();
}
