/*
 * Immutable notice of one ad fetch: the index, fetch state and ad item, plus the adsNotified and
 * adsRemaining counts. All five are set by the constructor and exposed only through getters, so a
 * receiver cannot reassign any of the event's fields after it is posted.
 */
package com.valbelio.itvplayerlibrary.event;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.AdFetchState;

public class AdFetchedEvent {

    private int index;
    private AdFetchState state;
    private AdItem adItem;

    private int adsNotified;
    private int adsRemaining;

    public AdFetchedEvent(int index, AdFetchState state, AdItem adItem, int adsNotified, int adsRemaining) {
        this.index = index;
        this.state = state;
        this.adItem = adItem;
        this.adsNotified = adsNotified;
        this.adsRemaining = adsRemaining;
    }

    public int getIndex() {
        return index;
    }

    public AdFetchState getState() {
        return state;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public int getAdsNotified() {
        return adsNotified;
    }

    public int getAdsRemaining() {
        return adsRemaining;
    }
}
