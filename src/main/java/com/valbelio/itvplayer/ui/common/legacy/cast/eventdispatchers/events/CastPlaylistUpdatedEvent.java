/*
 * Event reporting a playlist update: it holds a copy of the break list taken at construction, plus
 * a duration in whole seconds, and identifies itself as PLAYLIST_UPDATED.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events;

import androidx.annotation.NonNull;

import com.valbelio.itvplayer.ui.common.legacy.cast.data.BreakInfo;

import java.util.ArrayList;
import java.util.List;

public final class CastPlaylistUpdatedEvent implements CastEvent {

    @NonNull
    public final List<BreakInfo> breakInfoList;

    public final long durationInSecs;

    public CastPlaylistUpdatedEvent(@NonNull List<BreakInfo> breakInfoList, long durationInSecs) {
        // Copying means later changes to the caller's list don't reach this event, though the
        // getter hands this copy out directly; a null list throws here.
        this.breakInfoList = new ArrayList<>(breakInfoList);
        this.durationInSecs = durationInSecs;
    }

    @NonNull
    public List<BreakInfo> getBreakInfoList() {
        return breakInfoList;
    }

    public long getDurationInSecs() {
        return durationInSecs;
    }

    @Override
    public Type getType() {
        return Type.PLAYLIST_UPDATED;
    }

    @Override
    public String toString() {
        return "CastPlaylistUpdatedEvent{"
                + "breakInfoList="
                + breakInfoList
                + "durationInSecos="
                + durationInSecs
                + '}';
    }
}
