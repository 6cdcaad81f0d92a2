/*
 * Exercises the feed-model rules without Android: category and genre strings parsed into enums,
 * and the download, kids-content, sign-in, playlist and variant-feature rules of a Production.
 * Every case builds its Production through one helper that fixes all unrelated fields, so each
 * test varies only the fields its rule reads.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.channel.ChannelId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedRulesTest {

    /**
     * Builds a Production with a single variant holding the given features; its playlist URL is
     * "main" so the playlist test can tell it apart from a BSL URL.
     */
    private fun production(
        features: List<VariantFeature> = emptyList(),
        categories: List<String> = emptyList(),
        requiresAds: Boolean = false,
        bslPlaylistUrl: String? = null,
    ) = Production(
        productionId = "p1", nextProductionId = null, episodeId = "e1", episodeTitle = null,
        episode = 1, series = 1, playlistUrl = "main", imageUrl = "img", channel = ChannelId("ITV"),
        synopsesShort = "", synopsesLong = null, guidance = null, lastBroadcastDate = 0L, duration = 0L,
        variants = listOf(Variant(VariantFeatureSet(features))),
        programme = Programme("prog", "", "Title", "", null, null, 1),
        categories = categories, requiresAds = requiresAds, bslPlaylistUrl = bslPlaylistUrl,
    )

    @Test
    fun `category names parse through aliases, then by name ignoring case`() {
        assertEquals(CategoryId.DRAMA_AND_SOAPS, "drama-soaps".toCategoryIdEnum())
        assertEquals(CategoryId.CHILDREN, "kids".toCategoryIdEnum())
        assertEquals(CategoryId.NEWS, "News".toCategoryIdEnum())
        // Aliases match only in their exact case, and "Kids" is not an enum name, so it gives
        // null.
        assertNull("Kids".toCategoryIdEnum())
        assertNull("nothing".toCategoryIdEnum())
        assertEquals(CategoryId.SEARCH_TAB_INDEX_3, 3.toSearchCategoryIdEnum())
        // A negative index such as -1 gives SEARCH_TAB_INDEX_5 rather than null.
        assertEquals(CategoryId.SEARCH_TAB_INDEX_5, (-1).toSearchCategoryIdEnum())
    }

    @Test
    fun `more like this groups are found by lower-cased genre`() {
        assertEquals(MoreLikeThisGroup.GROUP2, "Films".toMoreLikeThisGroupEnum())
        assertEquals(MoreLikeThisGroup.GROUP7, "KIDS".toMoreLikeThisGroupEnum())
        assertNull("quiz".toMoreLikeThisGroupEnum())
    }

    @Test
    fun `a production downloads only with a widevine download variant and no ads`() {
        assertTrue(production(listOf(VariantFeature.WIDEVINE_DOWNLOAD)).canDownload)
        // requiresAds wins over the download variant, so ad-supported content is not downloadable.
        assertFalse(production(listOf(VariantFeature.WIDEVINE_DOWNLOAD), requiresAds = true).canDownload)
        // Plain WIDEVINE is not enough; the download-specific feature is needed.
        assertFalse(production(listOf(VariantFeature.WIDEVINE)).canDownload)
    }

    @Test
    fun `only exact CHILDREN productions are kids content and play without sign in`() {
        val kids = production(categories = listOf("CHILDREN"))
        assertTrue(kids.isKidsContent())
        assertFalse(kids.signInRequired)
        // Category matching is exact, so "Children" is neither kids content nor free of sign-in.
        assertFalse(production(categories = listOf("Children")).isKidsContent())
        assertTrue(production(categories = listOf("Children")).signInRequired)
    }

    @Test
    fun `the BSL playlist is chosen only when asked for and present`() {
        assertEquals("bsl", production(bslPlaylistUrl = "bsl").choosePlaylistUrl(true))
        assertEquals("main", production(bslPlaylistUrl = "bsl").choosePlaylistUrl(false))
        // With no BSL URL, asking for BSL falls back to the main playlist.
        assertEquals("main", production().choosePlaylistUrl(true))
    }

    @Test
    fun `variant features parse by representation and cast subtitles need all three`() {
        assertEquals(VariantFeature.SUBTITLES_OUT_WEBVTT, VariantFeature.from("outband-webvtt"))
        // Parsing matches the lower-case representation exactly, so the upper-case form gives
        // null.
        assertNull(VariantFeature.from("OUTBAND-WEBVTT"))
        // The plus operator adds one feature to a set, giving the three features the cast
        // subtitles check looks for.
        val cast = VariantFeatureSet(listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE)) +
            VariantFeature.SUBTITLES_OUT_WEBVTT
        assertTrue(cast.isCastSubtitlesFeatureSet())
        // toString joins the representations with commas, in the order the features were added.
        assertEquals("mpeg-dash,widevine,outband-webvtt", cast.toString())
        // Without WIDEVINE the check fails, even though DASH and WebVTT are both present.
        assertFalse(VariantFeatureSet(listOf(VariantFeature.MPEG_DASH, VariantFeature.SUBTITLES_OUT_WEBVTT))
            .isCastSubtitlesFeatureSet())
    }
}
