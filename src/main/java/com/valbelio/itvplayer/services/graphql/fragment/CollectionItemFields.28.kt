package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
  val __typename: String,
  val itemType: CollectionItemType,
  val imageUrl: String?
) : GraphqlFragment {

  interface CollectionItemFieldCollectionItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  data class AsSimulcastSpotCollectionItem(
    val __typename: String = "SimulcastSpotCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val url: String?,
    val channel: Channel8?,
    val linkedTitle: LinkedTitle?
  ) : CollectionItemFieldCollectionItem {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written back as its raw string, the form readString parses on read.
        writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
        // The cast is needed because the array is typed as ResponseField. It holds only while
        // indexes 2 and 5 stay forCustomType entries.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
        writer.writeString(RESPONSE_FIELDS[3], title)
        writer.writeString(RESPONSE_FIELDS[4], subtitle)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, url)
        // A null channel or linkedTitle is written as a null object.
        writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], linkedTitle?.marshaller())
      }

    companion object {
      /**
       * The !! on __typename and itemType throws if the response lacks them. The other fields stay
       * null when absent.
       */
      operator fun invoke(reader: ResponseReader) = AsSimulcastSpotCollectionItem(
              reader.readString(RESPONSE_FIELDS[0])!!,
              CollectionItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
              reader.readCustomType<String>(
                      RESPONSE_FIELDS[2] as ResponseField.CustomTypeField
              ),
              reader.readString(RESPONSE_FIELDS[3]),
              reader.readString(RESPONSE_FIELDS[4]),
              reader.readCustomType<String>(
                      RESPONSE_FIELDS[5] as ResponseField.CustomTypeField
              ),
              reader.readObject<Channel8>(RESPONSE_FIELDS[6]) { reader ->
            Channel8(reader)
          },
              reader.readObject<LinkedTitle>(RESPONSE_FIELDS[7]) { reader ->
            LinkedTitle(reader)
          }
      )

      /**
       * Each index here is the position the reader and marshaller use, so reordering or inserting
       * a field means updating every RESPONSE_FIELDS[n] reference. Only __typename and itemType
       * are marked non-optional.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("itemType", "itemType", null, false, null),
          ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forCustomType("url", "url", null, true, CustomType.URL, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("linkedTitle", "linkedTitle", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AsSimulcastSpotCollectionItem> = ResponseFieldMapper.invoke { reader ->
        AsSimulcastSpotCollectionItem(reader)
      }
    }
  }
}
