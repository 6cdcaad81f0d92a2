/*
 * Adapts an AtomicLong to a Guava Function by reading its current value and returning it boxed as
 * a Long.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongGetter implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Long.valueOf(((AtomicLong) obj).get());
    }
}
