/*
 * Describes a set of thumbnail image sheets: timing in milliseconds, sheet and per-sheet image
 * counts, image size, format and extension.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

data class ThumbnailCollection(
    val durationMs: Long,
    val intervalMs: Long,
    val numberOfSheetsTotal: Int,
    val numberOfImagesPerSheet: Int,
    val imageWidth: Int,
    val imageHeight: Int,
    val format: String?,
    val ext: String,
) : Serializable
