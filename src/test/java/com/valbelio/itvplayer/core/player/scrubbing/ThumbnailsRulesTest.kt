/*
 * Checks how Thumbnails metadata becomes sprite-sheet collections with their URLs expanded, and
 * which collection is preferred.
 */
package com.valbelio.itvplayer.core.player.scrubbing

import com.valbelio.itvplayer.core.model.content.ThumbnailCollection
import com.valbelio.itvplayer.core.model.content.Thumbnails
import org.junit.Assert.assertEquals
import org.junit.Test

class ThumbnailsRulesTest {

    /**
     * Every argument except the sheet count, the width, the half-width height and the extension is
     * the same for every collection.
     */
    private fun collection(sheets: Int, width: Int, ext: String = ".jpg") =
        ThumbnailCollection(600_000, 10_000, sheets, 25, width, width / 2, null, ext)

    @Test
    fun `sprite sheet urls are built from the template and the smallest valid collection is preferred`() {
        val thumbnails = Thumbnails(
            baseUrl = " https://img.example/prod ",
            fileTemplate = "\$Name\$/sheet_\$Number\$.\$Ext\$",
            collections = mapOf(
                "Large" to collection(sheets = 2, width = 640),
                "Small" to collection(sheets = 1200, width = 160, ext = "png"),
                "Broken" to collection(sheets = 0, width = 100),
                "" to collection(sheets = 1, width = 10),
            ),
        )

        val collections = thumbnails.toSpriteSheetCollections()
        // The collection with zero sheets and the one with an empty name are dropped; the others
        // keep the map's order.
        assertEquals(listOf("Large", "Small"), collections.map { it.name })
        assertEquals(
            listOf("https://img.example/prod/large/sheet_001.jpg", "https://img.example/prod/large/sheet_002.jpg"),
            collections[0].urls,
        )
        // Padding widens from three digits for 2 sheets to four digits for 1200 sheets, so index 6
        // is sheet 0007; the trimmed base URL and the lower-cased name form the path, and "png"
        // and ".jpg" both end up with a single dot.
        assertEquals("https://img.example/prod/small/sheet_0007.png", collections[1].urls[6])
        // The narrower Small collection is preferred over Large.
        assertEquals("Small", thumbnails.preferredSpriteSheetCollection()?.name)
        // A blank base URL gives no collections at all.
        assertEquals(emptyList<SpriteSheetCollection>(), thumbnails.copy(baseUrl = " ").toSpriteSheetCollections())
    }
}
