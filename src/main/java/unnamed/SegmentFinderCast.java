/*
 * Casts an untyped object to the platform SegmentFinder, throwing ClassCastException for any other
 * type.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderCast {
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
