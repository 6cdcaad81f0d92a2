/*
 * Converts a title object in a GraphQL JSON response to and from the TitleFields model and its
 * nested types, using Apollo Kotlin's adapter API. The TitleFields adapter reads its own keys in
 * one pass, then rewinds the reader to read the Episode, Film or Special branch chosen by
 * __typename, and then the attribution fragment, all from the same JSON object.
 * LatestAvailableVersion1 follows the same pattern for its variants fragment. The smaller adapters
 * below handle the nested objects and are called through obj(), which opens and closes the JSON
 * object around them. No toJson here opens or closes its own object, so fragment fields are
 * written into the object their parent is already writing.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Resolution
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.AdRule_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Resolution_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.TitleType_ResponseAdapter

import com.apollographql.apollo.api.missingField

/**
 * Holds one adapter per selection set of the title fragment. Each nested object keeps only its
 * RESPONSE_NAMES list, so the adapters share no mutable state and any one of them can be used on
 * its own.
 */
object TitleFieldsImpl_ResponseAdapter {
  /**
   * The top-level title adapter. Its fromJson needs a reader that can rewind to the start of the
   * current object. It reads that object up to three times: once in the main loop, at most once
   * for a type branch, and once for the attribution fragment.
   */
  object TitleFields : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields> {
    /**
     * selectName returns a key's position in this list, so each index in the when below must match
     * the order here. Inserting a name shifts every later branch. For example, "synopses" is at
     * index 9 and so reaches the Synopses branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "titleType", "ccid",
        "legacyId", "brandLegacyId", "title", "nextAvailableTitle", "channel", "broadcastDateTime",
        "synopses", "imageUrl", "regionalisation", "latestAvailableVersion")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields {
      // Every field starts as null. After the loop, null means the key was absent or, for nullable
      // adapters, that the JSON value was an explicit null. The required fields are checked
      // further down.
      var __typename: String? = null
      var titleType: TitleType? = null
      var ccid: String? = null
      var legacyId: String? = null
      var brandLegacyId: String? = null
      var title: String? = null
      var nextAvailableTitle:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.NextAvailableTitle? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Channel? = null
      var broadcastDateTime: Long? = null
      var synopses:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Synopses? = null
      var imageUrl: String? = null
      var regionalisation: Boolean? = null
      var latestAvailableVersion:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion1? =
              null
      // Any index outside 0 to 12 leaves the loop through the else branch, including -1 once no
      // listed key remains.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> titleType = TitleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // ccid is read through nullable(), so an explicit JSON null is stored as null here. It
          // then fails the required check below with the same missingField error as an absent key.
          2 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type)
              .nullable().fromJson(reader, customScalarAdapters)
          4 -> brandLegacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type)
              .nullable().fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nextAvailableTitle and channel may be JSON null. nullable() returns null without
          // calling the object adapter, while obj() brackets the nested adapter with the begin and
          // end of the JSON object.
          6 -> nextAvailableTitle =
              NextAvailableTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          // The Long comes from whatever adapter customScalarAdapters has registered for the
          // DateTime scalar. The same lookup serves the Availability window and ScheduleEvent
          // below.
          8 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // Unlike its neighbouring objects, synopses has no nullable() wrapper, so only a present
          // JSON object is accepted here, not a null.
          9 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          10 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter has no null handling, so regionalisation must be a JSON boolean when
          // present. An absent key leaves it null and fails the check below.
          11 -> regionalisation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole latestAvailableVersion object.
          // LatestAvailableVersion1.fromJson needs that buffering because it rewinds to read the
          // variants fragment after its own keys.
          12 -> latestAvailableVersion =
              LatestAvailableVersion1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // error() throws IllegalStateException, so a missing __typename stops the read before any
      // branch is evaluated. __typename is checked ahead of the other fields because the branch
      // choice below depends on it.
      if (__typename == null) {
        error("__typename was not found")
        return null as
            com.valbelio.itvplayer.services.muninn.fragment.TitleFields
      }

      // Type-conditional fragments are read again from the start of the object
      val onEpisode = reader.run {
        // possibleTypes gives a condition that holds when __typename is in the listed set, which
        // here is just Episode. For __typename "Film", this is false and onEpisode stays null,
        // while the Film test below passes. Because the three names differ, at most one branch is
        // read.
        if (possibleTypes("Episode").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The main loop has already moved past the object's keys. Rewinding puts the reader back
          // at the first key, so OnEpisode does not start where that loop stopped.
          this.rewind()
          OnEpisode.fromJson(this, customScalarAdapters)
        } else {
          null
        }
      }

      // Same test and rewind as the Episode branch, but with Film and the OnFilm adapter.
      val onFilm = reader.run {
        if (possibleTypes("Film").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
          this.rewind()
          OnFilm.fromJson(this, customScalarAdapters)
        } else {
          null
        }
      }

      // The order of the Episode, Film and Special tests does not change the result, because each
      // test compares __typename with a single fixed name.
      val onSpecial = reader.run {
        if (possibleTypes("Special").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
          this.rewind()
          OnSpecial.fromJson(this, customScalarAdapters)
        } else {
          null
        }
      }

      // This rewind happens whether or not a branch matched, because the attribution fragment is
      // read for every title type.
      reader.rewind()

      // The attribution fragment's adapter reads its own keys from this same object. Its result is
      // stored next to the other fields rather than under a key of its own.
      val titleAttributionFragment =
          com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragmentImpl_ResponseAdapter.TitleAttributionFragment.fromJson(reader, customScalarAdapters)

      // These required checks run only after all fragment reads, so an error raised inside a
      // fragment adapter surfaces before a missing titleType, ccid, synopses or regionalisation is
      // reported.
      if (titleType == null) {
        throw missingField(reader, "titleType")
      }

      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      if (synopses == null) {
        throw missingField(reader, "synopses")
      }

      if (regionalisation == null) {
        throw missingField(reader, "regionalisation")
      }

      // By this point __typename, titleType, ccid, synopses and regionalisation are non-null.
      // legacyId, brandLegacyId, title, nextAvailableTitle, channel, broadcastDateTime, imageUrl,
      // latestAvailableVersion and the three branches may still be null.
      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields(__typename = __typename,
          titleType = titleType, ccid = ccid, legacyId = legacyId, brandLegacyId = brandLegacyId,
          title = title, nextAvailableTitle = nextAvailableTitle, channel = channel,
          broadcastDateTime = broadcastDateTime, synopses = synopses, imageUrl = imageUrl,
          regionalisation = regionalisation, latestAvailableVersion = latestAvailableVersion,
          onEpisode = onEpisode, onFilm = onFilm, onSpecial = onSpecial,
          titleAttributionFragment = titleAttributionFragment)
    }

    /**
     * Writes names and values only, in RESPONSE_NAMES order. Because the caller opens and closes
     * the object, the branch and attribution adapters at the end can add their fields to that same
     * object.
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("titleType")
      TitleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.titleType)
      writer.name("ccid")
      // ccid is written without nullable(), which matches the non-null value that fromJson
      // guarantees.
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer,
          customScalarAdapters, value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable()
          .toJson(writer, customScalarAdapters, value.legacyId)
      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable()
          .toJson(writer, customScalarAdapters, value.brandLegacyId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("nextAvailableTitle")
      // A null nextAvailableTitle is written as JSON null by nullable(), and the inner adapter is
      // not called.
      NextAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextAvailableTitle)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.broadcastDateTime)
      writer.name("synopses")
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters,
              value.imageUrl)
      writer.name("regionalisation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.regionalisation)
      writer.name("latestAvailableVersion")
      // Uses the same buffered object wrapper as the read side.
      LatestAvailableVersion1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)
      // fromJson sets at most one of the three branch values, and only a set branch is written.
      // Its fields go straight into the current object, with no key of their own.
      value.onEpisode?.let {
        OnEpisode.toJson(writer, customScalarAdapters, it)
      }

      value.onFilm?.let {
        OnFilm.toJson(writer, customScalarAdapters, it)
      }

      value.onSpecial?.let {
        OnSpecial.toJson(writer, customScalarAdapters, it)
      }

      // The attribution fragment is always written last, after any branch fields, into the same
      // object.
      com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragmentImpl_ResponseAdapter.TitleAttributionFragment.toJson(writer, customScalarAdapters, value.titleAttributionFragment)
    }
  }

  /**
   * Reads the Episode branch from the start of the title object. It takes only __typename itself
   * and leaves the other keys to the EpisodeInfo fragment adapter.
   */
  object OnEpisode : Adapter<
      com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnEpisode {
      var __typename: String? = null
      // Only __typename is matched here. Any other index, including -1, ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has moved past the keys that EpisodeInfo reads, so the reader is rewound.
      // This means the reader passed in must point into an object that can be rewound.
      reader.rewind()

      val episodeInfo =
          com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.fromJson(reader, customScalarAdapters)

      // __typename is checked after the EpisodeInfo read, so an EpisodeInfo failure is reported
      // first. The parent found __typename in this same object before choosing this branch.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnEpisode(__typename =
          __typename, episodeInfo = episodeInfo)
    }

    /**
     * Writes __typename and then the EpisodeInfo fields into whatever object the parent is
     * writing. No key or object of its own is added.
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnEpisode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfoImpl_ResponseAdapter.EpisodeInfo.toJson(writer, customScalarAdapters, value.episodeInfo)
    }
  }

  /**
   * Has the same shape as OnEpisode, with SpecialInfo as the fragment read after the rewind.
   */
  object OnSpecial : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnSpecial>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnSpecial {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that SpecialInfo sees the title object from its first key.
      reader.rewind()

      val specialInfo =
          com.valbelio.itvplayer.services.muninn.fragment.SpecialInfoImpl_ResponseAdapter.SpecialInfo.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        throw missingField(reader, "__typename")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnSpecial(__typename =
          __typename, specialInfo = specialInfo)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnSpecial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The SpecialInfo fields go into the parent's object, directly after __typename.
      com.valbelio.itvplayer.services.muninn.fragment.SpecialInfoImpl_ResponseAdapter.SpecialInfo.toJson(writer, customScalarAdapters, value.specialInfo)
    }
  }

  /**
   * Has the same shape as OnEpisode, with FilmInfo as the fragment read after the rewind.
   */
  object OnFilm : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnFilm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnFilm {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that FilmInfo sees the title object from its first key.
      reader.rewind()

      val filmInfo =
          com.valbelio.itvplayer.services.muninn.fragment.FilmInfoImpl_ResponseAdapter.FilmInfo.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        throw missingField(reader, "__typename")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnFilm(__typename =
          __typename, filmInfo = filmInfo)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.OnFilm
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valbelio.itvplayer.services.muninn.fragment.FilmInfoImpl_ResponseAdapter.FilmInfo.toJson(writer, customScalarAdapters, value.filmInfo)
    }
  }

  /**
   * Reads an object with one optional key. An empty object gives a NextAvailableTitle whose
   * latestAvailableVersion is null, with no error, because nothing here is required.
   */
  object NextAvailableTitle :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.NextAvailableTitle> {
    val RESPONSE_NAMES: List<String> = listOf("latestAvailableVersion")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.NextAvailableTitle {
      var latestAvailableVersion:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion? =
              null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the two-field LatestAvailableVersion adapter rather than LatestAvailableVersion1.
          // It is unbuffered, because that adapter never rewinds.
          0 -> latestAvailableVersion =
              LatestAvailableVersion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.NextAvailableTitle(latestAvailableVersion = latestAvailableVersion)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.NextAvailableTitle
    ) {
      // The key is always written, with JSON null when there is no version.
      writer.name("latestAvailableVersion")
      LatestAvailableVersion.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)
    }
  }

  /**
   * Both keys are required. A missing name or strapline raises missingField, and neither adapter
   * is wrapped in nullable().
   */
  object Channel :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("name", "strapline")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Channel {
      var name: ChannelId? = null
      var strapline: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is decoded by ChannelId_ResponseAdapter into a ChannelId value rather than kept
          // as a String.
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> strapline = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so an object missing both keys reports name.
      if (name == null) {
        throw missingField(reader, "name")
      }

      if (strapline == null) {
        throw missingField(reader, "strapline")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Channel(name = name,
          strapline = strapline)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Channel
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("strapline")
      StringAdapter.toJson(writer, customScalarAdapters, value.strapline)
    }
  }

  /**
   * All three strings are optional. Any subset of the keys, including none, yields a Synopses with
   * the absent ones set to null.
   */
  object Synopses :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Synopses> {
    val RESPONSE_NAMES: List<String> = listOf("thousand", "ninety", "epg")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Synopses {
      var thousand: String? = null
      var ninety: String? = null
      var epg: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thousand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys may arrive in any order, because selectName matches them by name and the constructor
      // call only happens after the loop.
      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Synopses(thousand =
          thousand, ninety = ninety, epg = epg)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Synopses
    ) {
      writer.name("thousand")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thousand)
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * The full latest-version object that TitleFields reads through obj(true). Like the outer
   * adapter, it rewinds to read the variants fragment, so it relies on that buffering.
   */
  object LatestAvailableVersion1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion1>
      {
    /**
     * The eleven names map to indices 0 to 10 in the when below. For example, "availability" is
     * index 6 and "bsl" is index 10.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid",
        "legacyId", "duration", "playlistUrl", "compliance", "availability", "scheduleEvent",
        "linearContent", "visuallySigned", "bsl")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion1 {
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var duration: Long? = null
      var playlistUrl: String? = null
      var compliance:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Compliance? = null
      // Holds the list of Availability windows. It stays null only when the key is absent, which
      // then fails the required check.
      var availability: List<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Availability>? =
          null
      var scheduleEvent:
          com.valbelio.itvplayer.services.muninn.fragment.TitleFields.ScheduleEvent? = null
      var linearContent: Boolean? = null
      var visuallySigned: Boolean? = null
      var bsl: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Bsl? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // legacyId uses its scalar adapter without nullable(), while ccid is wrapped. In both
          // cases, the null checks below make each field required.
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type)
              .fromJson(reader, customScalarAdapters)
          // duration is optional. Its Long comes from the adapter registered for the Duration
          // scalar.
          3 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> playlistUrl = customScalarAdapters.responseAdapterFor<String>(Url.type)
              .fromJson(reader, customScalarAdapters)
          5 -> compliance =
              Compliance.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through Availability.obj(), which is
          // not nullable, so elements cannot be null. An empty array passes the required check and
          // yields an empty list.
          6 -> availability = Availability.obj().list().fromJson(reader, customScalarAdapters)
          7 -> scheduleEvent =
              ScheduleEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          // linearContent is a required boolean, while visuallySigned on the next branch may be
          // null.
          8 -> linearContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> visuallySigned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> bsl = Bsl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds after the main loop so that VariantsFields reads this version object from its
      // first key. This works because TitleFields reads the object through obj(true).
      reader.rewind()

      val variantsFields =
          com.valbelio.itvplayer.services.muninn.fragment.VariantsFieldsImpl_ResponseAdapter.VariantsFields.fromJson(reader, customScalarAdapters)

      // Six fields are required: __typename, ccid, legacyId, playlistUrl, availability and
      // linearContent. duration, compliance, scheduleEvent, visuallySigned and bsl may stay null.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }

      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      if (legacyId == null) {
        throw missingField(reader, "legacyId")
      }

      if (playlistUrl == null) {
        throw missingField(reader, "playlistUrl")
      }

      if (availability == null) {
        throw missingField(reader, "availability")
      }

      if (linearContent == null) {
        throw missingField(reader, "linearContent")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion1(__typename =
          __typename, ccid = ccid, legacyId = legacyId, duration = duration, playlistUrl =
          playlistUrl, compliance = compliance, availability = availability, scheduleEvent =
          scheduleEvent, linearContent = linearContent, visuallySigned = visuallySigned, bsl = bsl,
              variantsFields = variantsFields)
    }

    /**
     * Writes every field in RESPONSE_NAMES order, with null ones written as JSON null. It then
     * appends the VariantsFields fields to the same object.
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer,
          customScalarAdapters, value.ccid)
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)
      writer.name("duration")
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().toJson(writer,
          customScalarAdapters, value.duration)
      writer.name("playlistUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer,
          customScalarAdapters, value.playlistUrl)
      writer.name("compliance")
      Compliance.obj().nullable().toJson(writer, customScalarAdapters, value.compliance)
      writer.name("availability")
      // list() writes the array, and obj() wraps each element in its own object.
      Availability.obj().list().toJson(writer, customScalarAdapters, value.availability)
      writer.name("scheduleEvent")
      ScheduleEvent.obj().nullable().toJson(writer, customScalarAdapters, value.scheduleEvent)
      writer.name("linearContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.linearContent)
      writer.name("visuallySigned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.visuallySigned)
      writer.name("bsl")
      Bsl.obj().nullable().toJson(writer, customScalarAdapters, value.bsl)
      // The VariantsFields fields come last and share this object, with no key of their own.
      com.valbelio.itvplayer.services.muninn.fragment.VariantsFieldsImpl_ResponseAdapter.VariantsFields.toJson(writer, customScalarAdapters, value.variantsFields)
    }
  }

  /**
   * A slim version with only ccid and legacyId, both required. NextAvailableTitle reads it here,
   * without buffering.
   */
  object LatestAvailableVersion :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion> {
    val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion {
      var ccid: String? = null
      var legacyId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ccid is read through nullable(), so a JSON null fails here just as an absent key does.
      if (ccid == null) {
        throw missingField(reader, "ccid")
      }

      if (legacyId == null) {
        throw missingField(reader, "legacyId")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion(ccid =
          ccid, legacyId = legacyId)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.LatestAvailableVersion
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
   * Holds one required playlist URL. An empty object fails with missingField for playlistUrl. A
   * JSON null bsl in the parent is handled earlier by nullable() and never reaches this adapter.
   */
  object Bsl :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Bsl> {
    val RESPONSE_NAMES: List<String> = listOf("playlistUrl")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Bsl {
      var playlistUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playlistUrl = customScalarAdapters.responseAdapterFor<String>(Url.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (playlistUrl == null) {
        throw missingField(reader, "playlistUrl")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Bsl(playlistUrl =
          playlistUrl)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Bsl
    ) {
      writer.name("playlistUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer,
          customScalarAdapters, value.playlistUrl)
    }
  }

  /**
   * Describes one availability window. end and start are required DateTime values, while
   * downloadable, maxResolution and adRule may be null.
   */
  object Availability :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Availability> {
    val RESPONSE_NAMES: List<String> = listOf("downloadable", "end", "start",
        "maxResolution", "adRule")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Availability {
      var downloadable: Boolean? = null
      var end: Long? = null
      var start: Long? = null
      var maxResolution: Resolution? = null
      var adRule: AdRule? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> downloadable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // end and start go through the DateTime adapter without nullable(), unlike
          // broadcastDateTime in the title adapter.
          1 -> end = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          2 -> start = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          // maxResolution and adRule are decoded by their type adapters behind nullable(), so a
          // JSON null gives null.
          3 -> maxResolution =
              Resolution_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> adRule = AdRule_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with start listed before end still passes, because selectName matches keys by
      // name and these checks run after the loop. The end check runs first, so a window missing
      // both keys reports end.
      if (end == null) {
        throw missingField(reader, "end")
      }

      if (start == null) {
        throw missingField(reader, "start")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Availability(downloadable =
          downloadable, end = end, start = start, maxResolution = maxResolution, adRule = adRule)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Availability
    ) {
      writer.name("downloadable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.downloadable)
      writer.name("end")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer,
          customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer,
          customScalarAdapters, value.start)
      writer.name("maxResolution")
      // nullable() writes JSON null when maxResolution is null, so the key is always present in
      // the output.
      Resolution_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.maxResolution)
      writer.name("adRule")
      AdRule_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adRule)
    }
  }

  /**
   * Holds a single optional DateTime. Both an empty object and a JSON null
   * originalBroadcastDateTime give null.
   */
  object ScheduleEvent :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.ScheduleEvent> {
    val RESPONSE_NAMES: List<String> = listOf("originalBroadcastDateTime")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.ScheduleEvent {
      var originalBroadcastDateTime: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> originalBroadcastDateTime =
              customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.ScheduleEvent(originalBroadcastDateTime
          = originalBroadcastDateTime)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.ScheduleEvent
    ) {
      writer.name("originalBroadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.originalBroadcastDateTime)
    }
  }

  /**
   * Holds one optional string. An empty object yields a Compliance with displayableGuidance set to
   * null.
   */
  object Compliance :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Compliance> {
    val RESPONSE_NAMES: List<String> = listOf("displayableGuidance")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Compliance {
      var displayableGuidance: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayableGuidance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Compliance(displayableGuidance
          = displayableGuidance)
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleFields.Compliance
    ) {
      // The key is always written, as JSON null when the value is null. An empty input object
      // therefore comes back with this key set to null.
      writer.name("displayableGuidance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayableGuidance)
    }
  }
}
