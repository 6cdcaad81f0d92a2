/*
 * Function1 that always throws IndexOutOfBoundsException naming the captured index. The argument
 * is unboxed first, so a non-Number argument fails with ClassCastException instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexOutOfBoundsThrower implements Function1 {
    public final int index;

    public IndexOutOfBoundsThrower(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        int index = this.index;
        throw new IndexOutOfBoundsException(Errors.concat("Sequence doesn't contain element at index ", index, '.'));
    }
}
