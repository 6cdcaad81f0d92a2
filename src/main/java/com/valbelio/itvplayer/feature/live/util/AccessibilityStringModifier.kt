/*
 * Offers text helpers: one keeps only digit characters, the other swaps substrings across the
 * whole string or on one side of a delimiter. Each mode can apply a second, independent
 * replacement after the first.
 */
package com.valbelio.itvplayer.feature.live.util

object AccessibilityStringModifier {

    fun extractDigits(string: String): String = string.filter { it.isDigit() }

    fun replaceCharacterInString(
        string: String,
        oldValue: String,
        newValue: String,
        delimiter: String = "",
        amendBeforeDelimiter: Boolean = false,
        amendAfterDelimiter: Boolean = false,
        secondaryOldValue: String = "",
        secondaryNewValue: String = ""
    ): String {
        // Checked before the after-delimiter branch, so it wins when both flags are true. After
        // splitting, only the first and last segments are kept and joined without the delimiter:
        // "a-b-c" split on "-" gives "a" (replaced) plus "c".
        if (delimiter.isNotEmpty() && amendBeforeDelimiter) {
            val stringSplit = string.split(delimiter)
            return stringSplit.first().replace(oldValue, newValue)
                .replace(secondaryOldValue, secondaryNewValue) +
                stringSplit.drop(1).lastOrNull().orEmpty()
        } else if (delimiter.isNotEmpty() && amendAfterDelimiter) {
            val stringSplit = string.split(delimiter)
            // The first segment passes through unchanged and only the last segment is rewritten.
            // With no delimiter present, lastOrNull is null and orEmpty yields just the first
            // segment.
            return stringSplit.first() + stringSplit.drop(1).lastOrNull()
                ?.replace(oldValue, newValue)
                ?.replace(secondaryOldValue, secondaryNewValue).orEmpty()
        } else {
            return string.replace(oldValue, newValue).replace(secondaryOldValue, secondaryNewValue)
        }
    }
}
