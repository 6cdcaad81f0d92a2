package com.valbelio.itvplayerlibrary.content.playlist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse;
import com.valbelio.itvplayerlibrary.api.prs.model.response.Playlist;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.AdNextAction;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.ContentBreakWrapper;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.PlaylistInfo;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;

import java.util.ArrayList;

/**
 * A {@link PlayListController} may be used to manage the interaction between the
 * {@link com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse} that is returned
 * from the PRS web service and the client application. This object is just a container to get a
 * {@link com.valbelio.itvplayerlibrary.api.prs.model.response.PlayListResponse} and is not
 * responsible for making the call to the PRS.
 *
 * After an initial call to PRS, the client can pass the response to the {@link PlayListController}
 * using {@link #setPlaylistData(PlayListResponse)}.
 *
 * The {@link PlayListController} can then be used to provide data about the content to the player.
 * The calling client should set the list of watched breaks into the playlist using
 * {@link #setWatchedBreakFlags(boolean[])} so that we are aware of ad-breaks that have previously
 * been watched and don't play them again.
 *
 * The {@link PlayListController} will maintain context about where in the video and which ad
 * breaks are active (i.e. the next one which is due to be played).  Use is made of the
 * {@link BreakController} for all content break logic.
 *
 */
@Deprecated
public class PlayListController implements PlaylistInfo {

    private static final String TAG = PlayListController.class.getSimpleName();

    /**
     * Null until setPlaylistData; the playlist getters return null until then.
     */
    private PlayListResponse playListResponse;
    /**
     * Always overwritten by the constructor's state argument.
     */
    private PlayListControllerState state = PlayListControllerState.New;
    private BreakController breakController;

    public PlayListController(@NonNull BreakController breakController,
            @NonNull PlayListControllerState state) {
        this.breakController = breakController;
        this.state = state;
    }

    @NonNull
    public PlayListControllerState getState() {
        return state;
    }

    @Nullable
    public String getMainContentUri() {
        return getPlaylist() == null ? null : getPlaylist().getMainContentUri();
    }

    @Nullable
    public String getProductionId() {
        return getPlaylist() == null ? null : getPlaylist().getProductionId();
    }

    @Nullable
    public String getVideoType() {
        return getPlaylist() == null ? null : getPlaylist().getVideoType();
    }

    @Nullable
    private Playlist getPlaylist() {
        return playListResponse == null ? null : playListResponse.getPlaylist();
    }

    public void setPlaylistData(@NonNull PlayListResponse playListResponse) {
        // The response and its playlist must be non-null; this line dereferences both.
        DebugLog.d(TAG, "Array: " + playListResponse.getPlaylist().getContentBreaks());
        this.playListResponse = playListResponse;
        // Breaks are set before the content length. Setting them also resets the active break to
        // the first one.
        breakController.setContentBreaks(playListResponse.getPlaylist().getContentBreaks());
        // BreakController treats this value as milliseconds when detecting the post-roll.
        int mainContentDuration = MiscUtils.convertItvTimeCodeToInteger(playListResponse.getPlaylist().getVideo().getDuration());
        breakController.setMainContentLength(mainContentDuration);
        // Calling setWatchedBreakFlags afterwards moves the state to HasWatchedBreaks, after which
        // hasPlaylist still returns true because a playlist is loaded.
        state = PlayListControllerState.HasPlaylist;
    }

    /**
     * Call this method if you have an array of booleans to set as watched breaks.
     *
     * @param watchedBreaks flags marking which breaks have been watched
     */
    public void setWatchedBreakFlags(@NonNull boolean[] watchedBreaks) {
        breakController.setWatchedBreakFlags(watchedBreaks);
        // Overwrites the state whatever it was, even if no playlist has been set.
        state = PlayListControllerState.HasWatchedBreaks;
    }

    /**
     * @return the list of all @ContentBreaks for this video
     */
    @Nullable
    public ArrayList<ContentBreakWrapper> getContentBreaks() {
        // BreakController always returns its live, sorted list here, never null.
        return breakController.getContentBreaks();
    }

    /**
     * Get the pre-roll ad break, if it exists and has not yet been watched
     *
     * @return the pre-roll ad break
     */
    @Nullable
    public ContentBreakWrapper getPrerollUnwatched() {
        // Throws if no breaks have been set.
        return breakController.getPrerollUnwatched();
    }

    /**
     * Determines if the current break list has a post-roll ad break.
     */
    public boolean hasPostRoll() {
        return breakController.hasPostRoll();
    }

    /**
     * @return the active break that will be next in sequence.
     */
    @Nullable
    public ContentBreakWrapper getActiveContentBreak() {
        // Throws while no active break exists, for example before a non-empty playlist is set.
        return breakController.getActiveContentBreak();
    }

    /**
     * Changes the post-roll position to just before <code>desiredPosition</code>.
     *
     * @param desiredPosition The position of the end of the show, in ms, at which the post-roll
     * should be located.
     */
    public void tweakPostRollPosition(int desiredPosition) {
        // Also replaces the content length that post-roll detection uses.
        breakController.tweakPostRollPosition(desiredPosition);
    }

    /**
     * Mark the current active content-break as watched.  This ensures that it will not be played
     * again if it has been skipped.
     */
    public void markActiveContentBreakAsWatched() {
        breakController.markActiveContentBreakAsWatched();
    }

    /**
     * Marks the active content-break as playing.
     */
    public void markActiveContentBreakAsPlaying() {
        breakController.markActiveContentBreakAsPlaying();
    }

    /**
     * Determines if the active content-break is playing.
     *
     * @return true if the active content-break is playing.
     */
    public boolean isActiveContentBreakPlaying() {
        return breakController.isActiveContentBreakPlaying();
    }

    /**
     * Determines whether the active content-break is watched.
     *
     * @return true if the active content-break has been watched.
     */
    public boolean isActiveContentBreakWatched() {
        return breakController.isActiveContentBreakWatched();
    }

    /**
     * Makes the next content-break (based upon earliest timecode chronologically) the
     * active-break, using the play head position as a pointer.
     *
     * @param playheadPosition the current play head position as a pointer to the content
     * breaks
     */
    public void makeNextContentBreakActive(int playheadPosition) {
        DebugLog.d(TAG, "makeNextContentBreakActive called with playhead position " +
                playheadPosition);
        breakController.makeNextContentBreakActive(playheadPosition);
    }

    /**
     * Makes the previous content-break the active-break.
     *
     * @param playheadPosition the current play head position
     */
    public void makePreviousContentBreakActive(int playheadPosition) {
        DebugLog.d(TAG, "makePreviousContentBreakActive called with playhead position " +
                playheadPosition);
        breakController.makePreviousContentBreakActive(playheadPosition);
    }

    /**
     * @return the post roll break - or null if does not exist.
     */
    @Nullable
    public ContentBreakWrapper getPostRoll() {
        return breakController.getPostRoll();
    }

    /**
     * @param position the current position
     * @return the next action that the playlist controller should take; one of PlaySkippedAd,
     * Fetch, or None.
     */
    @NonNull
    public AdNextAction determineNextAdAction(int position) {
        // May change the active break as a side effect: it does so for both PlaySkippedAd and
        // Fetch.
        return breakController.determineAdActionBasedOnPlayHeadPosition(position);
    }

    /**
     * @return a simple array of breaks, describing the breaks of this video
     */
    @Nullable
    public SuccinctBreakInfo[] getSuccinctInfoOnBreaks() {
        return breakController.getSuccinctInfoOnBreaks();
    }

    @Override
    public boolean hasPlaylist() {
        // True in HasPlaylist or whenever a playlist has been loaded, including after watched
        // flags are set.
        return getState() == PlayListControllerState.HasPlaylist || getPlaylist() != null;
    }

    public int getActiveBreakTimeCodeInMs() {
        // Throws while no active break exists.
        return breakController.getActiveBreakTimeCodeInMs();
    }
}
