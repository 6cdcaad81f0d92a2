/*
 * Maps any input, null included, to the constant 10.0 boxed as a Double.
 */
package unnamed;

import java.util.function.Function;

public final class FixedToneFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Double valueOf = Double.valueOf(10.0d);
        return valueOf;
    }
}
