/*
 * Implements ViewItemData with fixed answers: every getter returns null, zero or false, except
 * getProgrammeMetadata.
 */
package com.valbelio.itvplayerlibrary.shared.api.common;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;

import java.util.GregorianCalendar;

/**
 * A test double.
 */

public class ViewItemDataDummy implements ViewItemData {

    private ProgrammeMetadata programmeMetadata;

    public ViewItemDataDummy(ProgrammeMetadata programmeMetadata) {
        this.programmeMetadata = programmeMetadata;
    }
    @Override
    public String getProgrammeTitle() {
        return null;
    }

    @Override
    public String getEpisodeTitle() {
        return null;
    }

    @Override
    public String getSynopsis() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getGenres() {
        return null;
    }

    @Override
    public int getDurationInMins() {
        return 0;
    }

    @Override
    public GregorianCalendar getLastBroadcastDate() {
        return null;
    }

    @Override
    public int getDaysRemaining() {
        return 0;
    }

    @Override
    public String getParentalGuidanceWarning() {
        return null;
    }

    @Override
    public boolean hasParentalGuidanceWarning() {
        // Returns false, which matches the null warning text from getParentalGuidanceWarning.
        return false;
    }

    /**
     * This is the only value that differs between instances. It is the constructor argument
     * unchanged, null included.
     */
    @Override
    public ProgrammeMetadata getProgrammeMetadata() {
        return programmeMetadata;
    }

    @Override
    public int getResumePercentage() {
        return 0;
    }

    /**
     * The argument is discarded, so getResumePercentage keeps returning 0 after any call.
     */
    @Override
    public void setResumePercentage(int resumePercentage) {}

}
