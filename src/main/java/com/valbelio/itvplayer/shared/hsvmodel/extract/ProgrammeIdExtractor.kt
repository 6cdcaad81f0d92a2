package com.valbelio.itvplayer.shared.hsvmodel.extract

/**
 * An id that comes out empty is returned as null, never as an empty string.
 */
interface ProgrammeIdExtractor {

    /**
     * Extracts the programme id from the part of [href] after its last '/'.
     * Returns null for a null or empty href, or when no id is found.
     */
    fun extractProgrammeIdFromUrl(href: String?): String?
}
