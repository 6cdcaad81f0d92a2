/*
 * Answers playback-history questions for a programme by reading entries from a HistoryContainer as
 * RxJava Observables and mapping each emission: whether it can be resumed, its last position, its
 * length, the fraction watched and which ad breaks were watched. Viewings are written back into
 * the same container, each stamped with the helper's current time in milliseconds. Entries are
 * told apart by type code, 1 for live and 2 for catch-up. Catch-up lists are sorted newest first
 * and cut to 32 entries. Break state is reported only for entries whose last-watched time falls
 * inside the helper's time window.
 */
package com.valbelio.itvplayer.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.programme.ProgrammeMetadata;
import com.valbelio.itvplayerlibrary.shared.history.CatchupHistoryItem;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

class HistoryControllerImpl implements HistoryController {

    private static final String TAG = HistoryControllerImpl.class.getSimpleName();

    /**
     * Limit the number of displayed watch again items
     */
    private static final int MAX_CATCHUP_HISTORY_LENGTH = 32;

    private final HistoryContainer historyContainer;

    private final HistoryControllerHelper helper;

    HistoryControllerImpl(HistoryContainer historyContainer, HistoryControllerHelper helper) {
        this.historyContainer = historyContainer;
        this.helper = helper;
    }

    /**
     * @see HistoryController#canItemBeResumed(ProgrammeMetadata)
     */
    @Override
    public Observable<Boolean> canItemBeResumed(ProgrammeMetadata programmeMetadata) {
        // True only when an entry exists and its stored position is above zero, so a position of 0
        // counts as nothing to resume.
        return historyContainer
                .get(programmeMetadata.getEpisodeProductionId())
                .map(historyItem -> historyItem != null && historyItem.getLastPlayedPosition() > 0);
    }

    /**
     * @see HistoryController#getLiveBreakState()
     */
    @Override
    public Observable<boolean[]> getLiveBreakState() {
        // Emits a one-element array: true when the newest live entry exists and was watched inside
        // the time window, and false when there are no live entries or the newest one is too old.
        return getMostRecentLiveItem()
                .switchMap(latestItem -> Observable.just(new boolean[] {latestItem != null && isItemInTimeWindow(latestItem)} ));
    }

    /**
     * @see HistoryController#getCatchUpItemBreakState(String episodeProductionId)
     */
    @Override
    public Observable<boolean[]> getCatchUpItemBreakState(String episodeProductionId) {
        // Entries outside the time window, or missing ones, yield an empty array rather than null,
        // so stale break flags are never reported.
        return historyContainer
                .get(episodeProductionId)
                .switchMap(latestItem -> Observable.just(latestItem != null && isItemInTimeWindow(latestItem) ? latestItem.getBreakWatchedState() : new boolean[] {}));
    }

    /**
     * @see HistoryController#getCatchUpItemLastPlayedPosition(String episodeProductionId)
     */
    @Override
    public Observable<Integer> getCatchUpItemLastPlayedPosition(@Nullable String episodeProductionId) {
        // A missing entry maps to position 0, the same value canItemBeResumed treats as not
        // resumable.
        return historyContainer
                .get(episodeProductionId)
                .switchMap(historyItem -> Observable.just(historyItem != null ? historyItem.getLastPlayedPosition() : 0) );
    }

    /**
     * @see HistoryController#getLastPlayedCatchUpItem()
     */
    @Override
    public Observable<HistoryItem> getLastPlayedCatchUpItem() {
        // Relies on getWatchedVodItems emitting newest first, so the head of the list is the most
        // recently watched catch-up entry; an empty list gives null.
        return getWatchedVodItems()
                .map(this::getTopItemFromList);
    }


    @Nullable
    final HistoryItem getTopItemFromList(List<HistoryItem> itemsList) {
        // Null or empty input returns null instead of throwing on get(0).
        return itemsList != null && !itemsList.isEmpty() ? itemsList.get(0) : null;
    }

    final List<HistoryItem> sortByLastWatched(List<HistoryItem> itemsList) {
        // Sorts a copy so the list handed over by the container is never reordered in place;
        // compare puts larger timestamps first.
        itemsList = new ArrayList<>(itemsList);
        Collections.sort(itemsList, (lhs, rhs) -> compare(lhs.getLastWatchedTimestamp(), rhs.getLastWatchedTimestamp()));
        return itemsList;
    }

    /**
     * @see HistoryController#getCatchUpItemLength(String episodeProductionId)
     */
    @Override
    public Observable<Integer> getCatchUpItemLength(@Nullable String episodeProductionId) {
        // A missing entry maps to length 0, which getCatchUpItemPlayedPercentage treats as unknown
        // and turns into null.
        return historyContainer
                .get(episodeProductionId)
                .switchMap(historyItem -> Observable.just(historyItem != null ? historyItem.getEpisodeLengthInMillis() : 0));
    }

    @NonNull
    @Override
    public Observable<Float> getCatchUpItemPlayedPercentage(@Nullable final String episodeProductionId) {
        // A null id emits a single null without querying the container.
        if (episodeProductionId == null) {
            return Observable.just(null);
        }

        Observable<Integer> currentPositionObservable = getCatchUpItemLastPlayedPosition(episodeProductionId);
        Observable<Integer> durationObservable = getCatchUpItemLength(episodeProductionId);

        // zip pairs each position emission with the matching length emission for the same id, so
        // both values describe the same stored entry.
        return Observable.zip(currentPositionObservable, durationObservable,
                (currentPosition, duration) -> {
                    Float percent;
                    //If the available duration is 0 don't attempt to calculate the percent.
                    //This is probably an odd situation we should theoretically never hit.
                    if (duration.intValue() == 0) {
                        percent = null;
                    } else {
                        // The cast happens before dividing, so the division is not integer
                        // division truncating to 0. For example, 30000 of 60000 gives 0.5, while
                        // 70000 of 60000 gives about 1.17, which is logged and emitted as null.
                        percent = (float) currentPosition / duration;
                        if (percent < 0F || percent > 1.0F) {
                            DebugLog.w(TAG, "History percentage is out of range ->" + percent);
                            percent = null;
                        }
                    }

                    return percent;
                }
        );
    }

    /**
     * @see HistoryController#putLiveItem(ProgrammeMetadata, boolean[])
     */
    @Override
    public void putLiveItem(ProgrammeMetadata metadata, boolean[] breakWatchedState) {
        // The fresh timestamp is what makes the latest call win when getMostRecentLiveItem sorts
        // live entries.
        long currentTimestamp = helper.getCurrentTimestampInMs();
        HistoryItemImpl historyItem = HistoryItemImpl.createLiveItem(currentTimestamp, metadata, breakWatchedState);
        historyContainer.put(historyItem);
    }

    /**
     * @see HistoryController#putCatchUpItem(CatchupHistoryItem)
     */
    @Override
    public void putCatchUpItem(final CatchupHistoryItem historyItem) {
        // A catch-up viewing whose first break flag is false is not stored at all; a null or empty
        // flag array still gets stored.
        if (!arePrerollsUnwatched(historyItem.getBreakWatchedState())) {
            long currentTimestamp = helper.getCurrentTimestampInMs();
            HistoryItemImpl historyItemImpl = HistoryItemImpl.createCatchUpItem(currentTimestamp, historyItem);
            historyContainer.put(historyItemImpl);
        }
    }

    private boolean arePrerollsUnwatched(boolean[] breakWatchedState) {
        return breakWatchedState != null && breakWatchedState.length > 0 && !breakWatchedState[0];
    }

    private boolean isItemInTimeWindow(final HistoryItem item) {
        // The cut-off is now minus the window. With now at 1,000,000 and a window of 600,000 the
        // cut-off is 400,000, and an entry stamped exactly 400,000 is outside because the test is
        // strict.
        final long cutOffDate = helper.getCurrentTimestampInMs() - helper.getTimeWindowInMs();
        return item.getLastWatchedTimestamp() > cutOffDate;
    }

    private Observable<HistoryItem> getMostRecentLiveItem() {
        // 1 is the live item type
        return historyContainer
                .getItemsByType(1)
                .map(liveHistoryItems -> {
                    // The list is copied before sorting newest first; an empty list maps to null
                    // instead of calling get(0).
                    List<HistoryItem> internalItems = new ArrayList<>(liveHistoryItems);
                    return internalItems.isEmpty() ? null : sortByLastWatched(internalItems).get(0);
                });
    }

    /**
     * @see HistoryController#getWatchedVodItems()
     */
    @Override
    public Observable<List<HistoryItem>> getWatchedVodItems() {
        // 2 is the catch-up item type
        return historyContainer.getItemsByType(2)
                .map(this::sortByLastWatched)
                .map(this::filterMaxSize);
    }

    /**
     * Expects input already sorted newest first, so trimming keeps the most recent entries. With
     * 40 entries the first 32 come back as a subList view of the sorted copy.
     */
    final List<HistoryItem> filterMaxSize(List<HistoryItem> internalItems) {
        if (internalItems.size() > MAX_CATCHUP_HISTORY_LENGTH) {
            return internalItems.subList(0, MAX_CATCHUP_HISTORY_LENGTH);
        } else {
            return internalItems;
        }
    }

    /**
     * Reversed comparison, so larger timestamps sort first. It compares directly instead of
     * subtracting, so large long values cannot overflow an int result.
     */
    private int compare(long o1, long o2) {
        return o1 > o2 ? -1 : (o1 == o2 ? 0 : 1);
    }

    /**
     * @see HistoryController#getHistoryItem(String)
     */
    @Override
    public Observable<HistoryItem> getHistoryItem(String episodeProductionId) {
        // Passes the container's stream through unchanged, emitting whatever the container holds
        // for this id.
        return historyContainer.get(episodeProductionId);
    }
}
