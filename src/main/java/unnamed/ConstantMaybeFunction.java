/*
 * RxJava function that ignores its input and returns the Maybe captured at construction for every
 * non-null argument.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class ConstantMaybeFunction implements Function {
    public final Maybe maybe;

    public ConstantMaybeFunction(Maybe maybe) {
        this.maybe = maybe;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null input fails here with NullPointerException.
        obj.getClass();
        return this.maybe;
    }
}
