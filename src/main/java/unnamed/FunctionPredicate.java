/*
 * Adapts a Kotlin one-argument function to a Java Predicate.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        Function1 function = this.function;
        // The result is cast to Boolean and unboxed. A null result throws NullPointerException,
        // and a non-Boolean result throws ClassCastException.
        return (Boolean) function.invoke(value);
    }
}
