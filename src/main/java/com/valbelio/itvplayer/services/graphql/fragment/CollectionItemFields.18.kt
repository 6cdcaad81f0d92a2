/*
 * Converts one programme-series item of a GraphQL response to and from typed Kotlin values for the
 * Apollo client. Each class here pairs a RESPONSE_FIELDS array of field descriptors with a
 * companion invoke and a marshaller. The invoke reads a ResponseReader into a new instance, and
 * the marshaller writes the same fields back out through a writer. The top-level class hands its
 * nested object fields to the invoke and marshaller of Synopses1, Series1, Merch, Channel1 and
 * Series3, so parsing and writing recurse down the object tree. The nested classes follow the same
 * pattern and also expose Mapper() for callers that need a ResponseFieldMapper.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

/**
 * Non-null properties match descriptors whose optional flag is false, and nullable ones match
 * true. The __typename default applies only when the class is built directly, because invoke
 * always passes the value read from the response.
 */
data class CollectionItemFields (
  val __typename: String = "ProgrammeSeries",
  val seoSlug: String?,
  val programmeId: String,
  val title: String,
  val shortSynopsis: String?,
  val longSynopses: Synopses1,
  val contentRatings: Series1,
  val yearProduced: Int?,
  val genres: Merch?,
  val episodes: Merch?,
  val channel: Channel1?,
  val series: Series3?
) : GraphqlFragment {
  /**
   * @return marshaller for the response data of this object
   */
  override fun marshaller() : ResponseFieldMarshaller {
    // Nothing is written until the returned marshaller is handed a writer. Each index picks the
    // descriptor at that position in RESPONSE_FIELDS, so the array order and these indices must
    // change together.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], seoSlug)
      writer.writeString(RESPONSE_FIELDS[2], programmeId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeString(RESPONSE_FIELDS[4], shortSynopsis)
      // longSynopses and contentRatings are non-null, so their marshallers are called directly.
      // The optional objects below use ?. and pass a null marshaller when the property is null.
      writer.writeObject(RESPONSE_FIELDS[5], longSynopses.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], contentRatings.marshaller())
      // yearProduced is Int? and goes out as null when the response had none.
      writer.writeInt(RESPONSE_FIELDS[7], yearProduced)
      writer.writeObject(RESPONSE_FIELDS[8], genres?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], episodes?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], series?.marshaller())
    }
  }

  companion object {
    /**
     * As an operator invoke on the companion, this lets callers write
     * CollectionItemFields(reader). Each !! turns a null or missing required field into a
     * NullPointerException. A response lacking __typename, programmeId, title, longSynopses or
     * contentRatings therefore fails here instead of producing a partial object.
     */
    operator fun invoke(reader: ResponseReader): CollectionItemFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val seoSlug = reader.readString(RESPONSE_FIELDS[1])
      val programmeId = reader.readString(RESPONSE_FIELDS[2])!!
      val title = reader.readString(RESPONSE_FIELDS[3])!!
      val shortSynopsis = reader.readString(RESPONSE_FIELDS[4])
      // The lambda's reader shadows the outer one and is scoped to the longSynopses object, from
      // which Synopses1 parses its own fields.
      val longSynopses = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
        Synopses1(reader)
      }!!
      val contentRatings = reader.readObject(RESPONSE_FIELDS[6]) { reader ->
        Series1(reader)
      }!!
      val yearProduced = reader.readInt(RESPONSE_FIELDS[7])
      // The optional objects from here on have no !!, so a null in the response leaves the
      // property null instead of failing.
      val genres = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
        Merch(reader)
      }
      val episodes = reader.readObject(RESPONSE_FIELDS[9]) { reader ->
        Merch(reader)
      }
      val channel = reader.readObject(RESPONSE_FIELDS[10]) { reader ->
        Channel1(reader)
      }
      val series = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
        Series3(reader)
      }
      return CollectionItemFields(
        __typename = __typename,
        seoSlug = seoSlug,
        programmeId = programmeId,
        title = title,
        shortSynopsis = shortSynopsis,
        longSynopses = longSynopses,
        contentRatings = contentRatings,
        yearProduced = yearProduced,
        genres = genres,
        episodes = episodes,
        channel = channel,
        series = series
      )
    }

    /**
     * The descriptors are listed in the order the indices above expect. Each call passes the
     * response name, the field name, no arguments, the optional flag and no conditions. Entries
     * with the flag set to false are exactly those read with !!.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("seoSlug", "seoSlug", null, true, null),
        ResponseField.forString("programmeId", "programmeId", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("shortSynopsis", "shortSynopsis", null, true, null),
        ResponseField.forObject("longSynopses", "longSynopses", null, false, null),
        ResponseField.forObject("contentRatings", "contentRatings", null, false, null),
        ResponseField.forInt("yearProduced", "yearProduced", null, true, null),
        ResponseField.forObject("genres", "genres", null, true, null),
        ResponseField.forObject("episodes", "episodes", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("series", "series", null, true, null)
    )
  }

  /**
   * Holds two nullable text fields, ninety and epg, beside the required __typename, so either may
   * be null without failing the parse.
   */
  data class Synopses4(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], ninety)
        writer.writeString(RESPONSE_FIELDS[2], epg)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("ninety", "ninety", null, true, null),
          ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Wraps invoke as a ResponseFieldMapper so Apollo can build a Synopses4 from a reader it
       * supplies.
       */
      fun Mapper(): ResponseFieldMapper<Synopses4> {
        return ResponseFieldMapper { reader ->
          Synopses4(reader)
        }
      }

      operator fun invoke(reader: ResponseReader): Synopses4 {
        return Synopses4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            ninety = reader.readString(RESPONSE_FIELDS[1]),
            epg = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * name is kept as a ChannelId rather than a string. invoke converts it on read and marshaller
   * writes back its rawValue, so a round trip goes from string to ChannelId and back to string.
   */
  data class Channel4(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The descriptor is forEnum, but the value is written as the enum's rawValue string.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel4> {
        return ResponseFieldMapper { reader ->
          Channel4(reader)
        }
      }

      /**
       * The raw name is required through !! and then passed to ChannelId.safeValueOf for
       * conversion.
       */
      operator fun invoke(reader: ResponseReader): Channel4 {
        return Channel4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!.let{ ChannelId.safeValueOf(it) }
        )
      }
    }
  }

  /**
   * All four series values are nullable, so a response missing any of them still parses. Only
   * __typename is required.
   */
  data class Series4(
    val __typename: String = "Series",
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val fullSeries: Boolean?
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Ints and booleans go through their typed write calls, matching the forInt and forBoolean
        // descriptors at the same index.
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
        writer.writeBoolean(RESPONSE_FIELDS[2], longRunning)
        writer.writeInt(RESPONSE_FIELDS[3], numberOfAvailableEpisodes)
        writer.writeBoolean(RESPONSE_FIELDS[4], fullSeries)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
          ResponseField.forBoolean("longRunning", "longRunning", null, true, null),
          ResponseField.forInt("numberOfAvailableEpisodes", "numberOfAvailableEpisodes", null,
              true, null),
          ResponseField.forBoolean("fullSeries", "fullSeries", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Series4> {
        return ResponseFieldMapper { reader ->
          Series4(reader)
        }
      }

      /**
       * Nullable ints and booleans come back as null when absent, and only the __typename read can
       * throw.
       */
      operator fun invoke(reader: ResponseReader): Series4 {
        return Series4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            seriesNumber = reader.readInt(RESPONSE_FIELDS[1]),
            longRunning = reader.readBoolean(RESPONSE_FIELDS[2]),
            numberOfAvailableEpisodes = reader.readInt(RESPONSE_FIELDS[3]),
            fullSeries = reader.readBoolean(RESPONSE_FIELDS[4])
        )
      }
    }
  }

  /**
   * Has the same shape and conversion as Channel4: a required __typename and a ChannelId name,
   * read through safeValueOf and written as rawValue.
   */
  data class Channel5(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel5> {
        return ResponseFieldMapper { reader ->
          Channel5(reader)
        }
      }

      /**
       * Throws a NullPointerException if either __typename or name is null in the response.
       */
      operator fun invoke(reader: ResponseReader): Channel5 {
        return Channel5(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!.let{ ChannelId.safeValueOf(it) }
        )
      }
    }
  }

}
