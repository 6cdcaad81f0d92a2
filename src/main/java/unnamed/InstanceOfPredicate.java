/*
 * Casts inputs of the given class and passes them to the wrapped predicate, and rejects every
 * other input.
 */
package unnamed;

import androidx.core.util.Predicate;

/** A {@link Predicate} that checks instance of the tested object. */
public final class InstanceOfPredicate<T, U> implements Predicate<T> {
    public final Class<U> type;
    public final Predicate<U> predicate;

    public InstanceOfPredicate(Class<U> type, Predicate<U> predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(T input) {
        // isInstance is false for null, so a null input returns false without calling the
        // predicate.
        if (type.isInstance(input)) {
            U castedInput = type.cast(input);
            return predicate.test(castedInput);
        }
        return false;
    }
}
