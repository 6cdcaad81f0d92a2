/*
 * Finds the next occurrence of any of a set of characters in a char sequence, starting from a
 * given index, with optional case folding. It returns the match as an (index, length) pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt__StringsKt;

public final class IndexOfAnyFunction implements Function2<CharSequence, Integer, Pair<? extends Integer, ? extends Integer>> {
    public final char[] $chars;
    public final boolean $ignoreCase;

    public IndexOfAnyFunction(char[] cArr, boolean z) {
        this.$chars = cArr;
        this.$ignoreCase = z;
    }

    public final Pair<Integer, Integer> invoke(CharSequence charSequence, int i) {
        int indexOfAny = StringsKt__StringsKt.indexOfAny(charSequence, this.$chars, i, this.$ignoreCase);
        // No match gives null, not a pair, so callers must check for it.
        if (indexOfAny < 0) {
            return null;
        }
        // Length is always 1 because each match is a single character. For example, searching
        // "a,b" for ',' from 0 gives (1, 1).
        return TuplesKt.to(Integer.valueOf(indexOfAny), 1);
    }

    @Override // kotlin.jvm.functions.Function2
    public Pair<? extends Integer, ? extends Integer> invoke(CharSequence charSequence, Integer num) {
        return invoke(charSequence, num.intValue());
    }
}
