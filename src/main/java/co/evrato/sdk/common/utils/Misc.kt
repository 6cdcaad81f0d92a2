/*
 * Shared separator constants plus small helpers for chunking int arrays, joining option and vote
 * pairs, debug printing, reading the clock and finding the nth occurrence of a character.
 */
package co.evrato.sdk.common.utils

object Misc {

    const val VERTICAL_SLASH : String = "|"

    const val SLASH : String = "/"

    const val COLON  : String = ":"

    const val MESSAGES_DIVIDER = "\u0000"

    const val PREFIX_POLL_CHANNEL: String = "p-"

    fun chunkArray(array: IntArray, chunkSize: Int): Array<IntArray> {
        // The last chunk may be shorter: [1,2,3,4,5] with size 2 gives [1,2],[3,4],[5]. A
        // chunkSize of zero or less makes chunked throw.
        return array.asList().chunked(chunkSize) { it.toIntArray() }.toTypedArray()
    }

    /**
     * Interleaves each option with its vote: options [1,2], votes [5,7] and ":" give "1:5:2:7".
     * votes must be at least as long as options.
     */
    fun concatWithSeparator(options: Array<Int>, votes: Array<Int>, separator: String): String {
        val builder = StringBuilder()
        for (i in options.indices) {
            builder.append(options[i])
                .append(separator)
                .append(votes[i])
            if (i != options.size - 1) {
                builder.append(separator)
            }
        }
        return builder.toString()
    }

    fun getDebugString(map: Map<String, IntArray>): String {
        val builder = StringBuilder("[")
        for ((key, value) in map) {
            val valueString = value.contentToString()
            builder.append(key).append("=").append(valueString).append(" ")
        }
        return builder.append("]").toString()
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * n counts from 1: "a/b/c" with '/' and n=2 returns 3. An n of zero or less never reaches
     * zero, so the result is -1.
     */
    fun nthIndexOf(text: String, needle: Char, n: Int): Int {
        var nCounter = n

        text.forEachIndexed { index, c ->
            if (c == needle && --nCounter == 0) {
                return index
            }
        }

        return -1
    }
}
