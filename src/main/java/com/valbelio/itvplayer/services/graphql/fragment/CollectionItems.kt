/*
 * Converts a GraphQL collection fragment between Apollo response readers and writers.
 * CollectionItems reads `__typename`, a custom-typed `id` and a list of Item objects. Each Item
 * reads its own `__typename`, then hands the rest of the same reader to Fragments, which builds
 * CollectionItemFields. Marshalling follows the same path in reverse, and both directions rely on
 * the index order of each RESPONSE_FIELDS array.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItems(
  val __typename: String = "Collection",
  val id: String,
  val items: List<Item>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast only holds because RESPONSE_FIELDS[1] is built with forCustomType; any other field
    // kind there would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeList(RESPONSE_FIELDS[2], items) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  data class Item(
    val __typename: String = "CollectionItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer as `__typename`, so they sit flat in the
      // Item's object rather than being nested.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val collectionItemFields: CollectionItemFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(collectionItemFields.marshaller())
      }

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments {
          // The `!!` turns a missing CollectionItemFields fragment into a NullPointerException, so
          // every Item is guaranteed to carry its fields.
          val collectionItemFields =
              reader.readFragment<CollectionItemFields>(RESPONSE_FIELDS[0]) { reader ->
                    CollectionItemFields(reader)
          }!!
          return Fragments(
            collectionItemFields = collectionItemFields)
        }

        val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

          fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) =
            Fragments(responseReader)
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Item {
        // Item reads `__typename` first and then builds Fragments from the same reader.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Item(
          __typename = __typename,
          fragments = fragments)
      }

      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

        fun Mapper() = object : ResponseFieldMapper<Item> {
        override fun map(responseReader: ResponseReader) =
          Item(responseReader)
      }
    }
  }

  companion object {
    operator fun invoke(reader: ResponseReader): CollectionItems {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The value is read as a String through the COLLECTIONID custom type, and a null id throws.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // Both the list and each of its elements must be non-null; a response such as `[item, null]`
      // fails at `map { it!! }` with NullPointerException.
      val items = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
        listItemReader.readObject<Item> { reader ->
              Item(reader)
        }
      }!!.map { it!! }
      return CollectionItems(
        __typename = __typename,
        id = id,
        items = items)
    }

    /**
     * This text is what the server sees, so the items arguments here must match the argument map
     * in RESPONSE_FIELDS[2].
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment CollectionItems on Collection {
        |  __typename
        |  id
        |  items(filter: {platform: MOBILE, features: ${'$'}features, available: "NOW", broadcaster: ${'$'}broadcaster}) {
        |    __typename
        |    ...CollectionItemFields
        |  }
        |}
        """.trimMargin()

    /**
     * Each entry's index is the one that invoke and marshaller use. The entries marked kind
     * Variable make Apollo take `features` and `broadcaster` from the operation's variables, while
     * MOBILE and NOW are sent as literals.
     */
    val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.COLLECTIONID, null),
      ResponseField.forList("items", "items", mapOf<String, Any>(
        "filter" to mapOf<String, Any>(
          "platform" to "MOBILE",
          "features" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "features"
          ),
          "available" to "NOW",
          "broadcaster" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "broadcaster"
          )
        )
      ), false, null)
    )

      /**
       * Mapper lets Apollo build the fragment by forwarding its reader to invoke.
       */
      fun Mapper() = object : ResponseFieldMapper<CollectionItems> {
      override fun map(responseReader: ResponseReader) =
        CollectionItems(responseReader)
    }
  }
}
