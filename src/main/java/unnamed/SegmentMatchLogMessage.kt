/*
 * Supplies a fixed log message for when segment conditions match.
 */
package unnamed

object SegmentMatchLogMessage : () -> String {
    override fun invoke(): String {
        return "Segment conditions matched, bucketing target."
    }
}
