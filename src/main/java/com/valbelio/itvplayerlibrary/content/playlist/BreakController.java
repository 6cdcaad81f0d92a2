package com.valbelio.itvplayerlibrary.content.playlist;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.api.prs.model.response.ContentBreak;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.AdNextAction;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.ContentBreakState;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.ContentBreakWrapper;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The BreakController contains logic for interacting with the ad breaks that are returned from a
 * playlist. It holds these in an ArrayList of wrapper objects, sorted by time code.
 *
 */
@Deprecated
public class BreakController {

    private static final String TAG = BreakController.class.getSimpleName();
    /**
     * Post-roll offset from the content end. A desired end of 1,800,000 ms puts the post-roll at
     * 1,799,500 ms.
     */
    private static final int POSTROLL_INSET = 500;

    /**
     * The amount of time to automatically fetch VAST before the content-break is scheduled to play
     */
    public static final int VAST_PREFETCH_TIME = 25000;

    /**
     * The number of milliseconds window before the end of the main content that will define a post
     * roll, vs. a mid roll.
     */
    public static final int POSTROLL_CUTOFF_POINT = 10000;

    private VastResolutionService vastResolutionService;
    private ArrayList<ContentBreakWrapper> breaksList = new ArrayList<>();
    /**
     * Stays -1 until a non-empty break list is set. Every active-break accessor throws while it is
     * -1.
     */
    private int activeBreakIndex = -1;
    /**
     * Zero until set. While it is zero or less, getPostRoll returns null.
     */
    private int mainContentLength;

    public BreakController(VastResolutionService vastResolutionService) {
        this.vastResolutionService = vastResolutionService;
    }

    /**
     * Set the content breaks to be controlled. This should be set after making the call to the
     * playlist service to retrieve the list of content breaks.
     *
     * @param contentBreaks the content breaks from the playlist
     */
    void setContentBreaks(@NonNull List<ContentBreak> contentBreaks) {
        // The wrapper keeps i, the break's position in the playlist as delivered, before the list
        // is sorted.
        ArrayList<ContentBreakWrapper> unsortedList = new ArrayList<>();
        for (int i = 0; i < contentBreaks.size(); i++) {
            ContentBreak cb = contentBreaks.get(i);
            unsortedList.add(new ContentBreakWrapper(i, cb, vastResolutionService));
        }
        // A non-empty list resets the active break to the first one. An empty list leaves the
        // previous activeBreakIndex unchanged.
        breaksList = sortListByTimeCode(unsortedList);
        initActiveBreakIndex();
    }

    private void initActiveBreakIndex() {
        if (getCount() > 0) {
            setActiveBreakIndex(0);
        }
    }

    @NonNull
    private ArrayList<ContentBreakWrapper> sortListByTimeCode(
            @NonNull ArrayList<ContentBreakWrapper> unsortedList) {
        ArrayList<ContentBreakWrapper> sortedList = new ArrayList<>();
        sortedList.addAll(unsortedList);
        // Collections.sort is stable, so breaks with equal start times keep their playlist order.
        Collections.sort(sortedList, new Comparator<ContentBreakWrapper>() {
            @Override
            public int compare(ContentBreakWrapper lhs, ContentBreakWrapper rhs) {
                return Integer.valueOf(lhs.getStartInMs()).compareTo(Integer.valueOf(
                        rhs.getStartInMs()));
            }
        });
        return sortedList;
    }

    /**
     * Get the number of content breaks that were set.
     *
     * @return the number of content-breaks
     */
    private int getCount() {
        return breaksList.size();
    }

    /**
     * Get all the content breaks.
     *
     * @return the {@link List} of {@link ContentBreakWrapper}s.
     */
    @NonNull
    ArrayList<ContentBreakWrapper> getContentBreaks() {
        // This is the live list; callers that modify it change the controller's state.
        return breaksList;
    }

    /**
     * Get a specific content break, as specified by its index in the sorted list.
     *
     * @param contentBreakIndex the index of the content break to return.
     * @return the {@link ContentBreakWrapper}
     */
    @NonNull
    private ContentBreakWrapper getBreak(int contentBreakIndex) {
        return breaksList.get(contentBreakIndex);
    }

    /**
     * Make the next content-break (after that passed) active.
     *
     * @param playheadPosition the pointer to determine the next ad break
     */
    void makeNextContentBreakActive(int playheadPosition) {
        // Scans back from the last break and stops at the first break at or before the playhead.
        // The result is the earliest break after the playhead, or the last break if none is after
        // it. With breaks at 0, 600000 and 1200000, playhead 700000 gives index 2. An empty list
        // sets -1.
        int nextActiveBreakIndex = getCount() - 1;
        for (int i = getCount() - 1; i >= 0; i--) {
            ContentBreakWrapper breakToCheck;
            breakToCheck = breaksList.get(i);
            int timeCode = breakToCheck.getStartInMs();
            if (timeCode <= playheadPosition) {
                break;
            }
            nextActiveBreakIndex = i;
        }
        setActiveBreakIndex(nextActiveBreakIndex);
    }

    /*
     * Make the last content-break at or before the play head position active.
     */
    void makePreviousContentBreakActive(int playheadPosition) {
        // Picks the last break starting at or before the playhead, or index 0 if every break is
        // after it. With breaks at 0, 600000 and 1200000, playhead 700000 gives index 1.
        int nextActiveBreakIndex = 0;
        for (int i = 0; i < getCount(); i++) {
            ContentBreakWrapper breakToCheck;
            breakToCheck = breaksList.get(i);
            int timeCode = breakToCheck.getStartInMs();
            if (timeCode > playheadPosition) {
                break;
            }
            nextActiveBreakIndex = i;
        }
        setActiveBreakIndex(nextActiveBreakIndex);
    }

    /**
     * Sets the watched breaks; if a flag is set to true then the state of that break in BreakList
     * will be marked as watched.
     *
     * @param watchedBreaks array of booleans where positive locations indicate that the content
     * break has already been watched. The position in the array corresponds to the
     * index of the break in the playlist.
     */
    void setWatchedBreakFlags(@NonNull boolean[] watchedBreaks) {
        // Flags are applied by position in the sorted list. An array longer than the list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < watchedBreaks.length; i++) {
            if (watchedBreaks[i]) {
                if (breaksList.get(i) != null) {
                    breaksList.get(i).setAsWatched();
                }
            }
        }
        logContentBreaksStatus();
    }

    private void logContentBreaksStatus() {
        for (ContentBreakWrapper cbd : getContentBreaks()) {
            String contentBreakNumber =
                    "ContentBreak[" + getContentBreaks().indexOf(cbd) + "]:";
            String timecode = " time: " + cbd.getStartInSecs();
            String state = " state: " + cbd.getState().name();
            DebugLog.d(TAG, "in logContentBreaksStatus " + contentBreakNumber + timecode + state);
        }
    }

    /**
     * Stores the length of the main content, so that we can tweak post-roll time.
     *
     * @param length the length of the main content in ms
     */
    void setMainContentLength(int length) {
        mainContentLength = length;
    }

    /**
     * Determines if the current break list has a post-roll ad break.
     */
    boolean hasPostRoll() {
        return getPostRoll() != null;
    }

    /**
     * Modifies the post roll time code to <code>POSTROLL_INSET</code> ms before the
     * end of the main content.
     *
     * @param desiredPostRollPosition The position of the end of the show, in ms, at which the
     * post-roll should be located.
     */
    void tweakPostRollPosition(int desiredPostRollPosition) {
        // Also replaces mainContentLength, so post-roll detection measures against the new end.
        mainContentLength = desiredPostRollPosition;
        ContentBreakWrapper postRoll = getPostRoll();
        if (postRoll != null) {
            postRoll.setStartInMs(desiredPostRollPosition - POSTROLL_INSET);
        }
    }

    /**
     * Get the post-roll ad break, if it exists.
     *
     * @return the post-roll ad-break.
     */
    @Nullable
    ContentBreakWrapper getPostRoll() {
        // Throws when the list is empty. The last break counts as a post-roll only if it starts
        // within 10,000 ms of the end. A length of 1,800,000 needs a start of at least 1,790,000.
        ContentBreakWrapper lastRoll = getBreak(getCount() - 1);

        if (mainContentLength <= 0 ||
                lastRoll.getStartInMs() < mainContentLength - POSTROLL_CUTOFF_POINT) {
            return null;
        }
        return lastRoll;
    }

    /**
     * Get the pre-roll ad break, if it exists and has not yet been watched
     *
     * @return the pre-roll ad break
     */
    @Nullable
    ContentBreakWrapper getPrerollUnwatched() {
        // Throws when the list is empty. Only a first break starting at exactly 0 counts as a
        // pre-roll.
        ContentBreakWrapper contentBreak = getBreak(0);
        if (!isPreroll(contentBreak.getStartInSecs())
                || contentBreak.getState() == ContentBreakState.Watched) {
            return null;
        }
        return contentBreak;
    }

    /**
     * Get the active content-break
     *
     * @return the active {@link ContentBreakWrapper}.
     */
    @NonNull
    ContentBreakWrapper getActiveContentBreak() {
        DebugLog.d(TAG, "In getActiveContentBreak.  Active index is " + activeBreakIndex);
        // Throws while no active break has been set.
        return getBreak(activeBreakIndex);
    }

    /**
     * Mark the active content-break as watched.
     */
    void markActiveContentBreakAsWatched() {
        getActiveContentBreak().setAsWatched();
    }

    /**
     * Marks the active content-break as the one which is currently playing.
     */
    void markActiveContentBreakAsPlaying() {
        getActiveContentBreak().setAsPlaying();
    }

    /**
     * Determines if the active content-break has been watched.
     *
     * @return true if the active content-break has been watched.
     */
    boolean isActiveContentBreakWatched() {
        return getContentBreaks().get(activeBreakIndex).getState() == ContentBreakState.Watched;
    }

    /**
     * Determines if the active content-break is playing.
     *
     * @return true if the active content-break is playing.
     */
    boolean isActiveContentBreakPlaying() {
        return getContentBreaks().get(activeBreakIndex).getState() == ContentBreakState.Playing;
    }

    /**
     * Determines if the current position matches any ad break within the prefetch region,
     * in which case the VAST for that ad break should be prefetched.
     *
     * @param position the current play head position in ms
     * @return the index of the ad-break that must be fetched.
     */
    @Nullable
    private Integer getIndexOfAdBreakToLoad(int position) {
        // Returns the first unwatched break whose prefetch window contains the position. Position
        // 0 never triggers a fetch.
        for (int i = 0; i < breaksList.size(); i++) {
            ContentBreakWrapper cBreak = breaksList.get(i);
            int timeCode = cBreak.getStartInMs();
            boolean watched = cBreak.isWatched();
            DebugLog.d(TAG, "getIndexOfAdBreakToLoad -  position: " + position + "; timecode: "
                    + timeCode + "; state: " + cBreak.getState());
            if (isWithinPrefetchWindow(position, timeCode)
                    && position != 0 && !watched) {
                return i;
            }
        }
        return null;
    }

    private boolean isWithinPrefetchWindow(int position, int timeCode) {
        // The window is (timeCode - 25000, timeCode]. A break at 600000 is prefetched for
        // positions 575001 through 600000.
        return position > (timeCode - BreakController.VAST_PREFETCH_TIME)
                && position <= timeCode;
    }

    /**
     * @param position the current position
     * @return the next action that the playlist controller should take; one of PlaySkippedAd,
     * Fetch, or None.
     */
    @NonNull
    AdNextAction determineAdActionBasedOnPlayHeadPosition(int position) {

        // The skipped-break check runs first, so a seek past an unwatched break plays that break
        // rather than prefetching a later one.
        Integer skippedAdBreak = getIndexOfBreakSkippedAndToBePlayed(position);
        if (skippedAdBreak != null) {
            DebugLog.d(TAG, "Detected that an ad break has been skipped, so playing it");
            setActiveBreakIndex(skippedAdBreak);
            return AdNextAction.PlaySkippedAd;
        }

        Integer indexOfAdBreakToLoad = getIndexOfAdBreakToLoad(position);

        if (indexOfAdBreakToLoad != null) {
            setActiveBreakIndex(indexOfAdBreakToLoad);
            DebugLog.d(TAG, "At position " + position + " so refreshing ad break content");
            return AdNextAction.Fetch;
        }

        return AdNextAction.None;
    }

    private void setActiveBreakIndex(int activeBreakIndex) {
        // Only values greater than the list size are rejected; any other value is stored as given.
        if (activeBreakIndex > breaksList.size()) {
            throw new RuntimeException("Trying to set activeBreakIndex which is higher than ad "
                    + "break size");
        }
        this.activeBreakIndex = activeBreakIndex;
    }

    /**
     * @return the index of the latest skipped break, where latest is defined as the break closest
     * to the current play head position but still before in the time line; or null if no
     * unplayed breaks that are placed before the play head.
     */
    @Nullable
    private Integer getIndexOfBreakSkippedAndToBePlayed(int playHeadPosition) {
        Integer adBreakToPlay = null;

        // Only the nearest break at or before the playhead is considered, and it is returned only
        // if Unwatched. An earlier unwatched break behind a watched one is not returned. Reaching
        // a pre-roll ends the scan, so a pre-roll is never returned.
        for (int i = breaksList.size() - 1; i >= 0; i--) {
            ContentBreakWrapper contentBreak = breaksList.get(i);
            int timeCode = contentBreak.getStartInMs();

            if (isPreroll(timeCode)) {
                break;
            }
            if (timeCode > playHeadPosition) {
                continue;
            } else {
                if (isUnwatched(contentBreak)) {
                    adBreakToPlay = i;
                }
                break;
            }
        }

        return adBreakToPlay;
    }

    private boolean isPreroll(int timeCode) {
        // Only a start of exactly 0 ms counts.
        return timeCode == 0;
    }

    private boolean isUnwatched(@NonNull ContentBreakWrapper contentBreak) {
        return ContentBreakState.Unwatched == contentBreak.getState();
    }

    /**
     * @return a simple array of breaks, describing the breaks of this video
     */
    @NonNull
    SuccinctBreakInfo[] getSuccinctInfoOnBreaks() {
        // Array order follows the sorted list.
        SuccinctBreakInfo[] succinctBreakInfo = new SuccinctBreakInfo[getCount()];
        for (int i = 0; i < breaksList.size(); i++) {
            int startInMs = breaksList.get(i).getStartInMs();
            boolean isWatched = breaksList.get(i).isWatched();
            SuccinctBreakInfo info = new SuccinctBreakInfo(startInMs, isWatched);
            succinctBreakInfo[i] = info;
        }
        return succinctBreakInfo;
    }

    public int getActiveBreakTimeCodeInMs() {
        return getActiveContentBreak().getStartInMs();
    }
}
