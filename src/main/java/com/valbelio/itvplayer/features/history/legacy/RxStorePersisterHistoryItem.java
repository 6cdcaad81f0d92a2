/*
 * Mutable record for one watch-history entry. It holds playback position, episode length, an
 * audio-described flag, per-break watched flags, an item type, and nested view data and programme
 * metadata.
 */
package com.valbelio.itvplayer.features.history.legacy;

/**
 * All fields are public, so values can be set directly as well as through the constructor; the
 * getters return the fields unchanged.
 */
public class RxStorePersisterHistoryItem {
    public long lastWatchedTimestamp;
    public int lastPlayedPosition;
    public boolean[] breakWatchedState;
    public int episodeLength;
    public boolean isAudioDescribed;
    public int itemType;
    public RxStorePersisterViewItemData viewItemData;
    public RxStorePersisterProgrammeMetadata programmeMetadata;

    /**
     * The parameter order differs from the field order, with itemType first, so positional callers
     * must follow this signature.
     */
    public RxStorePersisterHistoryItem(int itemType, long lastWatchedTimestamp, int lastPlayedPosition, boolean[] breakWatchedState, int episodeLength, boolean isAudioDescribed, RxStorePersisterViewItemData viewItemData, RxStorePersisterProgrammeMetadata programmeMetadata) {
        this.itemType = itemType;
        this.lastWatchedTimestamp = lastWatchedTimestamp;
        this.lastPlayedPosition = lastPlayedPosition;
        // The array is stored by reference, and getBreakWatchedState returns that same array, so
        // changes made through the getter alter this item.
        this.breakWatchedState = breakWatchedState;
        this.episodeLength = episodeLength;
        this.isAudioDescribed = isAudioDescribed;
        this.viewItemData = viewItemData;
        this.programmeMetadata = programmeMetadata;
    }

    /**
     * Leaves every field at its Java default: zero, false or null.
     */
    public RxStorePersisterHistoryItem() {
    }

    public long getLastWatchedTimestamp() {
        return lastWatchedTimestamp;
    }

    public int getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    public boolean[] getBreakWatchedState() {
        return breakWatchedState;
    }

    /**
     * Returns episodeLength unchanged; no unit conversion happens here.
     */
    public int getEpisodeLengthInMillis() {
        return episodeLength;
    }

    /**
     * This flag is independent of programmeMetadata.isAudioDescribed; nothing keeps the two in
     * step.
     */
    public boolean getAudioDescribed() {
        return isAudioDescribed;
    }

    public int getItemType() {
        return itemType;
    }

    public RxStorePersisterViewItemData getViewItemData() {
        return viewItemData;
    }

    public RxStorePersisterProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }
}
