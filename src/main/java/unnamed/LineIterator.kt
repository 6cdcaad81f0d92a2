/*
 * Splits a character sequence into lines lazily. hasNext scans from nextStart for the next LF, CR
 * or CR-LF and caches the line end and separator length. next cuts out that line and moves past
 * the separator. A separator length of -1 marks the last line, so the hasNext after it reports the
 * end.
 */
package unnamed

class LineIterator(val text: CharSequence) : Iterator<String> {
    var nextStart = 0
    var lineEnd = 0
    var separatorLength = 0
    var state = 0 // 1=hasNext, 0=consumed, 2=end

    override fun hasNext(): Boolean {
        if (state == 1) return true
        if (state == 2) return false
        // Reached after the last line was returned. So "a\n" yields "a" then "", and empty text
        // yields one "".
        if (separatorLength < 0) { state = 2; return false }

        var start = nextStart
        var lEnd = text.length
        var sepLen = 2
        var found = false
        for (i in start until text.length) {
            val c = text[i]
            if (c == '\n' || c == '\r') {
                lEnd = i
                // separator length = 1 except when CR-LF
                sepLen = if (c == '\r' && (i + 1) < text.length && text[i + 1] == '\n') 2 else 1
                found = true
                break
            }
        }
        if (!found) {
            // last line (no trailing newline)
            sepLen = -1
        }
        lineEnd = lEnd
        separatorLength = sepLen
        state = 1
        return true
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        state = 0
        val s = text.subSequence(nextStart, lineEnd).toString()
        nextStart = lineEnd + separatorLength
        return s
    }
}
