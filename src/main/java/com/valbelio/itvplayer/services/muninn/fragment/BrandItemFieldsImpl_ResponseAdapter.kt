/*
 * Converts the BrandItemFields fragment model and each of its nested types to and from GraphQL
 * response JSON, using Apollo's JsonReader and JsonWriter. Each nested object is a stateless
 * Adapter for one model class. Its fromJson matches keys against RESPONSE_NAMES with selectName,
 * sends each value to a built-in, custom-scalar or sibling adapter, and then checks that required
 * fields were filled. Its toJson writes every key back in that same order. Custom scalars are
 * looked up in the CustomScalarAdapters passed down each call, so one registry serves the whole
 * tree.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Holds one adapter object per model class of the fragment. Each adapter converts only its own
 * level and hands child objects to a sibling through obj().
 */
public object BrandItemFieldsImpl_ResponseAdapter {
  /**
   * The root adapter is not wrapped in obj() here. Its fromJson therefore expects the reader to be
   * inside the object already, and its toJson writes field names and values without the
   * surrounding braces.
   */
  public object BrandItemFields :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on those
     * indices. Inserting or reordering a name shifts every branch after it. toJson repeats this
     * order by hand.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "title", "categories",
        "imageUrl", "strapline", "synopses", "channel", "series", "latestAvailableTitle", "tier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields {
      // Every field starts as null, so after the loop a null means the key never appeared or, for
      // nullable adapters, arrived as JSON null. Only the required fields are checked afterwards.
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var categories: List<Category>? = null
      var imageUrl: String? = null
      var strapline: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel? = null
      var series: List<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Series>? =
          null
      var latestAvailableTitle:
          com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableTitle? =
          null
      var tier: List<String>? = null

      // Reads keys until selectName gives an index outside 0..10, which hits else and breaks. If a
      // key appears twice, the later value overwrites the earlier one, because each branch only
      // assigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // CCId is a custom scalar, so its adapter is fetched from customScalarAdapters on every
          // read. Unlike legacyId and imageUrl, it is not wrapped in nullable().
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).fromJson(reader,
              customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type)
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements go through non-nullable adapters, so categories must be
          // an array of values that Category_ResponseAdapter accepts.
          3 -> categories = Category_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // On read, nullable() turns a JSON null into null without entering the object. Otherwise
          // obj() opens the nested object, runs Synopses.fromJson and closes it.
          6 -> synopses = Synopses.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          // series is a required list of non-null objects. An empty array gives an empty list,
          // which passes the later null check.
          8 -> series = Series.obj().list().fromJson(reader, customScalarAdapters)
          9 -> latestAvailableTitle =
              LatestAvailableTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          // tier items go through the custom scalar adapter registered for Tier.type, typed here
          // as String, and the list itself is required.
          10 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in this order, so when several are absent the error names the
      // first. For example, a response lacking both categories and tier fails on categories.
      // missingField builds the exception from the field name and the reader's position.
      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      if (categories == null) {
        throw missingField(reader, "categories")
      }

      if (series == null) {
        throw missingField(reader, "series")
      }

      if (tier == null) {
        throw missingField(reader, "tier")
      }

      // Optional fields pass through exactly as read, so an absent key and a JSON null both end up
      // as null in the model.
      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields(
        ccid = ccid!!,
        legacyId = legacyId,
        title = title,
        categories = categories,
        imageUrl = imageUrl,
        strapline = strapline,
        synopses = synopses,
        channel = channel,
        series = series,
        latestAvailableTitle = latestAvailableTitle,
        tier = tier
      )
    }

    /**
     * Writes all eleven keys every time, with JSON null for empty optional fields, so the output
     * always has the full key set in RESPONSE_NAMES order. It does not open or close the enclosing
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer,
          customScalarAdapters, value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable()
          .toJson(writer, customScalarAdapters, value.legacyId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)
      writer.name("synopses")
      // On write, nullable() emits JSON null for a null value. Otherwise obj() wraps
      // Synopses.toJson in beginObject and endObject.
      Synopses.obj().nullable().toJson(writer, customScalarAdapters, value.synopses)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("series")
      Series.obj().list().toJson(writer, customScalarAdapters, value.series)
      writer.name("latestAvailableTitle")
      LatestAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableTitle)
      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer,
          customScalarAdapters, value.tier)
    }
  }

  /**
   * Reads the brand-level channel object. Its single field, name, is required and is converted by
   * ChannelId_ResponseAdapter rather than by a custom scalar lookup.
   */
  public object Channel :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel {
      var name: ChannelId? = null

      // Any selectName result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without a name key, such as {}, fails here instead of producing a Channel.
      if (name == null) {
        throw missingField(reader, "name")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * None of the three Series fields is required, and each goes through a nullable adapter.
   */
  public object Series :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "longRunning",
        "numberOfAvailableEpisodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Series {
      var seriesNumber: Int? = null
      var longRunning: Boolean? = null
      var numberOfAvailableEpisodes: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfAvailableEpisodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no required checks, an empty object {} yields a Series whose seriesNumber,
      // longRunning and numberOfAvailableEpisodes are all null.
      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Series(
        seriesNumber = seriesNumber,
        longRunning = longRunning,
        numberOfAvailableEpisodes = numberOfAvailableEpisodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Series
    ) {
      // Null values are written as JSON null, so all three keys are always present in the output.
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
      writer.name("numberOfAvailableEpisodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableEpisodes)
    }
  }

  /**
   * Same field layout and code as Synopses1. The two build different model classes, so one cannot
   * stand in for the other.
   */
  public object Synopses :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses {
      var ninety: String? = null
      var epg: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are optional strings, so {} gives a Synopses with ninety and epg both
          // null.
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses(
        ninety = ninety,
        epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Reads the latest available title nested in the brand. Of its ten keys, only ccid, availableNow
   * and synopses are required.
   */
  public object LatestAvailableTitle :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "broadcastDateTime",
        "availableNow", "title", "imageUrl", "channel", "latestAvailableVersion", "strapline",
        "synopses")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableTitle {
      var ccid: String? = null
      var legacyId: String? = null
      var broadcastDateTime: Long? = null
      var availableNow: Boolean? = null
      var title: String? = null
      var imageUrl: String? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel1? = null
      var latestAvailableVersion:
          com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableVersion? =
          null
      var strapline: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses1? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).fromJson(reader,
              customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar read here as Long, so the adapter registered for
          // DateTime.type must produce Long values to match this type argument.
          2 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, so availableNow must be present as a boolean.
          3 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // The same JSON shape as the brand's channel, but it is built as Channel1, a separate
          // model class nested under this title.
          6 -> channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> latestAvailableVersion =
              LatestAvailableVersion.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the brand-level synopses, this object is not wrapped in nullable(). It must be
          // present, and it is checked after the loop.
          9 -> synopses = Synopses1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      // Checks run in the order ccid, availableNow, synopses, so the first absent one of these is
      // the field reported.
      if (availableNow == null) {
        throw missingField(reader, "availableNow")
      }

      if (synopses == null) {
        throw missingField(reader, "synopses")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableTitle(
        ccid = ccid!!,
        legacyId = legacyId,
        broadcastDateTime = broadcastDateTime,
        availableNow = availableNow!!,
        title = title,
        imageUrl = imageUrl,
        channel = channel,
        latestAvailableVersion = latestAvailableVersion,
        strapline = strapline,
        synopses = synopses!!
      )
    }

    /**
     * Writes all ten keys. Optional ones may go out as JSON null, while ccid, availableNow and
     * synopses use non-nullable adapters, matching the required fields in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableTitle
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer,
          customScalarAdapters, value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable()
          .toJson(writer, customScalarAdapters, value.legacyId)
      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.broadcastDateTime)
      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("latestAvailableVersion")
      LatestAvailableVersion.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)
      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)
      writer.name("synopses")
      Synopses1.obj().toJson(writer, customScalarAdapters, value.synopses)
    }
  }

  /**
   * In this code, Synopses1 is reached only through LatestAvailableTitle, where the synopses
   * object is mandatory even though both of its own fields are optional.
   */
  public object Synopses1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses1> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses1 {
      var ninety: String? = null
      var epg: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses1(
        ninety = ninety,
        epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Synopses1
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Both fields are required. legacyId uses the VersionLegacyId adapter without nullable(), unlike
   * the nullable legacyId fields of the brand and the title.
   */
  public object LatestAvailableVersion :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableVersion> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableVersion {
      var ccid: String? = null
      var legacyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).fromJson(reader,
              customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object missing either key fails, with ccid checked first. For example, {} is reported
      // as missing ccid.
      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      if (legacyId == null) {
        throw missingField(reader, "legacyId")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableVersion(
        ccid = ccid!!,
        legacyId = legacyId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.LatestAvailableVersion
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer,
          customScalarAdapters, value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)
    }
  }

  /**
   * Same shape and rule as Channel, where name is required, but it builds the Channel1 model used
   * by LatestAvailableTitle.
   */
  public object Channel1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel1> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel1 {
      var name: ChannelId? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
        throw missingField(reader, "name")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel1(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandItemFields.Channel1
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
