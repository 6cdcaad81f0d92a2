/*
 * Checks GetEpisodePageUseCase against a repository object that records each lookup in asked and a
 * proxied ContinueWatchingRepository that answers only getContinueWatchingItems. The use case
 * picks a lookup from the brand id and title id, then copies each history item's percentageWatched
 * onto the title with the same productionId. Titles from title() differ only in their legacy and
 * production ids, so the tests can see exactly where progress lands. The asked list is shared by
 * every repository this instance builds, so the first test clears it between its two cases.
 */
package com.valbelio.itvplayer.domain.episode

import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageTitleDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.TitleMetaDataType
import com.valbelio.itvplayer.entities.feed.Tier
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The episode page's use case: which page it asks for (a programme, or a title link's programme) and the watch
 * progress it puts on the page's titles.
 */
class GetEpisodePageUseCaseTest {

    /**
     * Each repository call appends "brand <id>" or "title <id>", so a test can assert which lookup
     * the use case chose and how many times it ran it.
     */
    private val asked = mutableListOf<String>()

    /**
     * Only legacyId and productionId vary: title repeats legacyId, and ccid is built from it, so
     * title("10a1001a0003", …) has ccid "ccid-10a1001a0003".
     */
    private fun title(legacyId: String, productionId: String) = EpisodePageTitleDomainEntity(
        ccid = "ccid-$legacyId", legacyId = legacyId, brandLegacyId = "10a1001", title = legacyId, imageUrl = "",
        tier = Tier.Free, broadcastDate = null, synopses = "", canDownload = false, hasSubtitles = false,
        hasAudioDescription = false, availableUntil = null, playlistUrl = "", variants = emptyList(), guidance = "",
        duration = 0L, productionId = productionId, isBritBox = false, metaDataType = TitleMetaDataType.TITLE,
        isInFilmsCategory = false, isSpecial = false, isLongRunning = false,
    )

    /**
     * Both lookups return the same fixed titles with null as the page's first field, so the tests
     * can compare only which lookup ran and what the use case added.
     */
    private fun repository(titles: List<EpisodePageTitleDomainEntity>) = object : EpisodePageRepository {
        override suspend fun getEpisodePage(brandLegacyId: String): DomainResponse<EpisodePageDomainEntity> {
            asked += "brand $brandLegacyId"
            return DomainResponse.Content(EpisodePageDomainEntity(null, titles))
        }

        override suspend fun getEpisodePageForTitleLegacyId(titleLegacyId: String): DomainResponse<EpisodePageDomainEntity> {
            asked += "title $titleLegacyId"
            return DomainResponse.Content(EpisodePageDomainEntity(null, titles))
        }
    }

    /** Watch history: only getContinueWatchingItems answers. */
    private fun history(items: Flow<List<ContinueWatchingItem>>) = Proxy.newProxyInstance(
        ContinueWatchingRepository::class.java.classLoader, arrayOf(ContinueWatchingRepository::class.java),
    ) { _, method, _ -> if (method.name == "getContinueWatchingItems") items else error("not called: ${method.name}") }
        as ContinueWatchingRepository

    /**
     * Only productionId and percentage matter to the use case; productionId is the key that joins
     * the item to a page title.
     */
    private fun watched(productionId: String, percentage: Float) = ContinueWatchingItem(
        productionId = productionId, profileId = "", episodeId = "", programmeTitle = "", imageUrl = "",
        programmeImageUrl = "", percentageWatched = percentage, broadcastDatetime = "", episodeTitle = null,
        episodeNumber = null, seriesNumber = null, synopsis = "", categories = emptyList(), availabilityEnd = "",
        viewedOn = "", programmeId = "10a1001", isNextEpisode = false, mainContentDurationInMs = null,
        tier = com.valbelio.itvplayer.core.model.feed.Tier.Free, partnership = null, contentOwner = null,
        contentType = ContentType.EPISODE, duration = null, longRunning = false,
    )

    @Test
    fun aTitleLinkOpensItsProgrammesPageOnThatTitleWithTheWatchProgressOfItsTitles() = runTest {
        // The single history item matches the second title's productionId "10a1001a0004-001", so
        // only titles[1] should gain progress.
        val titles = listOf(title("10a1001a0003", "10a1001a0003-001"), title("10a1001a0004", "10a1001a0004-001"))
        val useCase = GetEpisodePageUseCase(repository(titles), history(flowOf(listOf(watched("10a1001a0004-001", 0.5f)))))

        // A brand id of "null" counts as none; the title's version suffix after "#" is dropped.
        val page = useCase.invoke(EpisodePageParameters("null", "10a1001a0003#001")) as DomainResponse.Content

        // A brand of "null" sends the use case to the title lookup, and "10a1001a0003#001" is
        // asked for as "10a1001a0003".
        assertEquals(listOf("title 10a1001a0003"), asked)
        assertEquals("10a1001a0003", page.result.preSelectedTitleLegacyId)
        // The first title has no matching history item, so it keeps a null percentage.
        assertNull(page.result.titles[0].percentageWatched)
        assertEquals(0.5f, page.result.titles[1].percentageWatched)

        // A programme with a title: the programme's page, the title preselected; a history that fails leaves the
        // page without progress.
        asked.clear()
        val otherTitles = listOf(title("10a1001a0003", "10a1001a0003-001"), title("10a1001a0004", "10a1001a0004-001"))
        // This flow throws when collected, so the use case must catch the failure and still return
        // Content.
        val failing = GetEpisodePageUseCase(repository(otherTitles), history(flow { error("history unavailable") }))
        val programmePage = failing.invoke(EpisodePageParameters("10a1001", "10a1001a0004")) as DomainResponse.Content
        // With a real brand id, the brand lookup runs even though a title id is also given; the
        // title id only picks the preselected title.
        assertEquals(listOf("brand 10a1001"), asked)
        assertEquals("10a1001a0004", programmePage.result.preSelectedTitleLegacyId)
        assertEquals(listOf(null, null), programmePage.result.titles.map { it.percentageWatched })
    }

    @Test
    fun noIdOrAPageWithoutTitlesIsNoResult() = runTest {
        val none = GetEpisodePageUseCase(repository(emptyList()), history(flowOf(emptyList())))

        // A null brand with an empty title id gives NoValidResult before any lookup, which is why
        // asked stays empty.
        assertEquals(DomainResponse.Error(DomainError.NoValidResult), none.invoke(EpisodePageParameters(null, "")))
        assertEquals(emptyList<String>(), asked)
        // Here the brand lookup does run, but a page with no titles is still NoValidResult.
        assertEquals(DomainResponse.Error(DomainError.NoValidResult), none.invoke(EpisodePageParameters("10a1001", null)))
        assertEquals(listOf("brand 10a1001"), asked)
    }
}
