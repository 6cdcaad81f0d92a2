/*
 * Runs DeeplinkProgrammeResolver on parsed links with a table-backed repository. It checks that
 * programme links are swapped for the brand or title id their lookup returns, and that other link
 * types pass through unchanged. The repository's lookup log is shared across all three resolutions
 * in the test, so the later assertions count lookups cumulatively.
 */
package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageParametersResolver
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageRepository
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkProgrammeResolverTest {

    /** Answers title/brand lookups from a table and records which lookup ran for which id. */
    private class TableRepository(private val table: Map<String, ProgrammeTitleOrBrandDomainEntity>) : ProgrammePageRepository {
        /**
         * A lookup is recorded only after getValue succeeds. getValue throws for an id not in the
         * table, so a missing entry fails the call and records nothing.
         */
        val lookups = mutableListOf<String>()

        override suspend fun getProgrammeTitleOrBrandByCcidOrLegacyId(id: String) =
            table.getValue(id).also { lookups += "ccid:$id" }

        override suspend fun getProgrammeTitleOrBrandByLegacyId(id: String) =
            table.getValue(id).also { lookups += "legacy:$id" }

        /**
         * These methods fail if called, so the resolver may use only the two title-or-brand
         * lookups.
         */
        override suspend fun getProgrammePage(id: String): ProgrammePageDomainEntity = error("not used")
        override suspend fun getProgrammePageForBrandCcid(ccid: String): ProgrammePageDomainEntity = error("not used")
        override suspend fun getProgrammePageForTitleCcid(ccid: String): ProgrammePageDomainEntity = error("not used")
        override suspend fun getProgrammePageForTitleLegacyId(titleLegacyId: String): ProgrammePageDomainEntity =
            error("not used")
    }

    /**
     * The first entry has "brand1" in its third position. The second has null there, which the
     * test treats as having no brand.
     */
    private val repository = TableRepository(
        mapOf(
            "10/1234" to ProgrammeTitleOrBrandDomainEntity("t1", "10/1234/0001", "brand1", "10/1234"),
            "ab1" to ProgrammeTitleOrBrandDomainEntity("title2", "10/99/0002", null, "10/99")
        )
    )
    private val resolver = DeeplinkProgrammeResolver(
        DeepLinkMainMapper(DeepLinkMapper(), AppLinkMapper()),
        ProgrammePageParametersResolver(repository)
    )

    /**
     * The resolver is a suspending invoke, so runBlocking waits for the swapped link.
     */
    private fun resolve(link: String) = runBlocking { resolver(Uri.parse(link)) }

    @Test
    fun programmeLinksAreSwappedForTheBrandOrTitleTheirIdResolvesTo() {
        // A legacy id ('a' for '/') is looked up as a legacy id; its brand wins and marks the link as a brand link.
        val legacy = resolve("https://www.drarito.com/watch/show/10a1234")
        assertEquals(ContentType.PROGRAMME, legacy.contentType)
        assertEquals("brand1", legacy.contentIdentifier)
        assertTrue(legacy.isBrand)

        // A ccid goes to the ccid-or-legacy lookup; with no brand the pre-selected title is used.
        val ccid = resolve("https://www.drarito.com/watch/show/ab1")
        assertEquals("title2", ccid.contentIdentifier)
        assertFalse(ccid.isBrand)
        // The legacy lookup ran for "10/1234", the id after 'a' is read as '/', and the
        // ccid-or-legacy lookup ran for "ab1", in that order.
        assertEquals(listOf("legacy:10/1234", "ccid:ab1"), repository.lookups)

        // Other link types are not resolved.
        val category = resolve("https://www.drarito.com/watch/categories/drama")
        assertEquals("drama", category.contentIdentifier)
        // The count is still 2, so the category link caused no lookup.
        assertEquals(2, repository.lookups.size)
    }
}
