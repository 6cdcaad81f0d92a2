/*
 * Treats two F values as equivalent when a function maps them to results that a second equivalence
 * considers equal. Both parts are required at construction and drive equality, hashing and
 * toString, so two instances built from equal parts behave the same.
 */
package unnamed;

import com.google.common.base.Equivalence;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class FunctionEquivalence<F, T> extends Equivalence<F> implements Serializable {
    private static final long serialVersionUID = 0x0;
    public final Function<? super F, ? extends T> function;
    public final Equivalence<T> equivalence;

    public FunctionEquivalence(Function<? super F, ? extends T> function, Equivalence<T> equivalence) {
        super();
        // checkNotNull throws NullPointerException here, so no later method has to check either
        // field.
        this.function = Preconditions.checkNotNull(function);
        this.equivalence = Preconditions.checkNotNull(equivalence);
    }

    @Override
    public final boolean doEquivalent(F a, F b) {
        final Function<? super F, ? extends T> function = this.function;
        // The function is applied afresh to both arguments on every comparison; nothing is cached.
        final T underlyingA = function.apply(a);
        return equivalence.equivalent(underlyingA, function.apply(b));
    }

    @Override
    public final int doHash(F f) {
        // Hashing the mapped value keeps doHash consistent with doEquivalent, as long as the inner
        // equivalence keeps its own hash consistent.
        final T underlyingF = function.apply(f);
        return equivalence.hash(underlyingF);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Only another FunctionEquivalence with an equal function and an equal equivalence
            // counts as equal; hashCode combines the same two fields to match.
            if (obj instanceof FunctionEquivalence) {
                final FunctionEquivalence newValue = (FunctionEquivalence<?, ?>)obj;
                final boolean equal2 = function.equals(newValue.function);
                if (equal2 && equivalence.equals(newValue.equivalence)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(function, equivalence);
    }

    @Override
    public final String toString() {
        // For an equivalence printing as E and a function printing as f, this gives
        // "E.onResultOf(f)".
        return equivalence + ".onResultOf(" + function + ")";
    }
}
