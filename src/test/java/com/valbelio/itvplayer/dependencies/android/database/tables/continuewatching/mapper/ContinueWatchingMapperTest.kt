/*
 * Round-trips a ContinueWatchingItem through ContinueWatchingMapperImpl to its database entity and
 * back. Categories are stored as one comma-joined string. The tier is stored as "FREE" or "PAID",
 * so Tier.Free reads back unchanged, while Tier.None is read back as Tier.Paid.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import org.junit.Assert.assertEquals
import org.junit.Test

class ContinueWatchingMapperTest {

    private val mapper = ContinueWatchingMapperImpl()

    /**
     * Only the categories and tier vary; every other field is fixed, so equality after the round
     * trip checks them all.
     */
    private fun item(categories: List<String>, tier: Tier) = ContinueWatchingItem(
        productionId = "10/1234/0001",
        profileId = "profile-1",
        episodeId = "ep-1",
        programmeTitle = "A Programme",
        imageUrl = "https://img/1",
        programmeImageUrl = "https://img/p",
        percentageWatched = 0.5f,
        broadcastDatetime = "2024-01-01T20:00:00Z",
        episodeTitle = "Episode 1",
        episodeNumber = 1,
        seriesNumber = 2,
        synopsis = "Synopsis",
        categories = categories,
        availabilityEnd = "2025-01-01T00:00:00Z",
        viewedOn = "2024-01-02T10:00:00Z",
        programmeId = "10/1234",
        isNextEpisode = false,
        mainContentDurationInMs = 2_700_000L,
        tier = tier,
        partnership = null,
        contentOwner = "owner",
        contentType = ContentType.EPISODE,
        duration = 2_700_000L,
        longRunning = false,
    )

    @Test
    fun `a stored item reads back unchanged, categories joined by commas`() {
        val original = item(listOf("Drama", "Crime"), Tier.Free)

        val row = mapper.mapItemToEntity(original)

        // listOf("Drama", "Crime") is joined as "Drama,Crime", with no spaces.
        assertEquals("Drama,Crime", row.categories)
        assertEquals("FREE", row.tier)
        // Data-class equality: every field, including the split categories, must come back as it
        // went in.
        assertEquals(original, mapper.mapEntityToItem(row))
    }

    @Test
    fun `no categories read back as an empty list and every tier but free is stored as paid`() {
        // Tier.None has no stored form of its own, so the entity gets "PAID".
        val row = mapper.mapItemToEntity(item(emptyList(), Tier.None))

        assertEquals("PAID", row.tier)
        val back = mapper.mapEntityToItem(row)
        // An empty category list reads back as an empty list, not as a list holding one empty
        // string.
        assertEquals(emptyList<String>(), back.categories)
        // The stored "PAID" reads back as Tier.Paid, so None does not survive the round trip.
        assertEquals(Tier.Paid, back.tier)
    }
}
