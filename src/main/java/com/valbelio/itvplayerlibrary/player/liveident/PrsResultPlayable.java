/*
 * Holds the result of a PRS lookup as plain values that are set once in the constructor and
 * returned by the getters. copyFrom builds a new instance by reading each getter of another
 * PrsResult. The breaks list is stored as the reference passed in, so a copy holds whatever list
 * the template's getBreaks returned, without copying it.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.usecases.prs.PrsBreak;
import com.valbelio.itvplayer.usecases.prs.PrsResult;

import java.util.List;

/**
 * {@link PrsResult} implementation used inside PRS implementations to represent PRS results.
 */
@Deprecated
final class PrsResultPlayable implements PrsResult {

    private final boolean success;
    private final String mainContentUrl;
    private final String videoType;
    private final List<PrsBreak> breaks;

    /**
     * These fields are not final, but nothing in this class assigns them after construction.
     */
    private long mainContentDurationInMs;
    private String productionId;
    private boolean isLive;

    /**
     * The duration argument is stored as the main content duration in milliseconds; breaks is kept
     * as the given reference and may be null if the caller passes null.
     */
    public PrsResultPlayable(boolean success, long duration, String videoType,
                             String mainContentUrl, String productionId, List<PrsBreak> breaks,
                             boolean isLive) {
        this.success = success;
        this.mainContentDurationInMs = duration;
        this.videoType = videoType;
        this.mainContentUrl = mainContentUrl;
        this.productionId = productionId;
        this.breaks = breaks;
        this.isLive = isLive;
    }

    /**
     * Reads all seven values from the template in constructor order.
     */
    public static PrsResult copyFrom(PrsResult template) {
        return new PrsResultPlayable(template.isSuccess(), template.getMainContentDurationInMs(),
                template.getVideoType(), template.getMainContentUrl(), template.getProductionId(),
                template.getBreaks(), template.isLive());
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getMainContentUrl() {
        return mainContentUrl;
    }

    @Override
    public long getMainContentDurationInMs() {
        return mainContentDurationInMs;
    }

    @Override
    public String getVideoType() {
        return videoType;
    }

    @Override
    public String getProductionId() {
        return productionId;
    }

    @Override
    public List<PrsBreak> getBreaks() {
        return breaks;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }
}
