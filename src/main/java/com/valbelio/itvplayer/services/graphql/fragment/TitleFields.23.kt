/*
 * Converts a GraphQL title fragment between Apollo response readers and writers. TitleFields
 * carries the shared typename, ccid and title. The nested AsFilm, Synopses6 and
 * LatestAvailableEpisode3 classes each pair a companion RESPONSE_FIELDS array with an
 * invoke(reader) that builds the object and a marshaller() that writes it back. Both directions
 * look up fields by array index, so each index used in invoke and marshaller must match that
 * array's order. AsFilm also reads its FilmInfo fragment through Fragments, which shares the
 * reader passed to AsFilm.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Top-level fragment value. Its companion RESPONSE_FIELDS orders the fields as typename, title,
 * ccid, which differs from the order of the constructor parameters here.
 */
data class TitleFields(
  val __typename: String,
  /**
   * The ccid
   */
  val ccid: String,
  /**
   * The title
   */
  val title: String?
) : GraphqlFragment {
  /**
   * AsFilm implements this, so a caller holding the interface can still obtain a writer for the
   * concrete variant.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Writes each value under the field at its array index: title at 1 and ccid at 2.
   * RESPONSE_FIELDS is typed as plain ResponseField, so ccid's entry must be cast to
   * CustomTypeField before writeCustom.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
  }

  /**
   * Film variant of the title. __typename defaults to "Film", and every other field maps by
   * position to an entry in the companion RESPONSE_FIELDS.
   */
  data class AsFilm(
    val __typename: String = "Film",
    /**
     * The type of title this is
     */
    val titleType: TitleType,
    /**
     * The ccid
     */
    val ccid: String,
    /**
     * The slug
     */
    val slug: String?,
    /**
     * The ppid
     */
    val ppid: String?,
    /**
     * The title
     */
    val title: String?,
    /**
     * The brand this title belongs to
     */
    val brand: Brand2?,
    /**
     * Merchandising tags within this title
     */
    val merchandisingTags: List<MerchandisingTag2>,
    /**
     * The next available title
     */
    val nextAvailableTitle: NextAvailableTitle2?,
    /**
     * The channel this title belongs to
     */
    val channel: Channel5?,
    /**
     * The publish date for this title
     */
    val publishDate: Long?,
    /**
     * Synopsis for the title
     */
    val synopses: Synopses5,
    /**
     * The end date for this title
     */
    val availableUpTo: String?,
    /**
     * Whether this title is available in Cloud Vod
     */
    val isCloudVodAvailable: Boolean,
    /**
     * The latest available version of the title
     */
    val latestAvailableVersion: LatestAvailableVersion5?,
    val masterbrand1ccid: String?,
    val masterbrand2ccid: String?,
    val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Holds the FilmInfo fragment that is read alongside the Film fields. filmInfo is nullable, so
     * a response without that fragment still builds.
     */
    data class Fragments(
      val filmInfo: FilmInfo?
    ) {
      /**
       * When filmInfo is null, this passes a null marshaller to writeFragment instead of failing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(filmInfo?.marshaller())
      }

      companion object {
        /**
         * The one fragment entry carries a type condition on __typename listing Episode, Special
         * and Film.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Episode",
            "Special", "Film")))))

        /**
         * Wraps invoke as a ResponseFieldMapper, for callers that expect the mapper form.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The lambda's reader parameter shadows the outer reader, so FilmInfo is built from the
          // reader that readFragment supplies.
          val filmInfo = reader.readFragment<FilmInfo>(RESPONSE_FIELDS[0]) { reader ->
            FilmInfo(
              reader = reader
            )
          }
          return Fragments(
            filmInfo = filmInfo
          )
        }
      }
    }

    /**
     * Writes the 17 indexed fields in array order, then the fragment. Nullable nested objects hand
     * writeObject a null marshaller, while synopses is non-null and is marshalled directly.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, slug)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, ppid)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
      // The outer list is written as given, and each tag is written as an object through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, publishDate)
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, availableUpTo)
      writer.writeBoolean(RESPONSE_FIELDS[13], isCloudVodAvailable)
      writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, masterbrand1ccid)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, masterbrand2ccid)
      writer.writeFragment(fragments.marshaller())
    }

    companion object {
      /**
       * The fourth argument of each entry is the nullable flag, and it matches the Kotlin types:
       * typename, titleType, ccid, merchandisingTags, synopses and isCloudVodAvailable are false.
       * merchandisingTags is requested with a tagNames argument. publishDate and availableUpTo
       * both use TIMESTAMP, and ccid plus both masterbrand ids use CCID.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("titleType", "titleType", null,
          false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("slug", "slug", null, true, CustomType.SLUG, null),
          ResponseField.forCustomType("ppid", "ppid", null, true, CustomType.PPID, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forObject("brand", "brand", null, true, null),
          ResponseField.forList("merchandisingTags", "merchandisingTags", mapOf<String, Any?>(
          "tagNames" to "<drama, comedy>"), false, null), ResponseField.forObject("nextAvailableTitle",
          "nextAvailableTitle", null, true, null), ResponseField.forObject("channel", "channel", null,
          true, null), ResponseField.forCustomType("publishDate", "publishDate", null, true,
          CustomType.TIMESTAMP, null), ResponseField.forObject("synopses", "synopses", null, false,
          null), ResponseField.forCustomType("availableUpTo", "availableUpTo", null, true,
          CustomType.TIMESTAMP, null), ResponseField.forBoolean("isCloudVodAvailable",
          "isCloudVodAvailable", null, false, null), ResponseField.forObject("latestAvailableVersion",
          "latestAvailableVersion", null, true, null), ResponseField.forCustomType("masterbrand1ccid",
          "masterbrand1ccid", null, true, CustomType.CCID, null), ResponseField.forCustomType("masterbrand2ccid",
          "masterbrand2ccid", null, true, CustomType.CCID, null))

      fun Mapper(): ResponseFieldMapper<AsFilm> = ResponseFieldMapper.invoke { AsFilm(it) }

      /**
       * Builds each nested object first, through that class's reader-taking constructor, then
       * reads the scalar fields inline while constructing AsFilm. Every !! here marks a non-null
       * field, and it throws if the response gives null for it.
       */
      operator fun invoke(reader: ResponseReader): AsFilm {
        val brand = reader.readObject<Brand2>(RESPONSE_FIELDS[6]) { reader ->
          Brand2(
            reader = reader
          )
        }
        // Two !! checks: the first throws on a null list, and map { it!! } throws on any null
        // element. An empty list passes through as empty.
        val merchandisingTags = reader.readList<MerchandisingTag2>(RESPONSE_FIELDS[7]) {
            listItemReader -> listItemReader.readObject<MerchandisingTag2> { reader ->
          MerchandisingTag2(
            reader = reader
          )
        } }!!.map { it!! }
        val nextAvailableTitle = reader.readObject<NextAvailableTitle2>(RESPONSE_FIELDS[8]) { reader ->
          NextAvailableTitle2(
            reader = reader
          )
        }
        val channel = reader.readObject<Channel5>(RESPONSE_FIELDS[9]) { reader ->
          Channel5(
            reader = reader
          )
        }
        // synopses is declared non-nullable, so a missing object fails here rather than later.
        val synopses = reader.readObject<Synopses5>(RESPONSE_FIELDS[11]) { reader ->
          Synopses5(
            reader = reader
          )
        }!!
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion5>(RESPONSE_FIELDS[14])
            { reader ->
          LatestAvailableVersion5(
            reader = reader
          )
        }
        // publishDate is read as a Long. availableUpTo is read as Any and turned into a String
        // with toString, so the property is a string whatever type the TIMESTAMP adapter returns,
        // and null stays null. fragments is read from the same reader as the fields above it.
        return AsFilm(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          titleType = TitleType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          slug = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          ppid = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
          title = reader.readString(RESPONSE_FIELDS[5]),
          brand = brand,
          merchandisingTags = merchandisingTags,
          nextAvailableTitle = nextAvailableTitle,
          channel = channel,
          publishDate = reader.readCustomType<Long>(RESPONSE_FIELDS[10] as
              ResponseField.CustomTypeField),
          synopses = synopses,
          availableUpTo = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField)?.toString(),
          isCloudVodAvailable = reader.readBoolean(RESPONSE_FIELDS[13])!!,
          latestAvailableVersion = latestAvailableVersion,
          masterbrand1ccid = reader.readCustomType<String>(RESPONSE_FIELDS[15] as
              ResponseField.CustomTypeField),
          masterbrand2ccid = reader.readCustomType<String>(RESPONSE_FIELDS[16] as
              ResponseField.CustomTypeField),
          fragments = Fragments(reader)
        )
      }
    }
  }

  /**
   * Synopsis holder with a non-null typename defaulting to "Synopses" and a nullable ninety text.
   */
  data class Synopses6(
    val __typename: String = "Synopses",
    val ninety: String?
  ) {
    /**
     * Writes the two fields in array order, typename then ninety.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], ninety)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("ninety", "ninety", null,
          true, null))

      fun Mapper(): ResponseFieldMapper<Synopses6> = ResponseFieldMapper.invoke { Synopses6(it) }

      /**
       * Throws on a null __typename, while ninety may be null.
       */
      operator fun invoke(reader: ResponseReader): Synopses6 {
        return Synopses6(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ninety = reader.readString(RESPONSE_FIELDS[1])
        )
      }
    }
  }

  /**
   * Episode reference with a required ccid and an optional title. Unlike the top level, its array
   * order is typename, ccid, title.
   */
  data class LatestAvailableEpisode3(
    val __typename: String = "Episode",
    /**
     * The ccid
     */
    val ccid: String,
    /**
     * The title
     */
    val title: String?
  ) {
    /**
     * Indices follow this class's own array, so ccid is at 1 here, not at 2 as in TitleFields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeString(RESPONSE_FIELDS[2], title)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("ccid", "ccid", null, false,
          CustomType.CCID, null), ResponseField.forString("title", "title", null, true, null))

      fun Mapper(): ResponseFieldMapper<LatestAvailableEpisode3> =
          ResponseFieldMapper.invoke { LatestAvailableEpisode3(it) }

      /**
       * A null typename or ccid throws through !!, and a null title is kept.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableEpisode3 {
        return LatestAvailableEpisode3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          title = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  companion object {
    /**
     * Order is typename, title, ccid, and the marshaller and invoke of TitleFields both rely on
     * these positions.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forString("title", "title", null, true,
        null), ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null))

    /**
     * Reads ccid from index 2 and title from index 1, in the argument order of the constructor
     * rather than the array order. __typename and ccid are required and throw when null.
     */
    operator fun invoke(reader: ResponseReader): TitleFields {
      return TitleFields(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        title = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }
}
