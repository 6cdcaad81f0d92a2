/*
 * RxJava mapping function that ignores each input and returns the one Maybe given at construction.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class ConstantMaybeMapper implements Function {
    public final Maybe source;

    public ConstantMaybeMapper(Maybe source) {
        this.source = source;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        return this.source;
    }
}
