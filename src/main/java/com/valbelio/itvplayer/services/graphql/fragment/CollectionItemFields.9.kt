/*
 * Converts one collection item of a GraphQL response between Apollo's reader and writer APIs and
 * typed Kotlin data classes. Each nested class has a RESPONSE_FIELDS array, an invoke that builds
 * the class from a ResponseReader, and a marshaller that writes it back. Both the read and write
 * sides look fields up by their index in that array, so the order of entries, reads and writes has
 * to stay aligned. The outer fragment holds a __typename and a TitleItemTitle, and hands writing
 * of the title to whichever implementation it holds. AsFilm implements the title for films, while
 * Channel2 and Genre3 each carry only a typename and a name.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * The fragment writes its own __typename first. It then lets titleItemTitle write its fields to
 * the same writer, so the title's fields sit flat beside the typename rather than under a nested
 * key.
 */
data class CollectionItemFields(
  val __typename: String = "Title",
  val titleItemTitle: TitleItemTitle
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The title's marshaller also writes a __typename, from its own array, to this same writer.
      titleItemTitle.marshaller().marshal(writer)
    }
  }

  /**
   * Any title variant only has to provide a marshaller here; reading is done by each implementor's
   * companion invoke.
   */
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Non-null constructor parameters match entries marked optional=false in RESPONSE_FIELDS, and
   * nullable parameters with null defaults match optional=true. A change to one side needs the
   * matching change on the other.
   */
  data class AsFilm(
    val __typename: String = "Film",
    val encodedTitle: String,
    val encodedEpisode: String? = null,
    val encodedSeries: String? = null,
    val type: TitleType,
    val title: String? = null,
    val copyrightDetails: String? = null,
    val duration: Long? = null,
    val available: Boolean,
    val channel: Channel1? = null,
    val brand: Brand1? = null,
    val synopses: Synopses1,
    val merchandisingTags: List<MerchandisingTag1>,
    val latestAvailableVersion: LatestAvailableVersion1? = null,
    val tier: List<String>,
    val series: Series1? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val categories: List<Category>,
    val productionYear: Int? = null,
    val genres: List<Genre2>
  ) : TitleItemTitle {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // writeCustomType needs the CustomTypeField subtype, and the cast holds only while the
        // entry at that index is built with forCustomType. The same applies to indices 2, 3, 6, 7,
        // 16 and 17.
        writer.writeCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, encodedTitle)
        writer.writeCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, encodedEpisode)
        writer.writeCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, encodedSeries)
        // The field is declared with forEnum but written as its rawValue string, the reverse of
        // invoke, which reads a string and converts it with TitleType.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], title)
        writer.writeCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, copyrightDetails)
        writer.writeCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, duration)
        writer.writeBoolean(RESPONSE_FIELDS[8], available)
        // An absent optional object passes a null marshaller, so the field is written as null. The
        // required synopses below always has a marshaller.
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        // The lambda gets the list back as a nullable parameter, and each tag is written as an
        // object through its own marshaller in list order.
        writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { mt, listItemWriter ->
          mt?.forEach { mt ->
            listItemWriter.writeObject(mt.marshaller())
          }
        }
        writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
        writer.writeList(RESPONSE_FIELDS[14], tier) { at, listItemWriter ->
          at?.forEach { at ->
            listItemWriter.writeString(at)
          }
        }
        writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
        writer.writeCustomType(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, startDate)
        writer.writeCustomType(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, endDate)
        // Categories are written as their raw enum strings, the reverse of the
        // Category.safeValueOf conversion in invoke.
        writer.writeList(RESPONSE_FIELDS[18], categories) { c, listItemWriter ->
          c?.forEach { c ->
            listItemWriter.writeString(c.rawValue)
          }
        }
        // A null productionYear is written as null, since the field is optional.
        writer.writeInt(RESPONSE_FIELDS[19], productionYear)
        writer.writeList(RESPONSE_FIELDS[20], genres) { g, listItemWriter ->
          g?.forEach { g ->
            listItemWriter.writeObject(g.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Entries follow the shape response name, field name, arguments (null here), optional flag,
       * and then the scalar type for custom fields and conditions. Inserting or removing an entry
       * shifts every later index used in both marshaller and invoke.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("encodedTitle", "encodedTitle", null, false,
            com.valbelio.itvplayer.services.graphql.type.CustomType.ENCODEDTITLE, emptyList()),
        ResponseField.forCustomType("encodedEpisode", "encodedEpisode", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.ENCODEDEPISODE, emptyList()),
        ResponseField.forCustomType("encodedSeries", "encodedSeries", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.ENCODEDSERIES, emptyList()),
        ResponseField.forEnum("type", "type", null, false, emptyList()),
        ResponseField.forString("title", "title", null, true, emptyList()),
        ResponseField.forCustomType("copyrightDetails", "copyrightDetails", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.STRING, emptyList()),
        ResponseField.forCustomType("duration", "duration", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.LONG, emptyList()),
        ResponseField.forBoolean("available", "available", null, false, emptyList()),
        ResponseField.forObject("channel", "channel", null, true, emptyList()),
        ResponseField.forObject("brand", "brand", null, true, emptyList()),
        ResponseField.forObject("synopses", "synopses", null, false, emptyList()),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false,
            emptyList()),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            emptyList()),
        ResponseField.forList("tier", "tier", null, false, emptyList()),
        ResponseField.forObject("series", "series", null, true, emptyList()),
        ResponseField.forCustomType("startDate", "startDate", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.DATE, emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true,
            com.valbelio.itvplayer.services.graphql.type.CustomType.DATE, emptyList()),
        ResponseField.forList("categories", "categories", null, false, emptyList()),
        ResponseField.forInt("productionYear", "productionYear", null, true, emptyList()),
        ResponseField.forList("genres", "genres", null, false, emptyList())
      )

      /**
       * Wraps invoke so that AsFilm can be read wherever Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AsFilm> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads fields in array order, then applies !! to every required value when building the
       * result. A response that lacks a required field, or has null there, therefore throws
       * instead of producing a partly filled AsFilm.
       */
      operator fun invoke(reader: ResponseReader): AsFilm {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val encodedTitle =
            reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val encodedEpisode =
            reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val encodedSeries =
            reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // The enum arrives as a raw string and is only converted when the result is built.
        val type = reader.readString(RESPONSE_FIELDS[4])
        val title = reader.readString(RESPONSE_FIELDS[5])
        val copyrightDetails =
            reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val duration =
            reader.readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val available = reader.readBoolean(RESPONSE_FIELDS[8])
        // The lambda turns the nested reader into the child type. An optional object such as
        // channel may come back null and is kept as null.
        val channel = reader.readObject<Channel1>(RESPONSE_FIELDS[9]) {
          Channel1(it)
        }
        val brand = reader.readObject<Brand1>(RESPONSE_FIELDS[10]) {
          Brand1(it)
        }
        // synopses is required, but its null check happens only at construction.
        val synopses = reader.readObject<Synopses1>(RESPONSE_FIELDS[11]) {
          Synopses1(it)
        }
        // Lists and each of their elements are required
        val merchandisingTags = reader.readList<MerchandisingTag1>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag1> {
            MerchandisingTag1(it)
          }
        }!!.map { it!! }

        val latestAvailableVersion = reader.readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[13]) {
          LatestAvailableVersion1(it)
        }
        // Tier strings are read one by one. For example, two strings give a two-element
        // List<String>, and a null list or null entry fails at !!.
        val tier = reader.readList<String>(RESPONSE_FIELDS[14]) { listItemReader ->
          listItemReader.readString()
        }!!.map { it!! }

        val series = reader.readObject<Series1>(RESPONSE_FIELDS[15]) {
          Series1(it)
        }
        val startDate =
            reader.readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val endDate =
            reader.readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        // Each string goes through Category.safeValueOf, and the element-level !! is applied to
        // whatever that call returns.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[18]) { listItemReader ->
          Category.safeValueOf(listItemReader.readString())
        }!!.map { it!! }

        // readInt's result is kept as is, including null, because productionYear is optional.
        val productionYear = reader.readInt(RESPONSE_FIELDS[19])
        val genres = reader.readList<Genre2>(RESPONSE_FIELDS[20]) { listItemReader ->
          listItemReader.readObject<Genre2> {
            Genre2(it)
          }
        }!!.map { it!! }

        // Required scalars are unwrapped here. type is unwrapped before it is converted to
        // TitleType, so a null type throws rather than reaching safeValueOf.
        return AsFilm(
            __typename = __typename!!,
            encodedTitle = encodedTitle!!,
            encodedEpisode = encodedEpisode,
            encodedSeries = encodedSeries,
            type = TitleType.safeValueOf(type!!),
            title = title,
            copyrightDetails = copyrightDetails,
            duration = duration,
            available = available!!,
            channel = channel,
            brand = brand,
            synopses = synopses!!,
            merchandisingTags = merchandisingTags,
            latestAvailableVersion = latestAvailableVersion,
            tier = tier,
            series = series,
            startDate = startDate,
            endDate = endDate,
            categories = categories,
            productionYear = productionYear,
            genres = genres
        )
      }
    }
  }

  /**
   * The channel name is a ChannelId enum that travels as its raw string, is written via rawValue
   * and is read back through ChannelId.safeValueOf.
   */
  data class Channel2(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel2> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Both fields are required, so a null typename or name throws at !!.
       */
      operator fun invoke(reader: ResponseReader): Channel2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Channel2(
            __typename = __typename!!,
            name = ChannelId.safeValueOf(name!!)
        )
      }
    }
  }

  /**
   * Uses the same two-field layout as Channel2, but the name is a plain string, so neither
   * direction needs an enum conversion.
   */
  data class Genre3(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre3> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * A null typename or name throws at !! because both entries are declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Genre3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Genre3(
            __typename = __typename!!,
            name = name!!
        )
      }
    }
  }

  companion object {
    /**
     * The fragment's own list holds only __typename, which the outer marshaller writes first; the
     * title's fields come from its own class's array.
     */
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null)
    )
  }

}
