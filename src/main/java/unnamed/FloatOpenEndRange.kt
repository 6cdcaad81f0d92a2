/*
 * Models a half-open float range holding values from start up to but not including endExclusive.
 * All empty ranges count as equal, and hashCode gives every empty range the same value, so equal
 * ranges always hash alike.
 */
package unnamed

import kotlin.ranges.OpenEndRange

class FloatOpenEndRange(start: Float, endExclusive: Float) : OpenEndRange<Float> {
    private val _start: Float = start
    private val _endExclusive: Float = endExclusive

    override val start: Float
        get() = this._start

    override val endExclusive: Float
        get() = this._endExclusive

    override operator fun contains(value: Float): Boolean {
        return value >= this._start && value < this._endExclusive
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FloatOpenEndRange) {
            return false
        }
        // Bounds are compared only when at least one side is non-empty, so two empty ranges such
        // as 5..<1 and 2..<2 are equal.
        if (!isEmpty() || !other.isEmpty()) {
            if (this._start != other._start) {
                return false
            }
            if (this._endExclusive != other._endExclusive) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        if (isEmpty()) {
            return -1
        }
        return (this._start.hashCode() * 31) + this._endExclusive.hashCode()
    }

    override fun isEmpty(): Boolean {
        return !(this._start < this._endExclusive)
    }

    override fun toString(): String {
        return StringBuilder().append(this._start).append("..<").append(this._endExclusive).toString()
    }
}
