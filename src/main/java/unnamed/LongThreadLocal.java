/*
 * A per-thread Long that reads as 0 on each thread's first get, until that thread calls set.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal<Long> {
    @Override // java.lang.ThreadLocal
    public final Long initialValue() {
        return 0L;
    }
}
