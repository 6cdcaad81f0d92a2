/*
 * Represents a live channel as a programme item. The title, episode title and channel all return
 * the channel name, while genres and last broadcast date are null. Its metadata is a nested object
 * that returns the channel id as the programme, episode and production ids and always reports no
 * audio description. The resume percentage is the only mutable field.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.util.GregorianCalendar;

/**
 * ViewItemData implementation for live channel items.
 */
@Deprecated
class LiveProgrammeItem extends DefaultProgrammeItem {

    /**
     * This single name is used as programme title, episode title and channel.
     */
    private final String channelName;
    private final ProgrammeMetadata programmeMetadata;

    /**
     * Starts at 0 and changes only through setResumePercentage, which stores the value as given
     * without checking its range.
     */
    private int resumePercentage;

    /**
     * The metadata is built once here from the channel id and never replaced.
     */
    LiveProgrammeItem(String channelName, String channelId) {
        this.channelName = channelName;
        this.programmeMetadata = new LiveProgrammeMetadata(channelId);
    }

    @Override
    public String getProgrammeTitle() {
        return channelName;
    }

    @Override
    public String getEpisodeTitle() {
        return channelName;
    }

    @Override
    public String getChannel() {
        return channelName;
    }

    /**
     * Callers get null rather than an empty string for genres.
     */
    @Override
    public String getGenres() {
        return null;
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return null;
    }

    @Override
    public ProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }

    @Override
    public int getResumePercentage() {
        return resumePercentage;
    }

    @Override
    public void setResumePercentage(int percentage) {
        this.resumePercentage = percentage;
    }

    @Override
    public String toString() {
        return "LiveProgrammeItem{" +
                "channelName='" + channelName + '\'' +
                ", programmeMetadata=" + programmeMetadata +
                ", resumePercentage=" + resumePercentage +
                '}';
    }

    /**
     * {@link ProgrammeMetadata} for live channels.
     */
    static class LiveProgrammeMetadata implements ProgrammeMetadata {

        /**
         * Every id getter returns this value, so a channel id of "x" gives "x" for programme,
         * episode and production id alike.
         */
        private final String channelId;

        public LiveProgrammeMetadata(String channelId) {
            this.channelId = channelId;
        }

        @NonNull
        @Override
        public String getProgrammeId() {
            return channelId;
        }

        @Nullable
        @Override
        public String getEpisodeId() {
            return channelId;
        }

        @Nullable
        @Override
        public String getEpisodeProductionId() {
            return channelId;
        }

        @Override
        public boolean isAudioDescribed() {
            return false;
        }

        @Override
        public String toString() {
            return "LiveProgrammeMetadata{" +
                    "channelId='" + channelId + '\'' +
                    '}';
        }
    }
}
