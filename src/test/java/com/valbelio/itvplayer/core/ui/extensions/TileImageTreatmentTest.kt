/*
 * Checks which ImageTreatment getTileImageTreatment picks for a tile from its URL template,
 * partner, channel owner and live flag; null means the plain image.
 */
package com.valbelio.itvplayer.core.ui.extensions

import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TileImageTreatmentTest {

    /**
     * A template with placeholders; the tests only need it to be non-empty.
     */
    private val url = "https://images.example/{class}/{treatment}"

    @Test
    fun `live ITV channels and BritBox get title and channel`() {
        assertEquals(ImageTreatment.TitleAndChannel, getTileImageTreatment(url, null, "ITV2", isLive = true))
        // The partner value matches regardless of case, since the lower-case live case and the
        // mixed-case on-demand case both match.
        assertEquals(ImageTreatment.TitleAndChannel, getTileImageTreatment(url, "britbox", null, isLive = true))
    }

    @Test
    fun `on demand partner content gets title, partner and owner`() {
        assertEquals(ImageTreatment.TitlePartnerAndOwner, getTileImageTreatment(url, null, "CHANNEL4"))
        assertEquals(ImageTreatment.TitlePartnerAndOwner, getTileImageTreatment(url, "BritBox", "ITV"))
    }

    @Test
    fun `no treatment without an owner or partner, with an empty url, or for other channels`() {
        assertNull(getTileImageTreatment(url, null, null, isLive = true))
        // An empty URL gives no treatment, even for an owner that would otherwise get one.
        assertNull(getTileImageTreatment("", null, "CHANNEL4"))
        // ITV's own on-demand tiles and partners' live tiles keep the plain image.
        assertNull(getTileImageTreatment(url, null, "ITV"))
        assertNull(getTileImageTreatment(url, null, "CHANNEL4", isLive = true))
    }
}
