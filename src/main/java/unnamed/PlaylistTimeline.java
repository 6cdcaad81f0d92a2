/*
 * Immutable media3 timeline for a playlist in which each window holds exactly one period with the
 * same index. Windows and periods are both read through getEntry, so the optional trailing entry
 * appears at index items.size(). insertItems returns a new instance and leaves this one unchanged.
 * equals and hashCode cover both the list and the trailing entry, so timelines with equal entries
 * compare equal. Period uid lookups throw UnsupportedOperationException.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * {@link Timeline} with one window and one period per {@link MediaItemEntry}, plus an optional
 * trailing entry.
 */
public final class PlaylistTimeline extends Timeline {
    /**
     * Entries in playback order, mapped one to one to windows and periods 0 to size minus 1.
     */
    public final ImmutableList<MediaItemEntry> items;

    /**
     * Optional entry placed after {@link #items}.
     */
    @Nullable
    public final MediaItemEntry lastItem;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PlaylistTimeline)) {
            return false;
        }

        PlaylistTimeline other = (PlaylistTimeline) o;

        // Guava Objects.equal treats two null trailing entries as equal, and the list comparison
        // relies on MediaItemEntry.equals.
        return Objects.equal(items, other.items)
                && Objects.equal(lastItem, other.lastItem);
    }

    @Nullable
    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionMs) {
        // getEntry throws IndexOutOfBoundsException for any index outside 0 to getWindowCount()
        // minus 1.
        final var mediaItemEntry = getEntry(windowIndex);
        final var mediaItem = mediaItemEntry.mediaItem;
        // Util.msToUs passes C.TIME_UNSET through unchanged, so inserted entries give windows of
        // unknown duration; otherwise 1500 ms becomes 1500000 us.
        final long windowDurationUs =
                Util.msToUs(mediaItemEntry.durationMs);

        // Every window shares UID_PLACEHOLDER, is seekable and not dynamic, and has no live
        // configuration and a default position of 0. Each covers only the period with its own
        // index, starting 0 into it.
        return window.set(
                UID_PLACEHOLDER,
                mediaItem,
                /* manifest= */ null,
                /* presentationStartTimeMs= */ C.TIME_UNSET,
                /* windowStartTimeMs= */ C.TIME_UNSET,
                /* elapsedRealtimeEpochOffsetMs= */ C.TIME_UNSET,
                /* isSeekable= */ true,
                /* isDynamic= */ false,
                null,
                0L,
                windowDurationUs,
                windowIndex,
                windowIndex,
                0L);
    }

    /**
     * Returns the entry at {@code index}; the index just past {@link #items} maps to
     * {@link #lastItem} when present.
     */
    public MediaItemEntry getEntry(int index) {
        // The trailing entry is used only when it exists and the index equals items.size(); with
        // no trailing entry, that index reaches items.get and throws.
        if (index == items.size() && lastItem != null) {
            return lastItem;
        }
        return items.get(index);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        MediaItemEntry item = getEntry(periodIndex);
        // The arguments are id, uid, window index, duration and position in window, so the entry's
        // start position becomes the period id, the uid is null and each period starts its own
        // window.
        return period.set(
                item.startPositionUs,
                null,
                periodIndex,
                Util.msToUs(item.durationMs),
                0L);
    }

    @Override
    public int getPeriodCount() {
        // Matches the window count because each window holds exactly one period.
        return getWindowCount();
    }

    @Override
    public int getIndexOfPeriod(Object periodUid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getWindowCount() {
        // For example, three items plus a trailing entry give four windows, and EMPTY gives zero.
        return items.size() + (lastItem == null ? 0 : 1);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal timelines get equal hashes.
        return Objects.hashCode(items, lastItem);
    }

    public PlaylistTimeline(ImmutableList<MediaItemEntry> items, @Nullable MediaItemEntry lastItem) {
        this.items = items;
        this.lastItem = lastItem;
    }

    /**
     * index must lie between 0 and items.size(), or subList throws IndexOutOfBoundsException, and
     * the trailing entry stays after all items.
     */
    public PlaylistTimeline insertItems(int index, List<MediaItem> mediaItems) {
        ImmutableList.Builder<MediaItemEntry> itemsBuilder = new ImmutableList.Builder<>();
        itemsBuilder.addAll(items.subList(0, index));
        for (int i = 0; i < mediaItems.size(); ++i) {
            // New entries carry start position -1 and a C.TIME_UNSET duration; for example,
            // inserting X and Y at index 1 of [A, B] gives [A, X, Y, B].
            itemsBuilder.add(new MediaItemEntry(mediaItems.get(i),
                    /* startPositionUs= */ -1L,
                    /* durationMs= */ C.TIME_UNSET
            ));
        }

        itemsBuilder.addAll(items.subList(index, items.size()));
        return new PlaylistTimeline(itemsBuilder.build(), lastItem);
    }

    /**
     * Returns the start position of the item at <code>index</code>, <code>-1</code> if no
     * such element.
     */
    public long getStartPositionUs(int index) {
        // Only the main items are checked, so the trailing entry's index also returns -1.
        if (index < 0 || index >= items.size()) {
            return -1;
        }
        return items.get(index).startPositionUs;
    }

    /**
     * One object is given as the uid of every window, so window uids do not tell windows apart.
     */
    public static final Object UID_PLACEHOLDER = new Object();
    /**
     * Timeline with no items and no trailing entry, so its window and period counts are both zero.
     */
    public static final PlaylistTimeline EMPTY =
            new PlaylistTimeline(ImmutableList.of(), /* lastItem= */ null);

    /**
     * MediaItem + startPositionUs + durationMs
     */
    public static final class MediaItemEntry {
        public final MediaItem mediaItem;
        /**
         * Start position in microseconds, also used as the period id; -1 for entries created by
         * insertItems.
         */
        public final long startPositionUs;
        /**
         * Duration in milliseconds, converted with Util.msToUs when windows and periods are built;
         * C.TIME_UNSET when unknown.
         */
        public final long durationMs;

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MediaItemEntry)) {
                return false;
            }
            MediaItemEntry that = (MediaItemEntry) o;
            // All three fields must match, and mediaItem must be non-null on this side or the
            // comparison throws.
            return startPositionUs == that.startPositionUs
                    && mediaItem.equals(that.mediaItem)
                    && durationMs == that.durationMs;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier hash over the same three fields as equals, folding the high and low
            // 32 bits of each long with XOR.
            int result = 7;
            result = 31 * result + (int) (startPositionUs ^ (startPositionUs >>> 32));
            result = 31 * result + mediaItem.hashCode();
            result = 31 * result + (int) (durationMs ^ (durationMs >>> 32));
            return result;
        }

        public MediaItemEntry(
                MediaItem mediaItem,
                long startPositionUs,
                long durationMs) {
            this.mediaItem = mediaItem;
            this.startPositionUs = startPositionUs;
            this.durationMs = durationMs;
        }
    }
}
