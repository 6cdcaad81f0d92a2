/*
 * Adds advert break, post-roll and playlist facts to request details.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface MediaInfo extends RequestInformation {

    boolean hasPostRoll();
    boolean hasPlaylist();
    boolean hasUnwatchedPreroll();
    Integer getActiveBreakTimeCodeInMs();

}
