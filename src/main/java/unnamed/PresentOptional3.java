/*
 * Present case of Guava's Optional: it wraps one reference and answers every query from it. The or
 * methods ignore their fallbacks but still reject null ones.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class PresentOptional3<T> extends Optional<T> {
    private static final long serialVersionUID = 0;
    public final T reference;

    public PresentOptional3(T t) {
        super();
        this.reference = t;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final T or(T t) {
        // The fallback is never returned here, but a null one is still refused, so callers get the
        // same error whether or not a value is present.
        Preconditions.checkNotNull(t, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override
    public final Optional<T> or(Optional<? extends T> optional) {
        Preconditions.checkNotNull(optional);
        return this;
    }

    @Override
    public final T or(Supplier<? extends T> supplier) {
        Preconditions.checkNotNull(supplier);
        return this.reference;
    }

    @Override
    public final T orNull() {
        return this.reference;
    }

    @Override
    public final Set<T> asSet() {
        return Collections.singleton(this.reference);
    }

    @Override
    public final <V> Optional<V> transform(Function<? super T, V> function) {
        // The function's result must be non-null and is wrapped in a new present optional; e.g. a
        // length function applied to Optional.of("abc") gives Optional.of(3).
        return new PresentOptional3<>(Preconditions.checkNotNull(function.apply(this.reference), "the Function passed to Optional.transform() must not return null."));
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof PresentOptional3) {
            // Equal only to another present optional whose reference is equal; an absent optional
            // or a bare value never matches.
            return this.reference.equals(((PresentOptional3) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash, so the optional does not hash the same as
        // the bare reference.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The first argument, value length plus 13, equals the final text length: 12 characters of
        // "Optional.of(" plus one closing parenthesis; e.g. "x" gives 14, the length of
        // Optional.of(x).
        return BinaryImageJsonParser.concat(valueOf.length() + 13, "Optional.of(", valueOf, ")");
    }
}
