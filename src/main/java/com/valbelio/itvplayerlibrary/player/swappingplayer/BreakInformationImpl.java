/*
 * Answers break queries for the player by passing each one to one of three collaborators given at
 * construction. The ad break list and resume flags come from the orchestrator, click-through data
 * comes from the fetched VAST manager, and break status comes from the player wrapper's suspension
 * state.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;

/**
 * Implementation class of the {@link BreakInformation} interface
 */
public class BreakInformationImpl implements BreakInformation {

    /**
     * Interface to get information about Ad/Content Breaks
     */
    private PlayerOrchestrator playerOrchestrator;

    /**
     * Manager handling loading and storing of ad vasts
     */
    private FetchedVastManager fetchedVastManager;

    /**
     * The player wrapper
     */
    private PlayerInternal player;

    public BreakInformationImpl(PlayerOrchestrator playerOrchestrator, FetchedVastManager fetchedVastManager,
        PlayerInternal player) {
        this.playerOrchestrator = playerOrchestrator;
        this.fetchedVastManager = fetchedVastManager;
        this.player = player;
    }

    /** {@inheritDoc} */
    @Override
    public SuccinctBreakInfo[] getAdBreaks() {
        return playerOrchestrator.getAdBreaks();
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasResumeBreakFlagsSet() {
        return playerOrchestrator.hasResumeBreakFlagsSet();
    }

    /** {@inheritDoc} */
    @Override
    public AdClickThrough getClickThroughData() {
        // Yields null instead of throwing when the manager has no active VAST. getActiveVast is
        // read once for the null check and again to get the click-through.
        return fetchedVastManager.getActiveVast() != null ? fetchedVastManager.getActiveVast().getClickThrough() : null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInBreak() {
        // Being in a break is defined only as the main player being suspended. The orchestrator's
        // ad break list plays no part in this answer.
        return player.isMainPlayerSuspended();
    }
}
