package com.valbelio.itvplayerlibrary.shared.player;

import com.valbelio.itvplayer.model.ad.AdClickThrough;

/**
 * A break within the video.
 */
public interface BreakInformation {

    /**
     * Tells the player whether it is currently in a commercial break.
     *
     * @return true if in an ad break, false otherwise
     */
    boolean isInBreak();

    /**
     * Checks whether there is a break flag set as a value which can be obtained by calling
     * getAdBreaks.
     *
     * @return true if there is a break flag set
     */
    boolean hasResumeBreakFlagsSet();

    /**
     * Gets data to pass to the click through fragment when click through is clicked for a video ad
     *
     * @return object containing the data to pass
     */
    AdClickThrough getClickThroughData();

    /**
     * Each entry gives a break start in milliseconds and whether that break is marked watched;
     * hasResumeBreakFlagsSet reports whether any flags are present.
     */
    SuccinctBreakInfo[] getAdBreaks();
}
