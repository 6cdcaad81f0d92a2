package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Nested types each carry their response field list, a marshaller, and a mapper that reads them back.
 */
public data class CollectionItemFields(
  public val __typename: String,
  public val imageUrl: String?
) : GraphqlFragment {
  public data class Channel7(
    public val __typename: String = "Channel",
    public val name: ChannelId
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its raw string, which is the form invoke reads back.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    public companion object {
      /**
       * The indices used in marshaller and invoke refer to positions in this array, so its order
       * is fixed.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Channel7 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // If name is absent, this throws before safeValueOf runs.
        val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        // __typename comes from the response and must be present. The constructor default is only
        // used when building by hand.
        return Channel7(
          __typename = __typename!!,
          name = name
        )
      }

      public fun Mapper(): ResponseFieldMapper<Channel7> = ResponseFieldMapper { reader ->
        Channel7(reader)
      }
    }
  }

  public data class Genre7(
    public val __typename: String = "Genre",
    public val name: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Genre7 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Genre7(
          __typename = __typename!!,
          name = name!!
        )
      }

      public fun Mapper(): ResponseFieldMapper<Genre7> = ResponseFieldMapper { reader ->
        Genre7(reader)
      }
    }
  }

  public data class Brand4(
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre7>,
    public val imageUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      // Each genre is written with its own marshaller, which mirrors the reader above.
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
    }

    public companion object {
      /**
       * marshaller and invoke look fields up by position, so entries 1, 2 and 6 must stay
       * forCustomType entries for the casts to hold. Changing the order breaks both directions.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl",
            mapOf("imageType" to "ITVX"), true, CustomType.URL, null)
      )

      public operator fun invoke(reader: ResponseReader): Brand4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // Both the list and every entry must be present. A null list or a null element throws
        // NullPointerException rather than giving an empty or shorter list. Each string is turned
        // into a Category through safeValueOf.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) { reader -> reader.readString()!!.let {
            Category.safeValueOf(it) } }!!.map { it!! }
        // Each genre is read with Genre7's own reader, so its field order applies here as well.
        val genres = reader.readList<Genre7>(RESPONSE_FIELDS[5]) { reader -> reader.readObject<Genre7> {
            Genre7(it) } }!!.map { it!! }
        // legacyId, title and imageUrl are declared nullable, so a missing value passes through as
        // null.
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return Brand4(
          __typename = __typename!!,
          ccid = ccid!!,
          legacyId = legacyId,
          title = title,
          categories = categories,
          genres = genres,
          imageUrl = imageUrl
        )
      }

      public fun Mapper(): ResponseFieldMapper<Brand4> = ResponseFieldMapper { reader ->
        Brand4(reader)
      }
    }
  }

  public companion object {
    /**
     * imageUrl is requested with the imageType argument, the same argument Brand4 uses for its
     * imageUrl.
     */
    @JvmField
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(
          "imageType" to "ITVX"), true, CustomType.URL, null)
    )
  }
}
