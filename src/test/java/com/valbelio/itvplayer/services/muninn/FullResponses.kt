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
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.readAny
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.parseJsonResponse
import okio.Buffer

/**
 * Builds response documents for the generated operations: every field the operation selects is
 * filled (one item per list, no nulls, the first value of each enum) and then read through the
 * operation's own adapters.
 */
@OptIn(ApolloInternal::class)
object FullResponses {
  /** Fills every field: one item per list, no nulls, the first value of each enum. */
  private class FillAll(private val typenames: Map<String, String>, private val scalars: Map<String, Any>) : FakeResolver {
    override fun resolveLeaf(context: FakeResolverContext): Any {
      val type = leaf(context.mergedField.type)
      return scalars[type.name] ?: when (type) {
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

    fun leaf(type: CompiledType): CompiledNamedType = when (type) {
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

  /** Writes a given scalar value as it is. */
  private object AsIs : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.readAny()
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) = writer.writeAny(value)
  }

  /** A response document holding every field the operation selects; [scalars] gives values by scalar name. */
  fun fullResponse(operation: Operation<*>, typenames: Map<String, String>, scalars: Map<String, Any> = emptyMap()): String {
    val fields = buildData(Fields, operation.rootField().selections, "Query", mapOf("__typename" to "Query"),
      FillAll(typenames, scalars), CustomScalarAdapters.Builder().apply { scalars.keys.forEach { add(it, AsIs) } }.build())
    val buffer = Buffer()
    BufferedSinkJsonWriter(buffer).use { it.writeAny(mapOf("data" to fields - "__typename")) }
    return buffer.readUtf8()
  }

  fun <D : Operation.Data> fullData(operation: Operation<D>, typenames: Map<String, String>): D =
    parse(operation, fullResponse(operation, typenames))

  fun <D : Operation.Data> parse(operation: Operation<D>, json: String): D =
    operation.parseJsonResponse(Buffer().writeUtf8(json).jsonReader()).dataOrThrow()

  val muninnTypenames = mapOf(
    "Title" to "Episode", "CollectionItem" to "TitleCollectionItem",
    "TargetedContainerItem" to "CollectionSpot", "Content" to "CollectionSpot"
  )

}
