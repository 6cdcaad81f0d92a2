package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
  /**
   * The Typename of this fragment
   */
  public val __typename: String,
  public val imageUrl: String?
) : GraphqlFragment {
  /**
   * The default "Brand" applies only to direct construction. Instances built by invoke take the
   * value read from the response.
   */
  public data class Brand2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre3>,
    public val imageUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Brand2.__typename)
      // Entries 1, 2 and 6 are built with forCustomType, so these casts hold. Rebuilding one with
      // forString would make the cast throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand2.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand2.legacyId)
      writer.writeString(RESPONSE_FIELDS[3], this@Brand2.title)
      // Categories are written as their rawValue strings, mirroring the string read through
      // Category.safeValueOf in invoke.
      writer.writeList(RESPONSE_FIELDS[4], this@Brand2.categories) { value, listItemWriter ->
        value?.forEach { category -> listItemWriter.writeString(category.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], this@Brand2.genres) { value, listItemWriter ->
        value?.forEach { genre -> listItemWriter.writeObject(genre.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand2.imageUrl)
    }

    public companion object {
      /**
       * Marshaller and invoke address these entries by index, so reordering or inserting an entry
       * breaks both sides. The imageUrl entry carries the argument imageType = "ITVX", which is
       * part of that field's request.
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
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true,
            CustomType.URL, null)
      )

      public operator fun invoke(reader: ResponseReader): Brand2  {
        // __typename and ccid are declared non-nullable, so !! throws when the response lacks
        // them. legacyId, title and imageUrl may stay null.
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid  = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId  = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title  = reader.readString(RESPONSE_FIELDS[3])
        // The first !! throws if the categories list is absent. The per-item !! makes the
        // resulting List<Category> hold no nulls, so one null element fails the whole read.
        val categories  = reader.readList<Category>(RESPONSE_FIELDS[4]) { listItemReader ->
          Category.safeValueOf(listItemReader.readString())
        }!!.map{ it!! }
        // Each genre object is parsed by Genre3's reader. As with categories, a missing list or
        // null item throws.
        val genres  = reader.readList<Genre3>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Genre3> { objectReader ->
            Genre3(objectReader)
          }
        }!!.map{ it!! }
        val imageUrl  = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        return Brand2(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          title = title,
          categories = categories,
          genres = genres,
          imageUrl = imageUrl
        )
      }

      /**
       * Wraps invoke so a reader supplied by Apollo yields a Brand2.
       */
      public fun Mapper(): ResponseFieldMapper<Brand2> = ResponseFieldMapper.invoke { Brand2(it) }
    }
  }

  public data class Synopses2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "Synopses",
    public val ninety: String?,
    public val epg: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses2.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses2.epg)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Only __typename is required. ninety and epg pass through as null when absent.
       */
      public operator fun invoke(reader: ResponseReader): Synopses2  {
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety  = reader.readString(RESPONSE_FIELDS[1])
        val epg  = reader.readString(RESPONSE_FIELDS[2])
        return Synopses2(
          __typename = __typename,
          ninety = ninety,
          epg = epg
        )
      }

      public fun Mapper(): ResponseFieldMapper<Synopses2> = ResponseFieldMapper.invoke { Synopses2(it) }
    }
  }

  public data class MerchandisingTag2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag2.id)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): MerchandisingTag2  {
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        // Both fields are non-nullable, so a response missing id fails here with a
        // NullPointerException.
        val id  = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag2(
          __typename = __typename,
          id = id
        )
      }

      public fun Mapper(): ResponseFieldMapper<MerchandisingTag2> =
          ResponseFieldMapper.invoke { MerchandisingTag2(it) }
    }
  }
}
