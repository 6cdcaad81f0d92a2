/*
 * Exposes an advert's start offset in milliseconds and whether it was watched.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface AdvertInfo {

    int getStartInMs();
    boolean isWatched();

}
