package unnamed

// This is a container class for passing character data
class CharSegment()
{
    var position = 0
    var chars: CharArray?= null
    var start = 0
    /**
     * Example: start 2 and end 7 give a count of 5.
     */
    var end = 0

    /** The number of chars in this segment.  */
    val count: Int
        get() = end - start

    override fun toString(): String =
        ""
}
