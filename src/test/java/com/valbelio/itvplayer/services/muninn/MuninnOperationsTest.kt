/*
 * Checks the generated muninn and shortform operations against their own Apollo adapters.
 * Responses built by FullResponses must parse back unchanged, type conditions and unknown enum
 * values must resolve as the adapters define, malformed responses must fail, and query variables
 * must be written as expected. Several tests edit the filled JSON as text, so they depend on the
 * exact strings the filler writes.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.variables
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.fullResponse
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.FullResponses.parse
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.Sort
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.shortform.CategoryNewsRegionalFeedsRailsQuery
import com.valbelio.itvplayer.services.shortform.CategoryTopicRailsQuery
import com.valbelio.itvplayer.services.shortform.ClipQuery
import com.valbelio.itvplayer.services.shortform.HomepageQuery
import com.valbelio.itvplayer.services.shortform.SportsClipQuery
import com.valbelio.itvplayer.services.shortform.SportsRailQuery
import com.valbelio.itvplayer.services.shortform.mapToRegion
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.services.shortform.type.Region as ShortFormRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Runs the generated muninn and shortform operations through their own adapters.
 */
class MuninnOperationsTest {

  @Test
  fun everyOperationReadsBackWhatItWrites() {
    val muninn: List<Operation<*>> = listOf(
      AudioDescribedCategoryPageQuery(), BritishSignLanguageCategoryPageQuery(), CategoriesQuery(),
      CategoryPageQuery(), ChildrenQuery(), CollectionRailsQuery(), NewsCategoryLatestProgrammeQuery(),
      PageQuery(), PreTxQuery(), ProductionQuery(), ProgrammePageQuery(), TargetedContainersQuery(),
      TitleCcidLegacyIdQuery(), TitlesOrBrandByCCIdOrLegacyQuery(), TitlesOrBrandByLegacyIdQuery()
    )
    val shortform: List<Operation<*>> = listOf(
      CategoryTopicRailsQuery(), ClipQuery("1/2"), HomepageQuery(), SportsClipQuery("1/2"), SportsRailQuery(),
      CategoryNewsRegionalFeedsRailsQuery(ShortFormRegion.LONDON)
    )
    // Each operation is filled, written back to JSON with composeJsonResponse and parsed again;
    // any adapter that loses or changes a field makes the two Data objects differ.
    for (operation in muninn + shortform) {
      // The list holds Operation<*>, and the cast gives fullData and parse a concrete Data type to
      // return.
      @Suppress("UNCHECKED_CAST")
      val op = operation as Operation<Operation.Data>
      // Shortform homepage and rail items are resolved as Clip, on top of the muninn typenames.
      val data = fullData(op, muninnTypenames + mapOf("HomepageItem" to "Clip", "RailItem" to "Clip"))
      assertEquals(op.name(), data, parse(op, op.composeJsonResponse(data)))
    }
  }

  @Test
  fun typeConditionsPickTheFragmentOfTheTypename() {
    // The default Title typename, Episode, fills onEpisode only; overriding it with Film swaps
    // which fragment is filled.
    val programme = fullData(ProgrammePageQuery(), muninnTypenames).titles.single().titleFields
    assertNotNull(programme.onEpisode)
    assertEquals(null, programme.onFilm)
    val film = fullData(ProgrammePageQuery(), muninnTypenames + ("Title" to "Film")).titles.single().titleFields
    assertNotNull(film.onFilm)
    assertEquals(null, film.onEpisode)
  }

  @Test
  fun unknownEnumValuesReadAsUnknown() {
    val operation = CategoryPageQuery()
    val json = fullResponse(operation, muninnTypenames)
    // The replace only works if the filler wrote EPISODE for titleType; a value missing from the
    // schema then reads as UNKNOWN__ instead of failing the parse.
    val title = parse(operation, json.replace("\"EPISODE\"", "\"NOT_IN_SCHEMA\"")).titles.single()
    assertEquals(TitleType.UNKNOWN__, title.categoryPageTitleFields.titleType)
  }

  @Test
  fun contentWithoutTypenameFailsTheParse() {
    val json = fullResponse(PageQuery(), muninnTypenames)
    // The guard shows the removal below really happens; the trailing comma in the pattern means it
    // matches only a __typename that is not its object's last field.
    assertTrue(json.contains("\"__typename\":\"CollectionSpot\""))
    val error = runCatching {
      parse(PageQuery(), json.replace("\"__typename\":\"CollectionSpot\",", ""))
    }.exceptionOrNull()
    // Without __typename the polymorphic content cannot be read, and the parse fails with this
    // exact message.
    assertEquals("__typename was not found", error?.message)
  }

  @Test
  fun missingRequiredFieldFailsTheParse() {
    val error = runCatching {
      parse(CategoriesQuery(), """{"data":{"genres":[{"name":"Drama"}]}}""")
    }.exceptionOrNull()
    // The error's text is used as the assertion message, and the failure only has to mention the
    // missing id field.
    assertTrue(error.toString(), error?.message.orEmpty().contains("id"))
    val ok = parse(CategoriesQuery(), """{"data":{"genres":[{"name":"Drama","id":"drama"}]}}""")
    assertEquals(CategoriesQuery.Genre("Drama", "drama"), ok.genres.single())
  }

  @Test
  fun variablesLeaveOutAbsentValuesAndWritePresentNulls() {
    val query = CategoryPageQuery(
      broadcaster = Optional.present(Broadcaster.ITV),
      features = Optional.present(listOf(Feature.HD, Feature.MPEG_DASH)),
      brandCategory = Optional.present(null),
      titleCategory = Optional.present(Category.FILM),
      tiers = Optional.present(listOf("FREE"))
    )
    // Present values are written, Optional.present(null) is written as an explicit null, and enums
    // are written as their names.
    assertEquals(
      mapOf("broadcaster" to "ITV", "features" to listOf("HD", "MPEG_DASH"), "brandCategory" to null,
        "titleCategory" to "FILM", "tiers" to listOf("FREE")),
      query.variables(CustomScalarAdapters.Empty).valueMap
    )
    // Absent optionals are left out entirely, so a query built with defaults has no variables.
    assertEquals(emptyMap<String, Any?>(), CategoryPageQuery().variables(CustomScalarAdapters.Empty).valueMap)
    assertEquals(mapOf("sortBy" to "PRE_TX_ASC"),
      PreTxQuery(sortBy = Optional.present(Sort.PRE_TX_ASC)).variables(CustomScalarAdapters.Empty).valueMap)
    assertEquals(mapOf("ccid" to "1/2"), ClipQuery("1/2").variables(CustomScalarAdapters.Empty).valueMap)
    // Setting only ccid adds no id key, so the absent id stays out of the variables.
    assertFalse(ProductionQuery(ccid = Optional.present("c")).variables(CustomScalarAdapters.Empty).valueMap.containsKey("id"))
  }

  @Test
  fun everyNewsRegionHasItsGraphQlRegion() {
    // App region names and schema region names are spelled differently, as in TYNE_TEES to
    // TYNETEES, and every app region must have a match.
    assertEquals(ShortFormRegion.TYNETEES, Region.TYNE_TEES.mapToRegion())
    assertTrue(Region.entries.all { it.mapToRegion() != null })
    // The mapped region is written in the schema's spelling, WESTCOUNTRY.
    assertEquals(mapOf("region" to "WESTCOUNTRY"), CategoryNewsRegionalFeedsRailsQuery(Region.WEST_COUNTRY.mapToRegion()!!)
      .variables(CustomScalarAdapters.Empty).valueMap)
  }
}
