/*
 * Converts the JSON response of ProductionQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Data reads the versions array through Version, which
 * reaches Title, Brand and the smaller leaf adapters. Each fromJson matches the object's keys
 * against its RESPONSE_NAMES with selectName, collects values into local nullable variables, then
 * builds the model, calling missingField where a required value never arrived. Version, Title and
 * Brand read their object a second time after rewind for fragment data, which is why they are
 * reached through obj(true). Each toJson mirrors its fromJson, writing name then value in list
 * order and adding fragment fields into the same object.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.muninn.ProductionQuery
import com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragmentImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.fragment.VariantsFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.AdRule_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.TitleType_ResponseAdapter

/**
 * Holds every adapter for this query's response tree. Data uses Version; Version uses Bsl,
 * Compliance, Availability, Channel and Title; Title uses Brand, Channel1, NextAvailableTitle,
 * Synopses, Series and the three On* adapters; Brand uses Genre. Changing a model class in
 * ProductionQuery means changing the matching adapter here.
 */
object ProductionQuery_ResponseAdapter {
  /**
   * Top-level adapter for the whole response payload, whose only selected field is the versions
   * list.
   */
  object Data: Adapter<ProductionQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches below must
     * stay in step with this order if a name is added or moved.
     */
    val RESPONSE_NAMES: List<String> = listOf("versions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Data {
      // Starts as null so that, after the loop, null means the key was never matched.
      var versions_: List<ProductionQuery.Version>? = null
      // Each pass asks selectName for the next key from RESPONSE_NAMES; any result other than a
      // listed index ends the loop and reading of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj buffers each element. Version.fromJson calls rewind, which
          // needs the element's fields held so they can be read again.
          0 -> versions_ = Version.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If versions was never matched, missingField stops the parse with an error that names the
      // field instead of returning a partly built Data.
      return ProductionQuery.Data(
        versions = versions_ ?: missingField(reader, "versions")
      )
    }

    /**
     * Writes only the versions name and value. Opening and closing the enclosing JSON object is
     * left to whoever calls this adapter, as the obj wrapper does for nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Data,
    ) {
      writer.name("versions")
      Version.obj(true).list().toJson(writer, customScalarAdapters, value.versions)
    }
  }

  /**
   * Adapter for one element of versions. It reads the fields selected directly on the version,
   * then re-reads the same object through the VariantsFields fragment adapter.
   */
  object Version: Adapter<ProductionQuery.Version> {
    /**
     * Twelve names matching when branches 0 to 11; __typename sits at index 0 like the others and
     * has no special place in the matching.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId", "tier",
        "broadcastDateTime", "playlistUrl", "bsl", "duration", "compliance", "availability",
        "channel", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Version {
      // Every field starts as null so absence can be detected after the loop. If a key is matched
      // twice, the later value overwrites the earlier one.
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var tier: List<String>? = null
      var broadcastDateTime: Long? = null
      var playlistUrl: String? = null
      var bsl: ProductionQuery.Bsl? = null
      var duration: Long? = null
      var compliance: ProductionQuery.Compliance? = null
      var availability: List<ProductionQuery.Availability>? = null
      var channel: ProductionQuery.Channel? = null
      var title: ProductionQuery.Title? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ccid is read with a nullable adapter, so a JSON null is accepted here, but the
          // constructor call below sends a null ccid to missingField. For example, {"ccid": null}
          // fails in the same way as an object with no ccid key at all.
          1 -> ccid =
              customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // Scalar types such as VersionLegacyId are not decoded here; the adapter registered for
          // that type in customScalarAdapters is looked up and does the reading.
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader, customScalarAdapters)
          3 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
          // broadcastDateTime is the DateTime scalar as a Long and is optional: both an absent key
          // and a JSON null leave it null in the model.
          4 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> playlistUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).fromJson(reader, customScalarAdapters)
          // bsl is an optional nested object; when it is present, Bsl.fromJson reads it and the
          // nullable wrapper maps a JSON null to null.
          6 -> bsl = Bsl.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> compliance = Compliance.obj().nullable().fromJson(reader, customScalarAdapters)
          // availability is read with a non-nullable list adapter and checked with missingField
          // below, so the model always gets a list, which may be empty.
          9 -> availability = Availability.obj().list().fromJson(reader, customScalarAdapters)
          10 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          // Title is obtained through obj(true) because Title.fromJson rewinds its object for
          // inline fragments and needs that object buffered.
          11 -> title = Title.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed this object's keys; rewind returns the reader to the object's start
      // so the fragment adapter can read it from the beginning.
      reader.rewind()
      // VariantsFields picks its own fields out of the same object. This must run after the loop
      // and after rewind; run earlier, the loop would begin where the fragment left off.
      val variantsFields = VariantsFieldsImpl_ResponseAdapter.VariantsFields.fromJson(reader, customScalarAdapters)
      // Optional fields (broadcastDateTime, bsl, duration, compliance, channel) are passed through
      // as they are; every other field goes through missingField if it is null.
      return ProductionQuery.Version(
        __typename = __typename ?: missingField(reader, "__typename"),
        ccid = ccid ?: missingField(reader, "ccid"),
        legacyId = legacyId ?: missingField(reader, "legacyId"),
        tier = tier ?: missingField(reader, "tier"),
        broadcastDateTime = broadcastDateTime,
        playlistUrl = playlistUrl ?: missingField(reader, "playlistUrl"),
        bsl = bsl,
        duration = duration,
        compliance = compliance,
        availability = availability ?: missingField(reader, "availability"),
        channel = channel,
        title = title ?: missingField(reader, "title"),
        variantsFields = variantsFields
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, then appends the VariantsFields fragment's fields
     * into the same object, so no separate nested object is produced for the fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Version,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ccid")
      // Unlike fromJson, ccid is written without a nullable wrapper because the model field it
      // comes from was required to be non-null when the model was built.
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)
      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer,
          customScalarAdapters, value.tier)
      // Optional fields are written through nullable so a null model value becomes a JSON null
      // rather than being left out.
      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.broadcastDateTime)
      writer.name("playlistUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer, customScalarAdapters,
          value.playlistUrl)
      writer.name("bsl")
      Bsl.obj().nullable().toJson(writer, customScalarAdapters,
          value.bsl)
      writer.name("duration")
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().toJson(writer,
          customScalarAdapters, value.duration)
      writer.name("compliance")
      Compliance.obj().nullable().toJson(writer, customScalarAdapters,
          value.compliance)
      writer.name("availability")
      Availability.obj().list().toJson(writer, customScalarAdapters,
          value.availability)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
      writer.name("title")
      // Matches the obj(true) used when reading, so an element written here can be read back by
      // Title.fromJson.
      Title.obj(true).toJson(writer, customScalarAdapters, value.title)
      // Called without a writer.name first: the fragment adapter writes its own names as extra
      // keys of the current version object.
      VariantsFieldsImpl_ResponseAdapter.VariantsFields.toJson(writer, customScalarAdapters,
          value.variantsFields)
    }
  }

  /**
   * Adapter for the latestAvailableVersion object under nextAvailableTitle; it selects only ccid
   * and legacyId, and both are required.
   */
  object LatestAvailableVersion: Adapter<ProductionQuery.LatestAvailableVersion> {
    val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.LatestAvailableVersion {
      var ccid: String? = null
      var legacyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Version, a JSON null ccid is accepted by this adapter but rejected by
          // missingField below.
          0 -> ccid =
              customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing or was given as null, missingField stops the parse; no partial
      // LatestAvailableVersion is produced.
      return ProductionQuery.LatestAvailableVersion(
        ccid = ccid ?: missingField(reader, "ccid"),
        legacyId = legacyId ?: missingField(reader, "legacyId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.LatestAvailableVersion,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)
    }
  }

  /**
   * Wraps one optional nested object. Title uses this adapter for its nextAvailableTitle field.
   */
  object NextAvailableTitle: Adapter<ProductionQuery.NextAvailableTitle> {
    val RESPONSE_NAMES: List<String> = listOf("latestAvailableVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.NextAvailableTitle {
      var latestAvailableVersion: ProductionQuery.LatestAvailableVersion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave latestAvailableVersion null, and that is kept
          // as a valid value.
          0 -> latestAvailableVersion = LatestAvailableVersion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here, so an empty JSON object {} produces a NextAvailableTitle with a null
      // latestAvailableVersion.
      return ProductionQuery.NextAvailableTitle(
        latestAvailableVersion = latestAvailableVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.NextAvailableTitle,
    ) {
      writer.name("latestAvailableVersion")
      LatestAvailableVersion.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)
    }
  }

  /**
   * Adapter for the title of a version. Besides the common fields it fills at most one of
   * onEpisode, onFilm and onSpecial per matching type condition, each read by rewinding the same
   * object.
   */
  object Title: Adapter<ProductionQuery.Title> {
    /**
     * Thirteen names for branches 0 to 12. __typename is needed here not only as a field but as
     * the input that decides which inline fragments are read.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId",
        "brandLegacyId", "title", "imageUrl", "brand", "channel", "nextAvailableTitle", "strapline",
        "synopses", "series", "titleType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Title {
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var brandLegacyId: String? = null
      var title: String? = null
      var imageUrl: String? = null
      var brand: ProductionQuery.Brand? = null
      var channel: ProductionQuery.Channel1? = null
      var nextAvailableTitle: ProductionQuery.NextAvailableTitle? = null
      var strapline: String? = null
      var synopses: ProductionQuery.Synopses? = null
      var series: ProductionQuery.Series? = null
      // Holds the value decoded by TitleType_ResponseAdapter; it is required and checked with
      // missingField below.
      var titleType: TitleType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ccid =
              customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // legacyId on a title uses the TitleLegacyId scalar type, whereas Version and
          // LatestAvailableVersion use VersionLegacyId and Brand uses BrandLegacyId.
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> brandLegacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the brand object because Brand.fromJson rewinds it to read
          // BrandAttributionFragment.
          6 -> brand = Brand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> nextAvailableTitle = NextAvailableTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // synopses uses no nullable wrapper and is checked with missingField, so a title must
          // carry a synopses object even when both of its strings are null.
          10 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          11 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is called directly without nullable, so the value is required; an
          // absent key is caught by missingField in the constructor call.
          12 -> titleType = TitleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type conditions below need the concrete type name, so a missing __typename stops here
      // with an IllegalStateException before any fragment is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read again from the start of the object when its type condition matches
      var onEpisode: ProductionQuery.OnEpisode? = null
      // Checks the Episode condition against this object's __typename; the falseVariables and
      // deferred identifiers from customScalarAdapters are passed in with it. For example, with
      // __typename "Film" this is false, the Film check is true, and only onFilm is filled.
      if (possibleTypes("Episode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment read starts with its own rewind because the previous read, whether the
        // main loop or another fragment, left the reader past the fields the fragment needs.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      var onFilm: ProductionQuery.OnFilm? = null
      // Same steps for Film: OnFilm reads categories and timeDependentTags from the start of the
      // buffered title object.
      if (possibleTypes("Film").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFilm = OnFilm.fromJson(reader, customScalarAdapters)
      }

      var onSpecial: ProductionQuery.OnSpecial? = null
      // Same steps for Special, filling onSpecial through OnSpecial.
      if (possibleTypes("Special").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      // __typename is passed without missingField because the earlier check already ensured it is
      // not null. ccid, synopses and titleType are the only other fields required here.
      return ProductionQuery.Title(
        __typename = __typename,
        ccid = ccid ?: missingField(reader, "ccid"),
        legacyId = legacyId,
        brandLegacyId = brandLegacyId,
        title = title,
        imageUrl = imageUrl,
        brand = brand,
        channel = channel,
        nextAvailableTitle = nextAvailableTitle,
        strapline = strapline,
        synopses = synopses ?: missingField(reader, "synopses"),
        series = series,
        titleType = titleType ?: missingField(reader, "titleType"),
        onEpisode = onEpisode,
        onFilm = onFilm,
        onSpecial = onSpecial
      )
    }

    /**
     * Writes the common fields first, then adds the fields of each inline fragment that is not
     * null into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Title,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)
      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer,
          customScalarAdapters, value.brandLegacyId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters,
          value.imageUrl)
      writer.name("brand")
      Brand.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
      writer.name("nextAvailableTitle")
      NextAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextAvailableTitle)
      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)
      writer.name("synopses")
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)
      writer.name("titleType")
      // The enum adapter writes titleType directly with no nullable wrapper, since fromJson never
      // builds a Title with a null titleType.
      TitleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.titleType)
      // Only fragments present on the model are written. A Title read as a Film has null onEpisode
      // and onSpecial, so only the OnFilm fields are added.
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
      if (value.onFilm != null) {
        OnFilm.toJson(writer, customScalarAdapters, value.onFilm)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
    }
  }

  /**
   * Adapter for a title's brand. It reads the directly selected fields, then rewinds and reads the
   * same object again through BrandAttributionFragment.
   */
  object Brand: Adapter<ProductionQuery.Brand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId", "title",
        "categories", "tier", "imageUrl", "genres", "strapline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Brand {
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var categories: List<Category>? = null
      var tier: List<String>? = null
      var imageUrl: String? = null
      var genres: List<ProductionQuery.Genre>? = null
      var strapline: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ccid =
              customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // A brand's legacyId uses the BrandLegacyId scalar and is optional, unlike ccid, which
          // is checked with missingField below.
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // categories uses Category_ResponseAdapter for each element and is required; an empty
          // array is accepted and gives an empty list.
          4 -> categories = Category_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
          6 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // Each genre object is read by Genre.fromJson; the list itself is required.
          7 -> genres = Genre.obj().list().fromJson(reader,
              customScalarAdapters)
          8 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the reader back to the start of the brand object. The brand was read through
      // obj(true), which lets its fields be read a second time.
      reader.rewind()
      // The fragment adapter reads its own fields from the same brand object and its result
      // becomes brandAttributionFragment.
      val brandAttributionFragment = BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.fromJson(reader, customScalarAdapters)
      // ccid, categories, tier and genres are required through missingField; title, legacyId,
      // imageUrl and strapline may stay null.
      return ProductionQuery.Brand(
        __typename = __typename ?: missingField(reader, "__typename"),
        ccid = ccid ?: missingField(reader, "ccid"),
        legacyId = legacyId,
        title = title,
        categories = categories ?: missingField(reader, "categories"),
        tier = tier ?: missingField(reader, "tier"),
        imageUrl = imageUrl,
        genres = genres ?: missingField(reader, "genres"),
        strapline = strapline,
        brandAttributionFragment = brandAttributionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Brand,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer,
          customScalarAdapters, value.legacyId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer,
          customScalarAdapters, value.tier)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)
      // No writer.name before this call: the fragment's fields are written as further keys of the
      // brand object.
      BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.toJson(writer,
          customScalarAdapters, value.brandAttributionFragment)
    }
  }

  /**
   * Reads one genre object holding a single required name string.
   */
  object Genre: Adapter<ProductionQuery.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Genre {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so the name must be a string, and an absent name is
          // caught by missingField.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.Genre(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Genre,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one availability window: an optional adRule and a required end time.
   */
  object Availability: Adapter<ProductionQuery.Availability> {
    val RESPONSE_NAMES: List<String> = listOf("adRule", "end")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Availability {
      var adRule: AdRule? = null
      var end: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // adRule is optional; {"adRule": null, "end": ...} gives an Availability with a null
          // adRule.
          0 -> adRule = AdRule_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // end is read as a Long through the adapter registered for DateTime and has no nullable
          // wrapper, so it must be present and not null.
          1 -> end = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without an end key, missingField stops the parse here, and that fails the whole enclosing
      // availability list.
      return ProductionQuery.Availability(
        adRule = adRule,
        end = end ?: missingField(reader, "end")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Availability,
    ) {
      writer.name("adRule")
      AdRule_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adRule)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters,
          value.end)
    }
  }

  /**
   * Reads the compliance object; its single field is optional, so an empty object still yields a
   * Compliance.
   */
  object Compliance: Adapter<ProductionQuery.Compliance> {
    val RESPONSE_NAMES: List<String> = listOf("displayableGuidance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Compliance {
      var displayableGuidance: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayableGuidance = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // displayableGuidance may stay null, since no missingField check is applied to it.
      return ProductionQuery.Compliance(
        displayableGuidance = displayableGuidance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Compliance,
    ) {
      writer.name("displayableGuidance")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.displayableGuidance)
    }
  }

  /**
   * Reads the channel on a version; Channel1 below has the same shape but builds the separate type
   * used under Title.
   */
  object Channel: Adapter<ProductionQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Channel {
      var name: ChannelId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ChannelId_ResponseAdapter decodes the name into a ChannelId; it is required, and
          // absence is caught by missingField.
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.Channel(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Channel,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the bsl object, which holds a single required playlist URL.
   */
  object Bsl: Adapter<ProductionQuery.Bsl> {
    val RESPONSE_NAMES: List<String> = listOf("playlistUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Bsl {
      var playlistUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Url is a custom scalar looked up in customScalarAdapters; it is read without nullable,
          // so the value must be present and not null.
          0 -> playlistUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.Bsl(
        playlistUrl = playlistUrl ?: missingField(reader, "playlistUrl")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Bsl,
    ) {
      writer.name("playlistUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer, customScalarAdapters,
          value.playlistUrl)
    }
  }

  /**
   * Reads a title's series: an optional longRunning flag and a required list of tags.
   */
  object Series: Adapter<ProductionQuery.Series> {
    val RESPONSE_NAMES: List<String> = listOf("longRunning", "timeDependentTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Series {
      var longRunning: Boolean? = null
      var timeDependentTags: List<ProductionQuery.TimeDependentTag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps a JSON null to null, and the constructor keeps that null.
          0 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> timeDependentTags = TimeDependentTag.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // timeDependentTags must be present; an empty array is accepted and gives an empty list.
      return ProductionQuery.Series(
        longRunning = longRunning,
        timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Series,
    ) {
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
      writer.name("timeDependentTags")
      TimeDependentTag.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)
    }
  }

  /**
   * Reads one tag under Series; its label is a required string. TimeDependentTag1, 2 and 3 repeat
   * this shape for the tags under OnEpisode, OnFilm and OnSpecial.
   */
  object TimeDependentTag: Adapter<ProductionQuery.TimeDependentTag> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.TimeDependentTag {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.TimeDependentTag(
        label = label ?: missingField(reader, "label")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.TimeDependentTag,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the synopses object. Both strings are optional, so the object can carry neither text.
   */
  object Synopses: Adapter<ProductionQuery.Synopses> {
    val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Synopses {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here; whether synopses itself must exist is decided by
      // Title.
      return ProductionQuery.Synopses(
        ninety = ninety,
        epg = epg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Synopses,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Reads the Episode-only fields of a title. Title.fromJson calls it after a rewind, so it scans
   * the whole title object and picks out only these three names.
   */
  object OnEpisode: Adapter<ProductionQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "episodeNumber",
        "timeDependentTags")

    /**
     * Both numbers are read with NullableIntAdapter, so an episode without a series or episode
     * number still parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.OnEpisode {
      var seriesNumber: Int? = null
      var episodeNumber: Int? = null
      var timeDependentTags: List<ProductionQuery.TimeDependentTag1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> timeDependentTags = TimeDependentTag1.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // timeDependentTags is required here just as under Series, even though both lists are read
      // from keys in the same title object.
      return ProductionQuery.OnEpisode(
        seriesNumber = seriesNumber,
        episodeNumber = episodeNumber,
        timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.OnEpisode,
    ) {
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("timeDependentTags")
      TimeDependentTag1.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)
    }
  }

  /**
   * Same shape as TimeDependentTag but builds TimeDependentTag1, the type used in OnEpisode.
   */
  object TimeDependentTag1: Adapter<ProductionQuery.TimeDependentTag1> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.TimeDependentTag1 {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.TimeDependentTag1(
        label = label ?: missingField(reader, "label")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.TimeDependentTag1,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the Film-only fields of a title after Title.fromJson has rewound to the object's start.
   */
  object OnFilm: Adapter<ProductionQuery.OnFilm> {
    val RESPONSE_NAMES: List<String> = listOf("categories", "timeDependentTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.OnFilm {
      var categories: List<Category>? = null
      var timeDependentTags: List<ProductionQuery.TimeDependentTag2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> timeDependentTags = TimeDependentTag2.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required for a film; a title that is a Film but lacks categories fails here
      // rather than getting a null onFilm.
      return ProductionQuery.OnFilm(
        categories = categories ?: missingField(reader, "categories"),
        timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.OnFilm,
    ) {
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("timeDependentTags")
      TimeDependentTag2.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)
    }
  }

  /**
   * Same shape as TimeDependentTag but builds TimeDependentTag2, the type used in OnFilm.
   */
  object TimeDependentTag2: Adapter<ProductionQuery.TimeDependentTag2> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.TimeDependentTag2 {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.TimeDependentTag2(
        label = label ?: missingField(reader, "label")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.TimeDependentTag2,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads the Special-only fields, with the same names and required lists as OnFilm but building
   * OnSpecial.
   */
  object OnSpecial: Adapter<ProductionQuery.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("categories", "timeDependentTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.OnSpecial {
      var categories: List<Category>? = null
      var timeDependentTags: List<ProductionQuery.TimeDependentTag3>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> timeDependentTags = TimeDependentTag3.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.OnSpecial(
        categories = categories ?: missingField(reader, "categories"),
        timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.OnSpecial,
    ) {
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.categories)
      writer.name("timeDependentTags")
      TimeDependentTag3.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)
    }
  }

  /**
   * Same shape as TimeDependentTag but builds TimeDependentTag3, the type used in OnSpecial.
   */
  object TimeDependentTag3: Adapter<ProductionQuery.TimeDependentTag3> {
    val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.TimeDependentTag3 {
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.TimeDependentTag3(
        label = label ?: missingField(reader, "label")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.TimeDependentTag3,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Same shape as Channel but builds Channel1, the type for the channel selected on a Title; the
   * channel name is required, and absence is caught by missingField.
   */
  object Channel1: Adapter<ProductionQuery.Channel1> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductionQuery.Channel1 {
      var name: ChannelId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductionQuery.Channel1(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductionQuery.Channel1,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
