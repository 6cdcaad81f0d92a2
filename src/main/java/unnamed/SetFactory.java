/*
 * Returns whatever FloatingPointUtils.loadEmojiConsistencySet returns, typed as a set of int
 * arrays.
 */
package unnamed;

import java.util.Set;

public final class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return FloatingPointUtils.loadEmojiConsistencySet();
    }
}
