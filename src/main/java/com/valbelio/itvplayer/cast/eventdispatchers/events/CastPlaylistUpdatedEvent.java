/*
 * Carries a PLAYLIST_UPDATED event: the list of content breaks and the content duration, both
 * fixed at construction.
 */
package com.valbelio.itvplayer.cast.eventdispatchers.events;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.cast.data.BreakInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast event for when the playlist has been updated
 */

public final class CastPlaylistUpdatedEvent implements CastEvent {

    @NonNull
    private final List<BreakInfo> breakInfoList;

    /**
     * Taken unchanged from the constructor's contentDuration argument; no unit conversion happens
     * here.
     */
    private final long durationInSecs;

    public CastPlaylistUpdatedEvent(@NonNull List<BreakInfo> breakInfoList,
            long contentDuration) {
        // Copies the caller's list so later changes to it do not alter this event; the getter
        // hands out this copy itself, not a further copy.
        this.breakInfoList = new ArrayList<>(breakInfoList);
        durationInSecs = contentDuration;
    }

    @Override
    public  Type getType() {
        return Type.PLAYLIST_UPDATED;
    }

    @NonNull
    public List<BreakInfo> getBreakInfoList() {
        return breakInfoList;
    }

    public long getDurationInSecs() {
        return durationInSecs;
    }

    @Override
    public String toString() {
        return "CastPlaylistUpdatedEvent{"
                + "breakInfoList=" + breakInfoList
                + "durationInSecos=" + durationInSecs
                + '}';
    }
}
