/*
 * Keeps the files whose trimmed id equals MP4_H_264_MAIN, ignoring case. When none match, it
 * returns the MP4_H_264_BASELINE matches instead, which may be empty.
 */
package com.valbelio.itvplayer.vast.utils

import com.valbelio.itvplayer.vast.raw.model.MediaFile

class MediaFileUrlExtractorHelper {
    fun getMatchingIdList(fullList: List<MediaFile>): List<MediaFile> {
        var list: ArrayList<MediaFile>? = ArrayList()
        list!!.addAll(fullList.filter {
            it.id?.trim().equals(MP4_H_264_MAIN, true)
        })

        if (list!!.isEmpty()) list = null

        return list ?: fullList.filterTo(ArrayList()) {
            it.id?.trim().equals(MP4_H_264_BASELINE, true)
        }
    }
}
