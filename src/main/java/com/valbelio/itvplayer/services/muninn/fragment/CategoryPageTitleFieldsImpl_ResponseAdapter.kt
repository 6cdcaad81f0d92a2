/*
 * Converts a category-page title between its JSON form and the CategoryPageTitleFields model,
 * along with six nested object types that each have their own Adapter object. Reading walks the
 * object's names once and matches each name against a fixed list by index. Each value is stored in
 * a local, and the model is then built, with missingField raised for any required value that never
 * arrived. The top-level reader then rewinds and passes the same object to the
 * TitleAttributionFragment adapter, whose result becomes one more constructor argument. Writing
 * emits the names in list order and appends the fragment's fields into the same open object.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.TitleType_ResponseAdapter

/**
 * The top-level adapter reaches the nested ones through obj(), which wraps each adapter with the
 * object's start and end tokens, so the nested toJson and fromJson methods only deal with the
 * names inside the object.
 */
object CategoryPageTitleFieldsImpl_ResponseAdapter {

  /**
   * Maps the top-level title object. Required fields use plain adapters and are checked after the
   * loop, while optional ones go through nullable() so that a JSON null decodes to null.
   */
  object CategoryPageTitleFields :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields> {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * are keyed on those indexes, so this list and the branches must change together. For example,
     * swapping "ccid" and "brandLegacyId" here would decode each value with the other field's
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "ccid",
        "brandLegacyId",
        "legacyId",
        "imageUrl",
        "title",
        "channel",
        "brand",
        "titleType",
        "broadcastDateTime",
        "latestAvailableVersion",
        "synopses",
        "availableNow",
        "tier",
        "timeDependentTags",
        "series"
    )

    /**
     * The reader must already be inside the object, past its start token, because obj() consumes
     * the braces. The method returns once the names run out and the fragment has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields {
      // Every local starts as null so that absence can be detected afterwards: an optional field
      // still null is passed on as null, while a required one still null triggers missingField.
      var __typename: String? = null
      var ccid: String? = null
      var brandLegacyId: String? = null
      var legacyId: String? = null
      var imageUrl: String? = null
      var title: String? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Channel? = null
      var brand: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Brand? = null
      var titleType: TitleType? = null
      var broadcastDateTime: Long? = null
      var latestAvailableVersion: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.LatestAvailableVersion? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Synopses? = null
      var availableNow: Boolean? = null
      var tier: List<String>? = null
      var timeDependentTags: List<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.TimeDependentTag>? = null
      var series: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Series? = null
      // Each pass reads one name, and an index from 0 to 15 decodes that value and stores it. If a
      // name appears twice, the later value replaces the earlier one. Any other result from
      // selectName, including the one at the end of the object, breaks out of the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ccid is required, so its scalar adapter is not wrapped in nullable(). Whatever adapter
          // is registered for CCId in customScalarAdapters decides how the JSON value becomes a
          // String.
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          2 -> brandLegacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type)
              .nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type)
              .nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // channel may be null or absent. When it is present, obj() enters the nested object and
          // the Channel adapter reads its single name field.
          6 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          // titleType is required and is decoded by TitleType_ResponseAdapter directly rather than
          // through a custom scalar lookup.
          8 -> titleType = TitleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime scalar is read through whatever adapter is registered for it, typed here
          // as producing a Long. A JSON null leaves broadcastDateTime null.
          9 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
              .nullable()
              .fromJson(reader, customScalarAdapters)
          10 -> latestAvailableVersion = LatestAvailableVersion.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // synopses must be present as an object, but both of its text fields may be null, so a
          // value of {"ninety":null,"epg":null} still passes the required check.
          11 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          // availableNow uses the non-null BooleanAdapter rather than NullableBooleanAdapter, and
          // its absence makes missingField fail below.
          12 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // tier is a required list whose elements are each read with the adapter registered for
          // Tier. An empty array gives an empty list, which passes the missing-field check because
          // only null fails it.
          13 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader,
              customScalarAdapters)
          // Each array element is a TimeDependentTag object entered through obj(). Like tier, the
          // list itself is required and may be empty.
          14 -> timeDependentTags = TimeDependentTag.obj().list().fromJson(reader,
              customScalarAdapters)
          // series is optional, so a missing name and a JSON null both leave it null.
          15 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object, so the reader starts over
      reader.rewind()
      // The fragment adapter runs its own name loop over the rewound object and reads the fields
      // it knows. Its result is not checked for null here and goes straight into the model.
      val titleAttributionFragment = TitleAttributionFragmentImpl_ResponseAdapter
          .TitleAttributionFragment.fromJson(reader, customScalarAdapters)
      // The Elvis checks run in argument order, so when several required fields are absent, the
      // first one listed is the one missingField reports. For example, a response lacking both
      // ccid and tier reports ccid.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields(
          __typename = __typename ?: missingField(reader, "__typename"),
          ccid = ccid ?: missingField(reader, "ccid"),
          brandLegacyId = brandLegacyId,
          legacyId = legacyId,
          imageUrl = imageUrl,
          title = title,
          channel = channel,
          brand = brand,
          titleType = titleType ?: missingField(reader, "titleType"),
          broadcastDateTime = broadcastDateTime,
          latestAvailableVersion = latestAvailableVersion,
          synopses = synopses ?: missingField(reader, "synopses"),
          availableNow = availableNow ?: missingField(reader, "availableNow"),
          tier = tier ?: missingField(reader, "tier"),
          timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags"),
          series = series,
          titleAttributionFragment = titleAttributionFragment
      )
    }

    /**
     * Writes only names and values, with no object start or end, so the caller must have opened
     * the object, as obj() does. Every name is written in RESPONSE_NAMES order, and null optional
     * fields are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer,
          customScalarAdapters, value.brandLegacyId)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().toJson(writer,
          customScalarAdapters, value.legacyId)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("titleType")
      TitleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.titleType)
      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.broadcastDateTime)
      writer.name("latestAvailableVersion")
      LatestAvailableVersion.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)
      writer.name("synopses")
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)
      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)
      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters,
          value.tier)
      writer.name("timeDependentTags")
      TimeDependentTag.obj().list().toJson(writer, customScalarAdapters, value.timeDependentTags)
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
      // No name is written before this call. The fragment adapter writes its own fields straight
      // into the object still open from the caller, mirroring the rewind in fromJson.
      TitleAttributionFragmentImpl_ResponseAdapter.TitleAttributionFragment.toJson(writer,
          customScalarAdapters, value.titleAttributionFragment)
    }
  }

  /**
   * Maps the latest available version object, where ccid and legacyId are required and duration is
   * optional.
   */
  object LatestAvailableVersion :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.LatestAvailableVersion> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ccid",
        "legacyId",
        "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.LatestAvailableVersion {
      var ccid: String? = null
      var legacyId: String? = null
      var duration: Long? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          // This legacyId goes through the VersionLegacyId scalar adapter, not the TitleLegacyId
          // one used at the top level. Unlike that field, it is not wrapped in nullable(), and a
          // missing value makes missingField throw.
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader,
              customScalarAdapters)
          // Like DateTime, Duration must have a registered adapter that yields a Long. A null or
          // absent value leaves duration null.
          2 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type)
              .nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.LatestAvailableVersion(
          ccid = ccid ?: missingField(reader, "ccid"),
          legacyId = legacyId ?: missingField(reader, "legacyId"),
          duration = duration
      )
    }

    /**
     * Writes the three names in list order. duration is written as JSON null when it is absent,
     * while the two ids go straight to their non-null adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.LatestAvailableVersion
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)
      writer.name("duration")
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().toJson(writer,
          customScalarAdapters, value.duration)
    }
  }

  /**
   * Reads the channel object, whose only field, name, is required.
   */
  object Channel :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Channel {
      var name: ChannelId? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is decoded by ChannelId_ResponseAdapter, so the stored value is a ChannelId
          // rather than a String.
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Channel(
          name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes the one required name through the same ChannelId adapter that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Channel
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the brand object, which carries only a required ccid decoded with the same CCId adapter
   * as the top-level ccid.
   */
  object Brand :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Brand> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Brand {
      var ccid: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Brand(
          ccid = ccid ?: missingField(reader, "ccid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Brand
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
    }
  }

  /**
   * Reads the synopses object. Neither field is required, so an empty object {} produces a
   * Synopses with both values null.
   */
  object Synopses :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Synopses> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ninety",
        "epg"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Synopses {
      var ninety: String? = null
      var epg: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Synopses(
          ninety = ninety,
          epg = epg
      )
    }

    /**
     * Both names are written on every call, with null ones as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Synopses
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Reads one element of the timeDependentTags array. Its label is required and is read with the
   * non-null StringAdapter.
   */
  object TimeDependentTag :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.TimeDependentTag> {
    val RESPONSE_NAMES: List<String> = listOf(
        "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.TimeDependentTag {
      var label: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.TimeDependentTag(
          label = label ?: missingField(reader, "label")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.TimeDependentTag
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the series object. All four fields use nullable Int or Boolean adapters, so any subset
   * of them may be absent.
   */
  object Series :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
        "seriesNumber",
        "longRunning",
        "numberOfAvailableEpisodes",
        "fullSeries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Series {
      var seriesNumber: Int? = null
      var longRunning: Boolean? = null
      var numberOfAvailableEpisodes: Int? = null
      var fullSeries: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfAvailableEpisodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField checks apply here, so an empty series object still builds a Series with
      // all four values null.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Series(
          seriesNumber = seriesNumber,
          longRunning = longRunning,
          numberOfAvailableEpisodes = numberOfAvailableEpisodes,
          fullSeries = fullSeries
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, with null ones written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields.Series
    ) {
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
      writer.name("numberOfAvailableEpisodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableEpisodes)
      writer.name("fullSeries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)
    }
  }
}
