/*
 * Pairs an ad item with the outcome of resolving its VAST representation. Both values are set once
 * in the constructor and only read back through getters, so every receiver gets exactly the pair
 * the sender built.
 */
package com.valbelio.itvplayerlibrary.event;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayerlibrary.content.playlist.VastRequest;

/**
 * Carries an ad item together with the result of resolving its VAST representation.
 */
public class VastRepresentationResolvedEvent {

    private AdItem adItem;
    private VastRequest.ResolutionResult resolutionResult;

    public VastRepresentationResolvedEvent(AdItem adItem, VastRequest.ResolutionResult resolutionResult) {
        this.adItem = adItem;
        this.resolutionResult = resolutionResult;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public VastRequest.ResolutionResult getResolutionResult() {
        return resolutionResult;
    }
}
