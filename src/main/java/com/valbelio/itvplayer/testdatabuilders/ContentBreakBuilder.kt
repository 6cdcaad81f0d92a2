/*
 * Builds ContentBreak fixtures. A factory fixes the timecode and break type, optional calls add
 * adverts or mark the break watched, and build copies the values out. By default a break is
 * unwatched and has no adverts.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.content.Advert
import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType

class ContentBreakBuilder(private val timecode: Long, private val contentBreakType: ContentBreakType) {

    private var isWatched = false
    private var adverts: List<Advert> = emptyList()

    fun withAdverts(adverts: List<Advert>) = apply {
        this.adverts = adverts
    }

    fun isWatched() = apply {
        isWatched = true
    }

    fun build() = ContentBreak(
        timecode = timecode,
        contentBreakType = contentBreakType,
        adverts = adverts,
        isWatched = isWatched
    )

    companion object {
        // A preroll always gets timecode 0, while mid- and post-rolls take the caller's timecode.
        @JvmStatic
        fun aPreroll() = ContentBreakBuilder(0, ContentBreakType.PREROLL)

        @JvmStatic
        fun aMidroll(timecode: Long) = ContentBreakBuilder(timecode, ContentBreakType.MIDROLL)

        @JvmStatic
        fun aPostRoll(timecode: Long) = ContentBreakBuilder(timecode, ContentBreakType.POSTROLL)
    }
}
