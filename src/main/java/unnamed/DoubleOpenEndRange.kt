/*
 * Half-open range of Doubles, where start is included and endExclusive is not; for example,
 * 1.0..<2.0 contains 1.0 but not 2.0.
 */
package unnamed

import kotlin.ranges.OpenEndRange

class DoubleOpenEndRange(
    override val start: Double,
    override val endExclusive: Double,
) : OpenEndRange<Double> {

    override fun contains(value: Double): Boolean {
        return value >= start && value < endExclusive
    }

    /**
     * The negated comparison treats NaN bounds as empty, because any comparison involving NaN is
     * false.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    override fun equals(other: Any?): Boolean {
        // All empty ranges are equal, for example 1.0..<1.0 and 5.0..<2.0, and hashCode returns -1
        // for each of them to match.
        return other is DoubleOpenEndRange &&
            (isEmpty() && other.isEmpty() ||
                start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * start.hashCode() + endExclusive.hashCode())
    }

    override fun toString(): String = "$start..<$endExclusive"
}
