/*
 * Holds one viewing-history entry in final fields: type code (1 live, 2 catch-up), last-watched
 * time, played position, per-break watched flags, programme metadata, length, audio-described flag
 * and view data. An instance is made either by copying any HistoryItem through its getters or
 * through the nested Builder. The two static factories fill that Builder with just the fields each
 * entry type uses. Fields a factory leaves unset keep Java defaults (0, false, null), so live
 * entries carry position 0, length 0 and no view data. The flag array and objects are stored by
 * reference, not copied.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItemBase;

import java.util.Arrays;

public class HistoryItemImpl implements HistoryItem {

    /**
     * Read by the controller's getItemsByType queries, so only codes 1 and 2 are ever fetched back
     * by it.
     */
    private final int itemType;

    /**
     * Milliseconds from the controller's helper at write time, used for newest-first sorting and
     * the time-window check.
     */
    private final long lastWatchedTimestamp;

    private final int lastPlayedPosition;

    /**
     * One flag per ad break; the controller refuses to store a catch-up entry whose index 0 flag
     * is false.
     */
    private final boolean[] breakWatchedState;

    private final ProgrammeMetadata programmeMetadata;

    private final int episodeLength;

    private final boolean isAudioDescribed;

    private final ViewItemData viewItemData;

    /**
     * Takes each value through the source's getters; the flag array and objects end up shared with
     * the source, not duplicated.
     */
    HistoryItemImpl(HistoryItem historyItem) {
        this.itemType = historyItem.getItemType();
        this.lastWatchedTimestamp = historyItem.getLastWatchedTimestamp();
        this.lastPlayedPosition = historyItem.getLastPlayedPosition();
        this.breakWatchedState = historyItem.getBreakWatchedState();
        this.programmeMetadata = historyItem.getProgrammeMetadata();
        this.episodeLength = historyItem.getEpisodeLengthInMillis();
        this.isAudioDescribed = historyItem.getAudioDescribed();
        this.viewItemData = historyItem.getViewItemData();
    }

    /**
     * Reachable only through Builder.build, which passes whatever values the Builder holds at that
     * moment.
     */
    private HistoryItemImpl(Builder builder) {
        itemType = builder.itemType;
        lastWatchedTimestamp = builder.lastWatchedTimestamp;
        lastPlayedPosition = builder.lastPlayedPosition;
        breakWatchedState = builder.breakWatchedState;
        programmeMetadata = builder.programmeMetadata;
        episodeLength = builder.episodeLength;
        isAudioDescribed = builder.isAudioDescribed;
        viewItemData = builder.viewItemData;
    }

    /**
     * Sets only type, timestamp, metadata and flags, so a live entry always reports position 0 and
     * length 0 and is never resumable by canItemBeResumed.
     */
    static HistoryItemImpl createLiveItem(long time, ProgrammeMetadata metadata, boolean[] breakWatchedState) {
        // 1 is the live item type
        return new Builder()
                .itemType(1)
                .lastWatchedTimestamp(time)
                .programmeMetadata(metadata)
                .breakWatchedState(breakWatchedState)
                .build();
    }

    /**
     * Metadata is read from the view item data rather than from the source directly, so
     * getViewItemData must be non-null here.
     */
    public static HistoryItemImpl createCatchUpItem(long time, HistoryItemBase historyItem) {
        // 2 is the catch-up item type
        return new Builder()
                .itemType(2)
                .lastWatchedTimestamp(time)
                .programmeMetadata(historyItem.getViewItemData().getProgrammeMetadata())
                .breakWatchedState(historyItem.getBreakWatchedState())
                .lastPlayedPosition(historyItem.getLastPlayedPosition())
                .episodeLength(historyItem.getEpisodeLengthInMillis())
                .audioDescribed(historyItem.getAudioDescribed())
                .viewItemData(historyItem.getViewItemData())
                .build();
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public long getLastWatchedTimestamp() {
        return lastWatchedTimestamp;
    }

    @Override
    public int getLastPlayedPosition() {
        return lastPlayedPosition;
    }

    @Override
    public boolean[] getBreakWatchedState() {
        return breakWatchedState;
    }

    @Override
    public ProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }

    @Override
    public int getEpisodeLengthInMillis() {
        return episodeLength;
    }

    @Override
    public boolean getAudioDescribed() {
        return isAudioDescribed;
    }

    @Override
    public ViewItemData getViewItemData() {
        return viewItemData;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the flag values instead of the array's identity hash.
        return "HistoryItemImpl{" +
                "itemType=" + itemType +
                ", lastWatchedTimestamp=" + lastWatchedTimestamp +
                ", lastPlayedPosition=" + lastPlayedPosition +
                ", breakWatchedState=" + Arrays.toString(breakWatchedState) +
                ", programmeMetadata=" + programmeMetadata +
                ", episodeLength=" + episodeLength +
                ", isAudioDescribed=" + isAudioDescribed +
                ", viewItemData=" + viewItemData +
                '}';
    }

    /**
     * Mutable with chained setters; each build call makes a new item from the current values, so
     * two builds from one Builder share the same flag array and objects.
     */
    static class Builder {

        private int itemType;

        private long lastWatchedTimestamp;

        private int lastPlayedPosition;

        private boolean[] breakWatchedState;

        private ProgrammeMetadata programmeMetadata;

        private int episodeLength;

        private boolean isAudioDescribed;

        private ViewItemData viewItemData;

        public Builder itemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder lastWatchedTimestamp(long lastWatchedTimestamp) {
            this.lastWatchedTimestamp = lastWatchedTimestamp;
            return this;
        }

        public Builder lastPlayedPosition(int lastPlayedPosition) {
            this.lastPlayedPosition = lastPlayedPosition;
            return this;
        }

        public Builder breakWatchedState(boolean[] breakWatchedState) {
            this.breakWatchedState = breakWatchedState;
            return this;
        }

        public Builder programmeMetadata(ProgrammeMetadata programmeMetadata) {
            this.programmeMetadata = programmeMetadata;
            return this;
        }

        public Builder episodeLength(int episodeLength) {
            this.episodeLength = episodeLength;
            return this;
        }

        public Builder audioDescribed(boolean isAudioDescribed) {
            this.isAudioDescribed = isAudioDescribed;
            return this;
        }

        public Builder viewItemData(ViewItemData viewItemData) {
            this.viewItemData = viewItemData;
            return this;
        }

        public HistoryItemImpl build() {
            return new HistoryItemImpl(this);
        }
    }
}
