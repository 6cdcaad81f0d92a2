package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
  public val __typename: String,
  public val imageUrl: String?
) : GraphqlFragment {
  /**
   * Writes fields in RESPONSE_FIELDS order, so the output can be read back by invoke.
   */
  public override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CollectionItemFields.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@CollectionItemFields.imageUrl)
    }
  }

  public companion object {
    /**
     * Marshaller and invoke address these entries by index, so reordering, inserting or removing
     * an entry means updating every index in this class. Entries cast to CustomTypeField must stay
     * forCustomType, or the cast throws ClassCastException.
     */
    @JvmField
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
            "__typename", null, false, null), ResponseField.forCustomType("imageUrl", "imageUrl",
            null, false, CustomType.URL, null))

    public operator fun invoke(reader: ResponseReader): CollectionItemFields = reader.run {
      // A missing __typename throws NullPointerException here rather than producing a partial
      // object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val imageUrl = readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)
      CollectionItemFields(__typename, imageUrl)
    }

    /**
     * Mapper only wraps invoke. Each call returns a new mapper, and all parsing rules live in
     * invoke.
     */
    @JvmStatic
    public fun Mapper(): ResponseFieldMapper<CollectionItemFields> = ResponseFieldMapper { reader ->
        CollectionItemFields.invoke(reader)
    }
  }

  /**
   * The __typename default only applies to direct construction. invoke always passes the value
   * read from the response.
   */
  public data class MerchandisingTag3(
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag3.id)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("id", "id", null, false,
              null))

      public operator fun invoke(reader: ResponseReader): MerchandisingTag3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        MerchandisingTag3(__typename, id)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<MerchandisingTag3> = ResponseFieldMapper { reader ->
          MerchandisingTag3.invoke(reader)
      }
    }
  }

  public data class Synopses3(
    public val __typename: String = "Synopses",
    public val ninety: String?,
    public val epg: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses3.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses3.epg)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("ninety", "ninety", null,
              true, null), ResponseField.forString("epg", "epg", null, true, null))

      /**
       * ninety and epg are nullable in the schema, so they are read without !! and may be null.
       */
      public operator fun invoke(reader: ResponseReader): Synopses3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ninety = readString(RESPONSE_FIELDS[1])
        val epg = readString(RESPONSE_FIELDS[2])
        Synopses3(__typename, ninety, epg)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<Synopses3> = ResponseFieldMapper { reader ->
          Synopses3.invoke(reader)
      }
    }
  }

  public data class Brand3(
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre5>,
    public val imageUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Brand3.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand3.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand3.legacyId)
      writer.writeString(RESPONSE_FIELDS[3], this@Brand3.title)
      // Categories are written as their rawValue strings, the same form safeValueOf reads back.
      writer.writeList(RESPONSE_FIELDS[4], this@Brand3.categories) { value, listItemWriter ->
        value?.forEach { category -> listItemWriter.writeString(category.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], this@Brand3.genres) { value, listItemWriter ->
        value?.forEach { genre -> listItemWriter.writeObject(genre.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand3.imageUrl)
    }

    public companion object {
      /**
       * The imageUrl entry carries an imageType argument, so it is a different field from
       * CollectionItemFields.imageUrl, which has no arguments.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forCustomType("ccid", "ccid", null,
              false, CustomType.CCID, null), ResponseField.forCustomType("legacyId", "legacyId",
              null, true, CustomType.BRANDLEGACYID, null), ResponseField.forString("title", "title",
              null, true, null), ResponseField.forList("categories", "categories", null, false,
              null), ResponseField.forList("genres", "genres", null, false, null),
              ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>("imageType" to
              "ITVX"), true, CustomType.URL, null))

      public operator fun invoke(reader: ResponseReader): Brand3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // ccid is non-nullable in the schema, while legacyId and title may be null.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title = readString(RESPONSE_FIELDS[3])
        // Each category string goes through Category.safeValueOf. The list itself and every
        // element must be non-null, or the !! calls throw NullPointerException.
        val categories = readList<Category>(RESPONSE_FIELDS[4]) { reader ->
          Category.safeValueOf(reader.readString())
        }!!.map { it!! }
        // Each genre is an object read through Genre5(reader). A null list or a null element
        // throws, as with categories.
        val genres = readList<Genre5>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Genre5> { reader ->
            Genre5(reader)
          }
        }!!.map { it!! }
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        Brand3(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<Brand3> = ResponseFieldMapper { reader ->
          Brand3.invoke(reader)
      }
    }
  }
}
