package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.model.ad.AdItem;

/**
 * Tracks ads fetched for one break; the active VAST is the oldest fetched ad not yet marked
 * played.
 */
public interface FetchedVastManager {
    /**
     * Get the AdItem for the active VAST
     *
     * @return The AdItem
     */
    @Nullable
    AdItem getActiveVast();

    /**
     * Indicate that the active VAST has been played
     */
    void setVastPlayed();

    /**
     * Unregister from event bus
     * The VAST may still be available via getActiveVAST
     */
    void destroy();

    /**
     * Answers whether the active VAST is the first in the break.
     *
     * @return true - active VAST is first in the break
     * false - active VAST isn't first in the break
     */
    boolean isVastFirstInBreak();
}
