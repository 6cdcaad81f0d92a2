package com.valbelio.itvplayer.core.player.scrubbing

import android.graphics.Bitmap

/** Cuts one thumbnail out of a sprite sheet: images run left to right, then top to bottom. */
class SpriteExtractorImpl {

    fun gridPosition(sheet: Bitmap, metadata: SpriteSheetMetadata, positionMs: Long): GridPosition {
        val imageIndexInSheet =
            (positionMs.coerceAtLeast(0L) / metadata.intervalMs % metadata.numberOfImagesPerSheet).toInt()
        val columns = (sheet.width / metadata.imageWidth).coerceAtLeast(1)
        return GridPosition(imageIndexInSheet / columns, imageIndexInSheet % columns, imageIndexInSheet)
    }

    /** The thumbnail, or null when the sheet is smaller than the metadata says. */
    fun extractSprite(sheet: Bitmap, metadata: SpriteSheetMetadata, positionMs: Long): Bitmap? {
        if (!metadata.isValid) return null
        val position = gridPosition(sheet, metadata, positionMs)
        val x = position.column * metadata.imageWidth
        val y = position.row * metadata.imageHeight
        if (x + metadata.imageWidth > sheet.width || y + metadata.imageHeight > sheet.height) return null
        return Bitmap.createBitmap(sheet, x, y, metadata.imageWidth, metadata.imageHeight)
    }
}
