package com.valbelio.itvplayerlibrary.shared.api.common;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * A programme episode as shown in lists. It extends Serializable, so every implementation and the
 * objects it returns as state, such as ProgrammeMetadata, must be serializable too. The resume
 * percentage is the only settable property. The interface does not restrict its range, so do not
 * assume 0 to 100 is enforced here.
 */
public interface ViewItemData extends Serializable {

    /**
     * Get the title of the programme
     *
     * @return Programme Title
     */
    public String getProgrammeTitle();

    /**
     * Get the name of the episode
     *
     * @return Episode Title
     */
    public String getEpisodeTitle();

    /**
     * Get the duration of the episode in minutes
     *
     * @return the number of minutes the episode lasts
     */
    public int getDurationInMins();

    /**
     * Returns the date of last broadcast
     *
     * @return the date of last broadcast.
     */
    public GregorianCalendar getLastBroadcastDate();

    /**
     * Returns an object containing information about a Programme, such as the productionId and programmeId.
     *
     * @return a ProgrammeMetadata object
     */
    public ProgrammeMetadata getProgrammeMetadata();

    /**
     * Returns the string representation of the URL of the image of the programme.
     *
     * @return the image URL as a String object
     */
    public String getImageUrl();

    /**
     * Get the synopsis if it exists.
     *
     * @return text representing a the synopsis of an episode.
     */
    public String getSynopsis();

    /**
     * Get the channel of the episode
     *
     * @return The channel
     */
    public String getChannel();

    /**
     * Get the genre(s) of the episode
     *
     * @return The genres
     */
    public String getGenres();

    /**
     * @return Returns true if the programme has a parental warning
     */
    public boolean hasParentalGuidanceWarning();

    /**
     * Returns, if it exists, the parental guidance warning for the programme.
     *
     * @return The parental guidance warning
     */
    public String getParentalGuidanceWarning();

    /**
     * Get the number of days this programme has left to be watched
     *
     * @return The number of days this programme has left to be watched
     */
    public int getDaysRemaining();

    /**
     * Set the resume percentage
     *
     * @param resumePercentage
     */
    public void setResumePercentage(int resumePercentage);

    /**
     * Get the resume percentage
     *
     * @return the resume percentage
     */
    public int getResumePercentage();
}
