/*
 * Converts ClipQuery responses between JSON and model objects. Data reads an optional "clip"
 * object and an optional "nextClips" list, and hands each one to Clip or NextClip, which read the
 * same six fields. Each fromJson walks an object that is already open, key by key, with
 * selectName; it stores each recognised value and stops at the first result outside the known
 * indexes, so keys may arrive in any order. The obj() wrappers supply the object braces, not these
 * adapters. toJson mirrors the reads, writing the names in a fixed order through the same
 * adapters.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.ClipQuery
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

public object ClipQuery_ResponseAdapter {
  public object Data : Adapter<ClipQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, so index 0 means "clip" and index
     * 1 means "nextClips" in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("clip", "nextClips")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClipQuery.Data {
      var clip: ClipQuery.Clip? = null
      var nextClips: List<ClipQuery.NextClip>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Clip.fromJson, and nullable() lets a
          // JSON null leave clip as null without error.
          0 -> clip = Clip.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() applies NextClip to each array element in order; an empty array gives an empty
          // list, and a JSON null gives null.
          1 -> nextClips = NextClip.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ClipQuery.Data(
        clip = clip,
        nextClips = nextClips
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClipQuery.Data,
    ) {
      writer.name("clip")
      // The nullable wrapper writes a JSON null when value.clip is null, so both names are always
      // written.
      Clip.obj().nullable().toJson(writer, customScalarAdapters, value.clip)
      writer.name("nextClips")
      NextClip.obj().list().nullable().toJson(writer, customScalarAdapters, value.nextClips)
    }
  }

  public object NextClip : Adapter<ClipQuery.NextClip> {
    /**
     * Positions map to the when branches below: 0 ccid, 1 title, 2 dateTime, 3 description, 4
     * image, 5 playlistLink.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "title", "dateTime", "description",
        "image", "playlistLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClipQuery.NextClip {
      var ccid: String? = null
      var title: String? = null
      // Held as Long because dateTime is read through the Long adapter that customScalarAdapters
      // returns for DateTime.type.
      var dateTime: Long? = null
      var description: String? = null
      var image: String? = null
      var playlistLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Custom scalars are looked up by their schema type on every call: ccid goes through the
          // GraphQLID adapter, and image and playlistLink go through the Uri adapter, all as
          // String.
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          5 -> playlistLink = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a key missing from the JSON leaves its variable null, the !! then
      // throws NullPointerException, and the whole response fails to parse.
      return ClipQuery.NextClip(
        ccid = ccid!!,
        title = title!!,
        dateTime = dateTime!!,
        description = description!!,
        image = image!!,
        playlistLink = playlistLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClipQuery.NextClip,
    ) {
      writer.name("ccid")
      // Each value is written through the same adapter that fromJson used for that field.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)
      writer.name("playlistLink")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)
    }
  }

  /**
   * Uses the same keys, scalar adapters and required fields as NextClip, but builds ClipQuery.Clip
   * instead of ClipQuery.NextClip.
   */
  public object Clip : Adapter<ClipQuery.Clip> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "title", "dateTime", "description",
        "image", "playlistLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClipQuery.Clip {
      var ccid: String? = null
      var title: String? = null
      var dateTime: Long? = null
      var description: String? = null
      var image: String? = null
      var playlistLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          5 -> playlistLink = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with NextClip, JSON that lacks "image" fails here even when the other five keys are
      // present.
      return ClipQuery.Clip(
        ccid = ccid!!,
        title = title!!,
        dateTime = dateTime!!,
        description = description!!,
        image = image!!,
        playlistLink = playlistLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ClipQuery.Clip,
    ) {
      // Keys are written in RESPONSE_NAMES order, whatever order they were read in.
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)
      writer.name("playlistLink")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)
    }
  }
}
