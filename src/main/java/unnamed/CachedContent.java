/*
 * Tracks the cached spans and lock ranges of one cache key, with the spans kept in a TreeSet.
 * findSpan finds the stored span that covers a position, or builds a hole span that runs up to the
 * next stored span. getCachedLength builds on findSpan to measure how many contiguous bytes from
 * an offset are cached, and it reports a hole as a negative length. isLocked tests a range against
 * the list of locks.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.DefaultContentMetadata;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CachedContent {
    public final int cacheId;
    public final String cacheKey;
    public DefaultContentMetadata metadata;
    public final TreeSet<CachedSpan> spans;
    public final ArrayList<Range2> locks;

    public CachedContent(int id, String key, DefaultContentMetadata metadata) {
        this.cacheId = id;
        this.cacheKey = key;
        this.metadata = metadata;
        this.spans = new TreeSet<>();
        this.locks = new ArrayList<>();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CachedContent.class == obj.getClass()) {
            CachedContent cachedContent = (CachedContent) obj;
            if (this.cacheId == cachedContent.cacheId && this.cacheKey.equals(cachedContent.cacheKey) && this.spans.equals(cachedContent.spans) && this.metadata.equals(cachedContent.metadata)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The spans are left out of the hash although equals compares them; equal objects still hash
     * alike, because every hashed field is also compared.
     */
    public final int hashCode() {
        int hashCode = PathAndRetryHelper.hashCombine(this.cacheId * 31, 31, this.cacheKey);
        return this.metadata.hashCode() + hashCode;
    }

    /**
     * The result is a positive count when the data at offset is cached, counted across spans that
     * touch or overlap, and a negative count when offset falls in a hole; either way its size
     * never exceeds length.
     */
    public final long getCachedLength(long offset, long length) {
        Assertions.checkArgument(offset >= 0);
        Assertions.checkArgument(length >= 0);
        CacheSpan span = findSpan(offset, length);
        boolean isHoleSpan = span.isHoleSpan();
        long j = Long.MAX_VALUE;
        if (isHoleSpan) {
            if (!span.isOpenEnded()) {
                j = span.length;
            }
            // Example: a closed hole of 100 bytes queried with length 40 gives -40; an open-ended
            // hole counts as Long.MAX_VALUE long, so the result is simply -length.
            return -Math.min(j, length);
        }
        long j2 = offset + length;
        // offset + length overflowed, so the end is treated as unbounded and the merge below still
        // stops correctly.
        if (j2 < 0) {
            j2 = Long.MAX_VALUE;
        }
        long j3 = span.position + span.length;
        if (j3 < j2) {
            // Walks later spans in order and pushes the contiguous end forward while each next
            // span starts at or before it; a gap ends the walk. Example: spans [0,100) and
            // [100,150) with offset 20 and length 200 give an end of 150 and a result of 130.
            for (CacheSpan span2 : this.spans.tailSet((CachedSpan) span, false)) {
                long j4 = span2.position;
                if (j4 > j3) {
                    break;
                }
                j3 = Math.max(j3, j4 + span2.length);
                if (j3 >= j2) {
                    break;
                }
            }
        }
        return Math.min(j3 - offset, length);
    }

    /**
     * floor picks the nearest stored span at or before the lookup, and it is returned only if it
     * reaches past position; otherwise a hole span starts at position, runs up to the next stored
     * span and is capped by length, and with no next span and an unset length the hole stays
     * open-ended.
     */
    public final CachedSpan findSpan(long position, long length) {
        CachedSpan lookupSpan = new CachedSpan(this.cacheKey, position, C.LENGTH_UNSET, C.TIME_UNSET, null);
        TreeSet treeSet = this.spans;
        CachedSpan floor = (CachedSpan) treeSet.floor(lookupSpan);
        if (floor != null && floor.position + floor.length > position) {
            return floor;
        }
        CachedSpan ceiling = (CachedSpan) treeSet.ceiling(lookupSpan);
        if (ceiling != null) {
            long j = ceiling.position - position;
            // Example: position 50, next span at 80 and length 100 give a hole of 30; an unset
            // length also gives 30.
            length = length == C.LENGTH_UNSET ? j : Math.min(j, length);
        }
        CachedSpan lookupSpan2 = new CachedSpan(this.cacheKey, position, length, C.TIME_UNSET, null);
        return lookupSpan2;
    }

    /**
     * A lock of length -1 covers everything from its position onward. A bounded lock must fully
     * contain the queried range, and a query of length -1 never matches a bounded lock. Example:
     * lock (10, 20) covers (12, 5) but not (25, 10).
     */
    public final boolean isLocked(long position, long length) {
        for (int i = 0; i < this.locks.size(); i++) {
            Range2 range = (Range2) this.locks.get(i);
            long j = range.position;
            long j2 = range.length;
            if (j2 == -1) {
                if (position >= j) {
                    return true;
                }
            } else if (length != -1 && j <= position && position + length <= j + j2) {
                return true;
            }
        }
        return false;
    }

    /**
     * One entry of locks, stored as a position and a length, where a length of -1 means the lock
     * has no end.
     */
    public static final class Range2 {
        public final long position;
        public final long length;

        public Range2(long position, long length) {
            this.position = position;
            this.length = length;
        }
    }
}
