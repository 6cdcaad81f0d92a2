/*
 * Maps an Apollo GraphQL fragment on a Version object into immutable data classes and back. A
 * ResponseReader feeds the companion invoke functions, which build VariantsFields and then one
 * Variant per list item. Each marshaller writes the same fields back out. In each class,
 * RESPONSE_FIELDS is indexed by position in both directions, so reading, writing and the array
 * must keep the same order.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import com.valbelio.itvplayer.services.graphql.type.Platform

data class VariantsFields(
  val __typename: String = "Version",
  val variants: List<Variant>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list writes no items; otherwise each variant serializes itself through its own
        // marshaller.
        writer.writeList(RESPONSE_FIELDS[1], variants) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
      }

  data class Variant(
    val __typename: String = "Variant",
    val features: List<Feature>,
    val variantId: Any,
    val platform: Platform?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Features are written as their raw enum strings, the same form invoke reads back.
          writer.writeList(RESPONSE_FIELDS[1], features) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it.rawValue) }
              }
          // The cast holds only while index 2 is built with forCustomType; any other field type
          // there throws ClassCastException.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, variantId)
          // Platform is the only nullable field, so a missing platform is written as null.
          writer.writeString(RESPONSE_FIELDS[3], platform?.rawValue)
        }

    companion object {
      fun Mapper(): ResponseFieldMapper<Variant> = ResponseFieldMapper { invoke(it) }

      /**
       * Every field except platform is forced with !!, so a response lacking one, or holding a
       * null feature entry, throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Variant = Variant(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      features = reader.readList<Feature>(RESPONSE_FIELDS[1]) { listItemReader ->
            Feature.safeValueOf(listItemReader.readString())
      }!!.map { it!! },
      variantId = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      platform = reader.readString(RESPONSE_FIELDS[3])?.let { Platform.safeValueOf(it) }
      )

      @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("features", "features", null, false, null),
      ResponseField.forCustomType("variantId", "variantId", null, false, CustomType.VARIANTID, null),
      ResponseField.forEnum("platform", "platform", null, true, null)
      )
    }
  }

  companion object {
    /**
     * The dollar sign is escaped so Kotlin keeps the literal $features variable reference in the
     * query text.
     */
    val FRAGMENT_DEFINITION: String = "fragment VariantsFields on Version {\n" +
        "  __typename\n" +
        "  variants(filter: {features: \$features}) {\n" +
        "    __typename\n" +
        "    features\n" +
        "    variantId\n" +
        "    platform\n" +
        "  }\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<VariantsFields> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): VariantsFields = VariantsFields(
    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
    variants = reader.readList<Variant>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Variant> { reader -> Variant(reader) }
    }!!.map { it!! }
    )

    @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forList("variants", "variants",
        mapOf<String, Any>("filter" to mapOf<String, Any>("features" to mapOf<String, Any>("kind" to "Variable", "variableName" to "features"))), false, null
    )
    )
  }
}
