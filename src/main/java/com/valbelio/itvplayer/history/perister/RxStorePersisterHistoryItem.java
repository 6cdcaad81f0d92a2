/*
 * Holds one deserialized history entry and exposes it through the HistoryItem getters. The class
 * declares no constructor or setters, so its fields get their values from the store's Gson
 * converter when JSON is read. After that, the getters return the values unchanged. The nested
 * metadata objects are typed as the concrete persister classes so that they can be built during
 * the same read.
 */
package com.valbelio.itvplayer.history.perister;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.util.Arrays;

/**
 * Concrete {@link HistoryItem} implementation that the history store deserializes into, since
 * {@link HistoryItem} and {@link ViewItemData} are interfaces.
 */
class RxStorePersisterHistoryItem implements HistoryItem {

    /**
     * Field names act as the JSON keys under default Gson naming, so renaming a field stops
     * earlier stored values from being read into it.
     */
    private int itemType;
    private long lastWatchedTimestamp;
    private int lastPlayedPosition;
    private boolean[] breakWatchedState;
    /**
     * Backs getEpisodeLengthInMillis, although the field name itself carries no unit.
     */
    private int episodeLength;
    private boolean isAudioDescribed;
    private RxStorePersisterViewItemData viewItemData;
    private RxStorePersisterProgrammeMetadata programmeMetadata;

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
        // Returns the stored array itself, so a caller that changes an element changes this item;
        // the array is null if the stored JSON had no such entry.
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
        final StringBuilder sb = new StringBuilder("RxStorePersisterHistoryItem{");
        sb.append("itemType=").append(itemType);
        sb.append(", lastWatchedTimestamp=").append(lastWatchedTimestamp);
        sb.append(", lastPlayedPosition=").append(lastPlayedPosition);
        // Arrays.toString prints the flags in the form [true, false] and prints null for a null
        // array.
        sb.append(", breakWatchedState=").append(Arrays.toString(breakWatchedState));
        sb.append(", episodeLength=").append(episodeLength);
        sb.append(", isAudioDescribed=").append(isAudioDescribed);
        sb.append(", viewItemData=").append(viewItemData);
        sb.append(", programmeMetadata=").append(programmeMetadata);
        sb.append('}');
        return sb.toString();
    }

}
