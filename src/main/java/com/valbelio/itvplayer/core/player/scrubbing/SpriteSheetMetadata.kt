package com.valbelio.itvplayer.core.player.scrubbing

/**
 * Metadata for sprite sheets.
 *
 * @property durationMs Total duration covered by all sprite sheets in milliseconds.
 * @property intervalMs Interval between thumbnails in milliseconds.
 * @property numberOfSheetsTotal The number of sprite sheets.
 * @property numberOfImagesPerSheet Number of images per sprite sheet.
 * @property imageWidth Width of each image in the sprite sheet.
 * @property imageHeight Height of each image in the sprite sheet.
 */
data class SpriteSheetMetadata(
    val durationMs: Long,
    val intervalMs: Long,
    val numberOfSheetsTotal: Int,
    val numberOfImagesPerSheet: Int,
    val imageWidth: Int,
    val imageHeight: Int,
) {

    /**
     * Returns true when all numeric fields are positive.
     */
    val isValid: Boolean
        get() =
            durationMs > 0L &&
                intervalMs > 0L &&
                numberOfSheetsTotal > 0 &&
                numberOfImagesPerSheet > 0 &&
                imageWidth > 0 &&
                imageHeight > 0

    /**
     * 2 sheets of 25 images give 50 thumbnails; at the 10,000 ms interval they span 50 × 10,000 =
     * 500,000 ms, the stated duration. Every field is positive, so isValid is true for this value.
     */
    companion object {
        /**
         * Hardcoded metadata for the MEDIUM resolution sprite sheets.
         */
        val hardcodedMedium = SpriteSheetMetadata(
            durationMs = 500_000L, // 50 images × 10 seconds = 500 seconds
            intervalMs = 10_000L, // 10 seconds between thumbnails
            numberOfSheetsTotal = 2,
            numberOfImagesPerSheet = 25,
            imageWidth = 330,
            imageHeight = 220,
        )
    }
}
