/*
 * Mutable pair of list positions marking which rows a change touched; FeedModelItemManager fills
 * both as inclusive indexes. Unset fields read as 0.
 */
package com.valbelio.itvplayer.screens.channel.model;

public class DataUpdateRange {
    private int firstChangedPosition;
    private int lastChangedPosition;

    public int getFirstChangedPosition() {
        return firstChangedPosition;
    }

    public int getLastChangedPosition() {
        return lastChangedPosition;
    }

    public void setFirstChangedPosition(int firstChangedPosition) {
        this.firstChangedPosition = firstChangedPosition;
    }

    public void setLastChangedPosition(int lastChangedPosition) {
        this.lastChangedPosition = lastChangedPosition;
    }
}
