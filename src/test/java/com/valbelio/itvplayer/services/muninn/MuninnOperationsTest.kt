package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.FakeResolverContext
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.composeJsonResponse
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.parseJsonResponse
import com.apollographql.apollo.api.variables
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.Sort
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.shortform.CategoryTopicRailsQuery
import com.valbelio.itvplayer.services.shortform.ClipQuery
import com.valbelio.itvplayer.services.shortform.HomepageQuery
import com.valbelio.itvplayer.services.shortform.SportsClipQuery
import com.valbelio.itvplayer.services.shortform.SportsRailQuery
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Runs the generated muninn and shortform operations through their own adapters: a response
 * holding every selected field is built from each operation's selections, parsed, written back
 * and parsed again.
 */
@OptIn(ApolloInternal::class)
class MuninnOperationsTest {

  /** Fills every field: one item per list, no nulls, the first value of each enum. */
  private class FillAll(private val typenames: Map<String, String>) : FakeResolver {
    override fun resolveLeaf(context: FakeResolverContext): Any {
      val type = leaf(context.mergedField.type)
      return when (type) {
        is EnumType -> type.values.first()
        is CustomScalarType -> when (type.className) {
          "kotlin.Int" -> 1
          "kotlin.Long" -> 1_700_000_000_000L
          "kotlin.Boolean" -> true
          else -> "${type.name}-${context.path.size}"
        }
        else -> error("no leaf value for ${type.name}")
      }
    }

    override fun resolveListSize(context: FakeResolverContext) = 1
    override fun resolveMaybeNull(context: FakeResolverContext) = false
    override fun resolveTypename(context: FakeResolverContext): String {
      val name = leaf(context.mergedField.type).name
      return typenames[name] ?: name
    }

    override fun stableIdForObject(obj: Map<String, Any?>, mergedField: com.apollographql.apollo.api.CompiledField): String? = null

    private fun leaf(type: CompiledType): CompiledNamedType = when (type) {
      is CompiledNotNullType -> leaf(type.ofType)
      is CompiledListType -> leaf(type.ofType)
      else -> type as CompiledNamedType
    }
  }

  /** Takes the fields the resolver built for the root object, without reading them as Data. */
  private object Fields : Adapter<Map<String, Any?>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
      val fields = LinkedHashMap<String, Any?>()
      while (reader.hasNext()) fields[reader.nextName()] = reader.readAny()
      return fields
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<String, Any?>) =
      error("not written")
  }

  /** A response document holding every field the operation selects. */
  private fun fullResponse(operation: Operation<*>, typenames: Map<String, String>): String {
    val fields = buildData(Fields, operation.rootField().selections, "Query", mapOf("__typename" to "Query"),
      FillAll(typenames), CustomScalarAdapters.Empty)
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { it.writeAny(mapOf("data" to fields - "__typename")) }
    return buffer.readUtf8()
  }

  private fun <D : Operation.Data> fullData(operation: Operation<D>, typenames: Map<String, String>): D =
    parse(operation, fullResponse(operation, typenames))

  private fun <D : Operation.Data> parse(operation: Operation<D>, json: String): D =
    operation.parseJsonResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()

  private val muninnTypenames = mapOf(
    "Title" to "Episode", "CollectionItem" to "TitleCollectionItem",
    "TargetedContainerItem" to "CollectionSpot", "Content" to "CollectionSpot"
  )

  @Test
  fun everyOperationReadsBackWhatItWrites() {
    val muninn: List<Operation<*>> = listOf(
      AudioDescribedCategoryPageQuery(), BritishSignLanguageCategoryPageQuery(), CategoriesQuery(),
      CategoryPageQuery(), ChildrenQuery(), CollectionRailsQuery(), NewsCategoryLatestProgrammeQuery(),
      PageQuery(), PreTxQuery(), ProductionQuery(), ProgrammePageQuery(), TargetedContainersQuery(),
      TitleCcidLegacyIdQuery(), TitlesOrBrandByCCIdOrLegacyQuery(), TitlesOrBrandByLegacyIdQuery()
    )
    val shortform: List<Operation<*>> = listOf(
      CategoryTopicRailsQuery(), ClipQuery("1/2"), HomepageQuery(), SportsClipQuery("1/2"), SportsRailQuery()
    )
    for (operation in muninn + shortform) {
      @Suppress("UNCHECKED_CAST")
      val op = operation as Operation<Operation.Data>
      val data = fullData(op, muninnTypenames + mapOf("HomepageItem" to "Clip", "RailItem" to "Clip"))
      assertEquals(op.name(), data, parse(op, op.composeJsonResponse(data)))
    }
  }

  @Test
  fun typeConditionsPickTheFragmentOfTheTypename() {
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
    val title = parse(operation, json.replace("\"EPISODE\"", "\"NOT_IN_SCHEMA\"")).titles.single()
    assertEquals(TitleType.UNKNOWN__, title.categoryPageTitleFields.titleType)
  }

  @Test
  fun missingRequiredFieldFailsTheParse() {
    val error = runCatching {
      parse(CategoriesQuery(), """{"data":{"genres":[{"name":"Drama"}]}}""")
    }.exceptionOrNull()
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
    assertEquals(
      mapOf("broadcaster" to "ITV", "features" to listOf("HD", "MPEG_DASH"), "brandCategory" to null,
        "titleCategory" to "FILM", "tiers" to listOf("FREE")),
      query.variables(CustomScalarAdapters.Empty).valueMap
    )
    assertEquals(emptyMap<String, Any?>(), CategoryPageQuery().variables(CustomScalarAdapters.Empty).valueMap)
    assertEquals(mapOf("sortBy" to "PRE_TX_ASC"),
      PreTxQuery(sortBy = Optional.present(Sort.PRE_TX_ASC)).variables(CustomScalarAdapters.Empty).valueMap)
    assertEquals(mapOf("ccid" to "1/2"), ClipQuery("1/2").variables(CustomScalarAdapters.Empty).valueMap)
    assertFalse(ProductionQuery(ccid = Optional.present("c")).variables(CustomScalarAdapters.Empty).valueMap.containsKey("id"))
  }
}
