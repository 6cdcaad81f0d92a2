package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {

  /**
   * The "Brand" default applies only when building Brand1 directly. invoke always passes the
   * __typename read from the response.
   */
  data class Brand1(
    val __typename: String = "Brand",
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre1>,
    val imageUrl: String?
  ) {
    /**
     * Categories are written as their rawValue strings, which invoke reads back through
     * Category.safeValueOf.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Brand1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand1.ccid)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand1.legacyId)
        writer.writeString(RESPONSE_FIELDS[3], this@Brand1.title)
        writer.writeList(RESPONSE_FIELDS[4], this@Brand1.categories) { values, listItemWriter ->
          values?.forEach { category ->
            listItemWriter.writeString(category.rawValue)
          }
        }
        writer.writeList(RESPONSE_FIELDS[5], this@Brand1.genres) { values, listItemWriter ->
          values?.forEach { genre ->
            listItemWriter.writeObject(genre.marshaller())
          }
        }
        // This uses the same field definition that carries the imageType = "ITVX" argument.
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand1.imageUrl)
      }
    }

    companion object {
      /**
       * Entry order is shared with marshaller() and invoke(). Reordering or inserting an entry
       * shifts every RESPONSE_FIELDS[n] lookup, including the CustomTypeField casts at indices 1,
       * 2 and 6.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
          CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true,
          CustomType.URL, null))

      /**
       * Fields are read in RESPONSE_FIELDS order. If __typename, ccid, categories or genres comes
       * back null, the !! throws NullPointerException and no Brand1 is built.
       */
      operator fun invoke(reader: ResponseReader): Brand1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // A null element in either list also throws via it!!, so one null category or genre
        // rejects the whole brand.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) { listItemReader ->
          Category.safeValueOf(listItemReader.readString())
        }!!.map { it!! }
        val genres = reader.readList<Genre1>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Genre1> { genreReader ->
            Genre1(genreReader)
          }
        }!!.map { it!! }
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return Brand1(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }

      /**
       * This wraps invoke so the object can be read wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Brand1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Synopses1(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Synopses1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Synopses1.ninety)
        writer.writeString(RESPONSE_FIELDS[2], this@Synopses1.epg)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null))

      /**
       * Only __typename is required here. ninety and epg stay null when absent.
       */
      operator fun invoke(reader: ResponseReader): Synopses1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety = reader.readString(RESPONSE_FIELDS[1])
        val epg = reader.readString(RESPONSE_FIELDS[2])
        return Synopses1(__typename, ninety, epg)
      }

      fun Mapper(): ResponseFieldMapper<Synopses1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class MerchandisingTag1(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag1.id)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null))

      /**
       * Both fields are non-null in RESPONSE_FIELDS, so a missing id throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): MerchandisingTag1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag1(__typename, id)
      }

      fun Mapper(): ResponseFieldMapper<MerchandisingTag1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
}
