/*
 * Wraps a PrsFetchPayload as a player event of type PLAYLIST_FETCH_FAILURE, matching the error
 * type the payload reports, so listeners can read the failed URL, status and error body.
 */
package com.valbelio.itvplayerlibrary.api.prs.model;

import com.valbelio.itvplayerlibrary.api.prs.error.PrsFetchPayload;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

public class PlaylistFetchFailureEvent implements PlayerEvent<PrsFetchPayload> {

    private final PrsFetchPayload payload;

    public PlaylistFetchFailureEvent(PrsFetchPayload payload) {
        this.payload = payload;
    }

    @Override
    public EventType getEventType() {
        return EventType.PLAYLIST_FETCH_FAILURE;
    }

    @Override
    public PrsFetchPayload getPayload() {
        return payload;
    }
}
