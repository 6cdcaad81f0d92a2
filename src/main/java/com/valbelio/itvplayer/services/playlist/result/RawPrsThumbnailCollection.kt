/*
 * Gson model of one thumbnail collection: durations and intervals in milliseconds, sheet counts,
 * images per sheet, image size, format and extension, all nullable because any key may be absent.
 */
package com.valbelio.itvplayer.services.playlist.result

import com.google.gson.annotations.SerializedName

data class RawPrsThumbnailCollection(
    @SerializedName("DurationMs") val durationMs: Long?,
    @SerializedName("IntervalMs") val intervalMs: Long?,
    @SerializedName("NumberOfSheetsTotal") val numberOfSheetsTotal: Int?,
    @SerializedName("NumberOfImagesPerSheet") val numberOfImagesPerSheet: Int?,
    @SerializedName("Format") val format: String?,
    @SerializedName("ImageWidth") val imageWidth: Int?,
    @SerializedName("ImageHeight") val imageHeight: Int?,
    @SerializedName("Ext") val ext: String?
)
