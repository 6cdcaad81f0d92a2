package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;

import rx.Observable;

/**
 * Tracks whether prerolls have been played and reports it to the HistoryController,
 * so that already watched prerolls can be filtered out of a later {@link PrsResult}.
 */
@Deprecated
public interface AdHistoryTracker {

    /**
     * Identifies the programme that the preroll-watched state is stored against.
     */
    void setMetadata(ProgrammeMetadata metadata);

    /**
     * Must be called before main content starts, because the main content URL is read from this
     * result.
     */
    void onPlaylistFetched(PrsResult prsResult);

    /**
     * Call this on every move to a new content source, whether ad or main content.
     */
    void onMovedToNext(ContentSource contentSource);

    /**
     * Given a PrsResult, creates a second PrsResult without the prerolls if they
     * have been watched previously.
     * @param prsResult result to filter
     * @return new Prs, without the preroll breaks that have already been watched
     */
    Observable<PrsResult> createPrsResultWithoutPlayedAds(PrsResult prsResult);

}
