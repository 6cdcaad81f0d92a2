/*
 * Turns a Thumbnails model into sprite sheet collections with full URLs, and picks the collection
 * whose single image has the smallest pixel area. The base URL and file template are trimmed and
 * checked once. Each named collection with valid metadata then gets one URL per sheet from the
 * template. Blank names and invalid metadata drop that collection.
 */
package com.valbelio.itvplayer.core.player.scrubbing

import com.valbelio.itvplayer.core.model.content.Thumbnails

/** Converts model thumbnail data into URL-backed collections used by the sprite sheet scrubbing runtime. */
fun Thumbnails.toSpriteSheetCollections(): List<SpriteSheetCollection> {
    val normalizedBaseUrl = baseUrl.trim()
    val normalizedFileTemplate = fileTemplate.trim()
    if (normalizedBaseUrl.isBlank() || normalizedFileTemplate.isBlank()) {
        return emptyList()
    }

    // Adds a trailing slash only when missing, so the base and relative path are always separated.
    val sanitizedBaseUrl = if (normalizedBaseUrl.endsWith("/")) normalizedBaseUrl else "$normalizedBaseUrl/"

    return collections.mapNotNull { (collectionName, collection) ->
        if (collectionName.isBlank()) return@mapNotNull null

        val metadata = SpriteSheetMetadata(
            durationMs = collection.durationMs,
            intervalMs = collection.intervalMs,
            numberOfSheetsTotal = collection.numberOfSheetsTotal,
            numberOfImagesPerSheet = collection.numberOfImagesPerSheet,
            imageWidth = collection.imageWidth,
            imageHeight = collection.imageHeight,
        ).takeIf { it.isValid } ?: return@mapNotNull null

        // Sheet numbers get at least three digits, more if the count needs them: 2 sheets give
        // "001" and "002", 1200 sheets give "0001" to "1200".
        val sheetPadding = maxOf(3, collection.numberOfSheetsTotal.toString().length)
        // Leading dots are removed, so ".jpg" and "jpg" give the same text.
        val extension = collection.ext.trim().trimStart('.')
        val urls = (1..collection.numberOfSheetsTotal).map { sheetIndex ->
            val paddedNumber = sheetIndex.toString().padStart(sheetPadding, '0')
            // Name is lowercased, so "MEDIUM" becomes "medium".
            val relativePath = normalizedFileTemplate
                .replace("\$Name\$", collectionName.lowercase())
                .replace("\$Number\$", paddedNumber)
                .replace("\$Ext\$", extension)

            sanitizedBaseUrl + relativePath
        }

        if (urls.isEmpty()) {
            null
        } else {
            SpriteSheetCollection(
                name = collectionName,
                metadata = metadata,
                urls = urls,
            )
        }
    }
}

/** Returns the collection with the lowest bitmap memory footprint, preferring smaller sprite sheets. */
fun Thumbnails.preferredSpriteSheetCollection(): SpriteSheetCollection? {
    // Width times height is computed in Long so large sizes cannot overflow Int. On a tie the
    // first collection wins, and no collections gives null.
    return toSpriteSheetCollections().minByOrNull { collection ->
        collection.metadata.imageWidth.toLong() * collection.metadata.imageHeight.toLong()
    }
}
