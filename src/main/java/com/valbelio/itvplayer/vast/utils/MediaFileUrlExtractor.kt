/*
 * Picks one media URL from a linear ad. The helper first narrows the files to one codec group. The
 * first match then wins: bitrate exactly 600, otherwise the highest bitrate below 600, otherwise
 * the lowest bitrate.
 */
package com.valbelio.itvplayer.vast.utils

import com.valbelio.itvplayer.vast.raw.model.Linear
import com.valbelio.itvplayer.vast.raw.model.MediaFile

class MediaFileUrlExtractor {

    private val mediaFileUrlExtractorHelper = MediaFileUrlExtractorHelper()

    private fun getUrlWithBitrate600(list: List<MediaFile>): String? {
        return list.find { it.bitrate == 600 }?.value?.trim()
    }

    /**
     * Files with a null bitrate are excluded. With 300 and 500 present, 500 wins.
     */
    private fun getUrlWithBitrateNextLowestTo600(list: List<MediaFile>): String? {
        return list.filter {
            it.bitrate != null && it.bitrate!! < 600
        }.maxByOrNull { it.bitrate ?: 0 }?.value?.trim()
    }

    /**
     * Kotlin's sortedBy puts null bitrates first, so a file without a bitrate is chosen ahead of
     * any file that has one.
     */
    private fun getUrlWithLowestBitrate(list: List<MediaFile>): String? {
        return list.sortedBy { it.bitrate }.firstOrNull()?.value?.trim()
    }

    fun extract(linear: Linear?): String? {
        val fullList = linear?.mediaFiles?.mediaFiles ?: return null
        val list = mediaFileUrlExtractorHelper.getMatchingIdList(fullList)

        return getUrlWithBitrate600(list)
            ?: getUrlWithBitrateNextLowestTo600(list)
            ?: getUrlWithLowestBitrate(list)
            ?.trim()
    }
}
