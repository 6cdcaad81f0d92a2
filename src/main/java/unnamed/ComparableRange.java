/*
 * Represents an interval over values ordered by a supplied comparator; each side is either absent
 * (unbounded) or present with an open or closed endpoint. The constructor validates the endpoints,
 * tooLow and tooHigh each test one side, and contains combines them. Intersection builds a new
 * immutable range from the tighter bound on each side.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.BoundType;

import java.io.Serializable;
import java.util.Comparator;

import javax.annotation.CheckForNull;

public final class ComparableRange<T> implements Serializable {
    /**
     * Defines the order for every comparison, and intersection only accepts another range whose
     * comparator is equal to this one.
     */
    public final Comparator<? super T> comparator;
    /**
     * When false, the matching endpoint and bound type are ignored for containment but still read
     * by equals and toString.
     */
    public final boolean hasLowerBound;
    public final boolean hasUpperBound;
    @CheckForNull
    public final T lowerEndpoint;
    public final BoundType lowerBoundType;
    @CheckForNull
    public final T upperEndpoint;
    public final BoundType upperBoundType;

    public ComparableRange(Comparator<? super T> comparator, boolean hasLowerBound, @CheckForNull T lowerEndpoint, BoundType lowerBoundType, boolean hasUpperBound, @CheckForNull T upperEndpoint, BoundType upperBoundType) {
        this.comparator = Preconditions.checkNotNull(comparator);
        this.hasLowerBound = hasLowerBound;
        this.hasUpperBound = hasUpperBound;
        this.lowerEndpoint = lowerEndpoint;
        boolean notBothOpen = false;
        this.lowerBoundType = Preconditions.checkNotNull(lowerBoundType);
        this.upperEndpoint = upperEndpoint;
        this.upperBoundType = Preconditions.checkNotNull(upperBoundType);
        if (hasLowerBound) {
            // Comparing an endpoint with itself makes a value the comparator cannot handle fail
            // here, at construction.
            comparator.compare(lowerEndpoint, lowerEndpoint);
        }
        if (hasUpperBound) {
            comparator.compare(upperEndpoint, upperEndpoint);
        }
        if (hasLowerBound && hasUpperBound) {
            int compare = comparator.compare(lowerEndpoint, upperEndpoint);
            // Rejects inverted bounds, for example lower 7 with upper 3.
            Preconditions.checkArgument(compare <= 0, "lowerEndpoint (%s) > upperEndpoint (%s)", lowerEndpoint, upperEndpoint);
            if (compare == 0) {
                BoundType boundType = BoundType.OPEN;
                // Equal endpoints are allowed unless both sides are open: [5,5] and (5,5] pass,
                // while (5,5) throws.
                if (lowerBoundType != boundType || upperBoundType != boundType) {
                    notBothOpen = true;
                }
                Preconditions.checkArgument(notBothOpen);
            }
        }
    }

    /**
     * True when neither side excludes the value, so with no bounds at all every value is
     * contained.
     */
    public final boolean contains(T value) {
        return (tooLow(value) || tooHigh(value)) ? false : true;
    }

    public final ComparableRange<T> intersection(ComparableRange<T> other) {
        T lower;
        BoundType lowerType;
        boolean hasLower;
        Preconditions.checkNotNull(other);
        Preconditions.checkArgument(this.comparator.equals(other.comparator));
        boolean thisHasLower = this.hasLowerBound;
        T thisLower = this.lowerEndpoint;
        BoundType thisLowerType = this.lowerBoundType;
        if (!thisHasLower) {
            hasLower = other.hasLowerBound;
            lower = other.lowerEndpoint;
            lowerType = other.lowerBoundType;
        } else {
            if (other.hasLowerBound) {
                int compare = this.comparator.compare(thisLower, other.lowerEndpoint);
                // Keeps the larger lower endpoint, and on a tie the open one wins, so [3,...
                // intersected with (3,... starts at (3.
                if (compare < 0 || (compare == 0 && other.lowerBoundType == BoundType.OPEN)) {
                    thisLower = other.lowerEndpoint;
                    thisLowerType = other.lowerBoundType;
                }
            }
            hasLower = thisHasLower;
            lower = thisLower;
            lowerType = thisLowerType;
        }
        boolean hasUpper = this.hasUpperBound;
        T upper = this.upperEndpoint;
        BoundType upperType = this.upperBoundType;
        if (!hasUpper) {
            hasUpper = other.hasUpperBound;
            upper = other.upperEndpoint;
            upperType = other.upperBoundType;
        } else if (other.hasUpperBound) {
            int compare2 = this.comparator.compare(upper, other.upperEndpoint);
            // Keeps the smaller upper endpoint, again preferring the open one on a tie.
            if (compare2 > 0 || (compare2 == 0 && other.upperBoundType == BoundType.OPEN)) {
                upper = other.upperEndpoint;
                upperType = other.upperBoundType;
            }
        }
        if (hasLower && hasUpper) {
            // For example, [1,2] intersected with [5,8] gives lower 5 above upper 2, so the result
            // becomes (2,2].
            int compare3 = this.comparator.compare(lower, upper);
            // An inverted range, or a single point open on both sides, collapses to the empty range (upper, upper].
            if (compare3 > 0 || (compare3 == 0 && lowerType == BoundType.OPEN && upperType == BoundType.OPEN)) {
                lowerType = BoundType.OPEN;
                upperType = BoundType.CLOSED;
                lower = upper;
            }
        }
        // The result goes back through the constructor's checks, which the collapsed form passes
        // because its endpoints are equal and not both open.
        return new ComparableRange<>(this.comparator, hasLower, lower, lowerType, hasUpper, upper, upperType);
    }

    public final boolean tooLow(T value) {
        if (!this.hasLowerBound) {
            return false;
        }
        // A value below the endpoint, or equal to an open endpoint, counts as too low, while one
        // equal to a closed endpoint does not.
        int compare = this.comparator.compare(value, this.lowerEndpoint);
        return compare < 0 | (compare == 0 & (this.lowerBoundType == BoundType.OPEN));
    }

    public final boolean tooHigh(T value) {
        if (!this.hasUpperBound) {
            return false;
        }
        // Mirror of tooLow: a value above the endpoint, or equal to an open one, is too high.
        int compare = this.comparator.compare(value, this.upperEndpoint);
        return compare > 0 | (compare == 0 & (this.upperBoundType == BoundType.OPEN));
    }

    @Override // java.lang.Object
    public boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof ComparableRange)) {
            return false;
        }
        ComparableRange comparableRange = (ComparableRange) obj;
        // Endpoints are compared even on an absent side, so two unbounded ranges holding different
        // stored endpoints are unequal.
        return this.comparator.equals(comparableRange.comparator) && this.hasLowerBound == comparableRange.hasLowerBound && this.hasUpperBound == comparableRange.hasUpperBound && this.lowerBoundType.equals(comparableRange.lowerBoundType) && this.upperBoundType.equals(comparableRange.upperBoundType) && Objects.equal(this.lowerEndpoint, comparableRange.lowerEndpoint) && Objects.equal(this.upperEndpoint, comparableRange.upperEndpoint);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Leaves out the has-bound flags, so ranges differing only there share a hash, and equals
        // still tells them apart.
        return Objects.hashCode(this.comparator, this.lowerEndpoint, this.lowerBoundType, this.upperEndpoint, this.upperBoundType);
    }

    @Override // java.lang.Object
    public String toString() {
        String valueOf = String.valueOf(this.comparator);
        BoundType boundType = BoundType.CLOSED;
        // Yields, for example, the comparator text followed by :[1,5); an absent side prints -∞ or
        // ∞ but keeps the bracket of its stored bound type.
        return valueOf + ":" + (this.lowerBoundType == boundType ? '[' : '(') + String.valueOf(this.hasLowerBound ? this.lowerEndpoint : "-∞") + "," + String.valueOf(this.hasUpperBound ? this.upperEndpoint : "∞") + (this.upperBoundType == boundType ? ']' : ')');
    }
}
