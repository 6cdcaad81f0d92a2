/*
 * Holds the break list and in-break flag for cast content, copying the list on both set and get so
 * callers never share the stored list.
 */
package com.valbelio.itvplayer.cast.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data requiring by content to load into cast content data
 */
public class CastContentData {

    private List<BreakInfo> breakInfos = new ArrayList<>();
    private boolean inBreak;

    @NonNull
    public List<BreakInfo> getBreakInfos() {
        return new ArrayList<>(breakInfos);
    }

    public void setBreakInfos(@Nullable List<BreakInfo> breakInfos) {
        // A null list is stored as empty, so getBreakInfos never returns null.
        if (breakInfos == null) {
            this.breakInfos = new ArrayList<>();
        } else {
            this.breakInfos = new ArrayList<>(breakInfos);
        }
    }

    public void setInBreak(boolean inBreak) {
        this.inBreak = inBreak;
    }

    public boolean isInBreak() {
        return inBreak;
    }
}
