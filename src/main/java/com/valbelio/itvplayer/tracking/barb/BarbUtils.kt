/*
 * Builds the attribute map that is passed with each Barb track call, choosing its entries by
 * playback type.
 */
package com.valbelio.itvplayer.tracking.barb

object BarbUtils {
    const val DIMENSION_KEY_NAME_STREAM = "stream"
    const val STREAM_VALUE_VOD = "od"
    const val DIMENSION_KEY_NAME_CONTENT_ID = "cq"
    const val STREAM_VALUE_DOWNLOAD = "dwn"

    fun getAttributesMapForPlaybackType(
        barbPlaybackType: BarbPlaybackType,
        productionId: String
    ): Map<String, String> {
        // The when covers every case of the sealed type. For example, OnDemand with id "A1" yields
        // stream=od and cq=A1, while Download yields stream=dwn and cq=A1.
        return when (barbPlaybackType) {
            BarbPlaybackType.OnDemand -> BarbUtils.getAttributesMapForVod(productionId)
            BarbPlaybackType.Simulcast -> BarbUtils.getAttributesMapForSimulcast(productionId)
            BarbPlaybackType.Download -> BarbUtils.getAttributesMapForDownload(productionId)
        }
    }

    fun getAttributesMapForDownload(productionId: String): Map<String, String> {
        return mapOf(
            DIMENSION_KEY_NAME_STREAM to STREAM_VALUE_DOWNLOAD,
            DIMENSION_KEY_NAME_CONTENT_ID to productionId
        )
    }

    fun getAttributesMapForVod(productionId: String): Map<String, String> {
        return mapOf(
            DIMENSION_KEY_NAME_STREAM to STREAM_VALUE_VOD,
            DIMENSION_KEY_NAME_CONTENT_ID to productionId
        )
    }

    /**
     * The argument is the productionId from getAttributesMapForPlaybackType. An id of "news" gives
     * stream=live/news and, unlike the other two kinds, no cq entry.
     */
    fun getAttributesMapForSimulcast(channelName: String): Map<String, String> {
        val barbStreamValue = "live/$channelName"
        return mapOf(
            DIMENSION_KEY_NAME_STREAM to barbStreamValue
        )
    }
}
