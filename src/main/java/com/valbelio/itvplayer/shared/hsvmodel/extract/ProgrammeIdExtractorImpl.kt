/*
 * Turns the last path segment of an href into a programme id, or null when there is none.
 */
package com.valbelio.itvplayer.shared.hsvmodel.extract

class ProgrammeIdExtractorImpl : ProgrammeIdExtractor {

    override fun extractProgrammeIdFromUrl(href: String?): String? {
        return if (href.isNullOrEmpty()) {
            null
        } else {
            val parts = href.substringAfterLast('/', href)
                .split('a')

            // Keeps up to two 'a'-separated pieces joined by '/': "x/12a34a5" gives "12/34", and
            // an href ending in '/' gives "", so null.
            parts.take(2)
                .joinToString("/")
                .ifEmpty { null }

        }
    }
}
