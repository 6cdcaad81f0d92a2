/*
 * Display data for a history entry: titles, synopsis, image URL, channel, genres, duration, last
 * broadcast date, days remaining, parental guidance text, resume percentage and nested programme
 * metadata. Every field is public and mutable, and each getter returns its field unchanged.
 */
package com.valbelio.itvplayer.features.history.legacy;

import java.util.GregorianCalendar;

public class RxStorePersisterViewItemData {
    public String programmeTitle;
    public String episodeTitle;
    public String synopsis;
    public String imageUrl;
    public String channel;
    public String genres;
    public RxStorePersisterProgrammeMetadata programmeMetadata;

    public int duration;
    public GregorianCalendar lastBroadcastDate;
    public int daysRemaining;

    /**
     * The warning text and the boolean below are stored separately; neither one is derived from
     * the other.
     */
    public String parentalGuidanceWarning;
    /**
     * The constructor never assigns this field, so it stays false unless code sets it directly.
     */
    public boolean hasParentalGuidanceWarning;

    public int resumePercentage;

    /**
     * The channelToDisplay argument is stored in the channel field.
     */
    public RxStorePersisterViewItemData(String programmeTitle, String episodeTitle, String synopsis, String imageUrl, String channelToDisplay,
                                        String genres, int duration, GregorianCalendar lastBroadcastDate, int daysRemaining, String parentalGuidanceWarning,
                                        int resumePercentage, RxStorePersisterProgrammeMetadata programmeMetadata) {
        this.programmeTitle = programmeTitle;
        this.episodeTitle = episodeTitle;
        this.synopsis = synopsis;
        this.imageUrl = imageUrl;
        this.channel = channelToDisplay;
        this.genres = genres;
        this.duration = duration;
        // The calendar is stored by reference, so later changes to the caller's GregorianCalendar
        // show up in this object.
        this.lastBroadcastDate = lastBroadcastDate;
        this.daysRemaining = daysRemaining;
        this.parentalGuidanceWarning = parentalGuidanceWarning;
        this.resumePercentage = resumePercentage;
        this.programmeMetadata = programmeMetadata;
    }


    /**
     * Leaves the strings, the calendar and the metadata null, and the numbers and the flag at zero
     * and false.
     */
    public RxStorePersisterViewItemData() {
    }


    public String getProgrammeTitle() {
        return programmeTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public String getChannel() {
        return channel;
    }

    public String getGenres() {
        return genres;
    }


    /**
     * Returns the duration field as passed to the constructor; no conversion is applied.
     */
    public int getDurationInMins() {
        return duration;
    }

    public GregorianCalendar getLastBroadcastDate() {
        return lastBroadcastDate;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public String getParentalGuidanceWarning() {
        return parentalGuidanceWarning;
    }


    /**
     * Returns false for an object built by either constructor, even when parentalGuidanceWarning
     * holds text.
     */
    public boolean hasParentalGuidanceWarning() {
        return hasParentalGuidanceWarning;
    }


    public int getResumePercentage() {
        return resumePercentage;
    }

    // Does nothing; the stored resume percentage is left unchanged.
    public void setResumePercentage(int resumePercentage) {
    }

    /**
     * This is a separate reference from RxStorePersisterHistoryItem.programmeMetadata; the two may
     * or may not point to the same object.
     */
    public RxStorePersisterProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }
}
