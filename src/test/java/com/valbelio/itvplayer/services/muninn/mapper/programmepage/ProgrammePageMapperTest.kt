/*
 * Checks how programme-page query data maps into the page entity. fullData fills a document from
 * the query's own selection, convertToProgrammePageDomainEntity maps it, and each entity field is
 * compared with the source field it should come from. Variants are made by copying that one
 * document with a single field nulled or emptied, so each case differs from the full document only
 * in the field under test. The last test does the same for BrandOrTitleMapper over the legacy-id
 * lookup query.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleMetaDataTypeMapper
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgrammePageMapperTest {
  /**
   * This is the same tree of child mappers that responseMapper builds, so a constructor change in
   * any of them must be made in both places.
   */
  private val mapper = ProgrammePageMapper(
    TitleFieldsMapper(VariantMapper(), TitleMetaDataTypeMapper(), ProgrammeProductionMapper(), AttributionMapper()),
    BrandMapper(), ProgrammeProductionMapper(), AttributionMapper()
  )
  /**
   * One full document is shared by every test that copies it. Its brands and titles lists hold one
   * entry each, as the single() calls require.
   */
  private val data = fullData(ProgrammePageQuery(), muninnTypenames)

  @Test
  fun programmePageHoldsTheBrandItsTitlesAndTheirProduction() {
    val page = mapper.convertToProgrammePageDomainEntity(data)
    val brand = data.brands.single()
    val title = data.titles.single().titleFields
    assertEquals(brand.ccid, page.brand!!.ccid)
    val entity = page.titles.single()
    assertEquals(title.ccid, entity.ccid)
    // The entity's production id is the legacy id of the title's latest available version, not of
    // the title itself. The title's own legacy id becomes the production's episode id two lines
    // down.
    assertEquals(title.latestAvailableVersion!!.legacyId, entity.productionId)
    val production = entity.production!!
    // The production takes the version's ccid, while the entity above takes the title's ccid.
    assertEquals(title.latestAvailableVersion!!.ccid, production.ccid)
    assertEquals(title.legacyId, production.episodeId)
    assertEquals(brand.ccid, production.programme.ccid)
    assertEquals(TitleType.Episode, production.titleType)
    // With only one title there is only one production, so it is the programme's latest and the
    // count is 1.
    assertEquals(production, page.programme!!.latestProduction)
    assertEquals(1, page.programme!!.productionCount)
  }

  @Test
  fun titlesWithoutLegacyIdOrVersionAreLeftOff() {
    val title = data.titles.single()
    val noLegacyId = data.copy(titles = listOf(title.copy(titleFields = title.titleFields.copy(legacyId = null))))
    assertTrue(mapper.convertToProgrammePageDomainEntity(noLegacyId).titles.isEmpty())
    val noVersion = data.copy(titles = listOf(title.copy(titleFields = title.titleFields.copy(latestAvailableVersion = null))))
    val page = mapper.convertToProgrammePageDomainEntity(noVersion)
    // A title with no latest version is dropped too, and with no title left the page has no
    // programme either.
    assertTrue(page.titles.isEmpty())
    assertNull(page.programme)
  }

  @Test
  fun filmsAreMarkedAsFilms() {
    // Mapping the Title typename to Film makes fullData build that title with the Film typename,
    // which the mapper must flag as in the films category.
    val film = fullData(ProgrammePageQuery(), muninnTypenames + ("Title" to "Film"))
    val entity = mapper.convertToProgrammePageDomainEntity(film).titles.single()
    assertTrue(entity.isInFilmsCategory)
  }

  @Test
  fun legacyIdLookupTakesTheTitleElseTheBrand() {
    val mapper = BrandOrTitleMapper()
    val found = fullData(TitlesOrBrandByLegacyIdQuery(), muninnTypenames)
    val title = found.maybeTitleLegacy.single()!!
    val byTitle = mapper.convertToBrandOrTitleDataDomainEntity(found)
    assertEquals(title.ccid, byTitle.ccid)
    assertEquals(title.brand!!.ccid, byTitle.brandCcid)
    // Emptying both title lists leaves only the brand lookup, so the result has the brand's ccid
    // and no title ccid.
    val byBrand = mapper.convertToBrandOrTitleDataDomainEntity(
      found.copy(maybeTitleLegacy = emptyList(), maybeTitleBrandLegacy = emptyList())
    )
    assertNull(byBrand.ccid)
    assertEquals(found.maybeBrandLegacy.single()!!.ccid, byBrand.brandCcid)
  }
}
