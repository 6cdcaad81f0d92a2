package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType

class CollectionItemFields(
        val __typename: String,
        val imageUrl: String?
) : GraphqlFragment {
  data class Channel(
          val __typename: String = "Channel",
          val name: ChannelId
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The enum's rawValue is written, so it reads back through safeValueOf.
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * Each call returns a new mapper that calls invoke below.
       */
      fun Mapper(): ResponseFieldMapper<Channel> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Channel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw enum string goes through ChannelId.safeValueOf. A null name throws first.
        val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Channel(__typename, name)
      }
    }
  }

  data class Genre(
    val __typename: String = "Genre",
    val name: String
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Genre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Genre(__typename, name)
      }
    }
  }

  /**
   * Brand fields follow the order of RESPONSE_FIELDS. Only legacyId, title and imageUrl may be
   * absent.
   */
  data class Brand(
    val __typename: String = "Brand",
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre>,
    val imageUrl: String?
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Indices 1, 2 and 6 must stay forCustomType entries, or these casts throw
          // ClassCastException.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
          writer.writeString(RESPONSE_FIELDS[3], title)
          writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
            value?.forEach { it -> listItemWriter.writeString(it.rawValue) }
          }
          writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
            value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
          }
          writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
              ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID, null),
              ResponseField.forString("title", "title", null, true, null),
              ResponseField.forList("categories", "categories", null, false, null),
              ResponseField.forList("genres", "genres", null, false, null),
              ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(
                      "imageType" to "ITVX"
              ), true, CustomType.URL, null)
      )

      fun Mapper(): ResponseFieldMapper<Brand> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      /**
       * Reads follow RESPONSE_FIELDS by index, so reordering that array without updating these
       * lines reads the wrong field.
       */
      operator fun invoke(reader: ResponseReader): Brand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // ccid is declared non-null in RESPONSE_FIELDS, so a missing value fails here with a
        // NullPointerException instead of building a Brand without it.
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2]
                as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) {
                              // Each category string goes through Category.safeValueOf, and the
                              // marshaller writes rawValue back, so the two must stay in step. A
                              // null element throws, both here and in the map below.
                              it.readString()!!.let { Category.safeValueOf(it) }
                            }!!.map { it!! }
        val genres = reader.readList<Genre>(RESPONSE_FIELDS[5]) {
                        // Each genre object is parsed by Genre's own reader, so
                        // Genre.RESPONSE_FIELDS decides its fields.
                        it.readObject<Genre> { Genre(it) }
                      }!!.map { it!! }
        // This field carries the argument imageType = "ITVX", so it is read with that argument,
        // not as a plain imageUrl.
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6]
                as ResponseField.CustomTypeField)
        return Brand(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }
    }
  }
}
