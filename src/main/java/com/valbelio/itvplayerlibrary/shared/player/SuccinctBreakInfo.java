/*
 * Immutable value pairing an ad break's start offset in milliseconds with whether it has been
 * watched; toString prints both fields, e.g. SuccinctBreakInfo{startInMs=5000, isWatched=false}.
 */
package com.valbelio.itvplayerlibrary.shared.player;

public class SuccinctBreakInfo {

    public final int startInMs;
    public final boolean isWatched;

    public SuccinctBreakInfo(int startInMs, boolean isWatched) {
        this.startInMs = startInMs;
        this.isWatched = isWatched;
    }

    @Override
    public String toString() {
        return "SuccinctBreakInfo{" +
                "startInMs=" + startInMs +
                ", isWatched=" + isWatched +
                '}';
    }

}
