/*
 * Converts ClipFields values to and from JSON for the Apollo runtime. fromJson reads name/value
 * pairs into locals, then builds the data class. toJson writes the same seven names back in a
 * fixed order. The ccid, dateTime, playlistLink and image values go through adapters looked up in
 * the given CustomScalarAdapters by scalar type, so it must hold entries for GraphQLID, DateTime
 * and Uri. Neither method opens or closes the JSON object, so the caller must do that.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

object ClipFieldsImpl_ResponseAdapter {
  object ClipFields : Adapter<com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed to
     * those positions, so reordering or inserting a name means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid",
      "title",
      "dateTime",
      "description",
      "playlistLink",
      "image",
      "duration"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields {
      // Each local starts as null, so a key that never arrives can still be detected after the
      // loop.
      var _ccid: String? = null
      var _title: String? = null
      var _dateTime: Long? = null
      var _description: String? = null
      var _playlistLink: String? = null
      var _image: String? = null
      var _duration: Int? = null
      while(true) {
        // Keys may arrive in any order: a response that starts with "title" and then "ccid" hits
        // branch 1 and then branch 0. A repeated key overwrites the earlier value, and any result
        // outside 0..6 ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for DateTime must produce a Long here, or the typed lookup
          // fails at runtime.
          2 -> _dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _playlistLink = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          5 -> _image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          // This is the only optional field, so an absent or null duration simply leaves the local
          // null.
          6 -> _duration = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required key that was never read throws a NullPointerException at its !!, so a partial
      // object yields no instance.
      return com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields(
        ccid = _ccid!!,
        title = _title!!,
        dateTime = _dateTime!!,
        description = _description!!,
        playlistLink = _playlistLink!!,
        image = _image!!,
        duration = _duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("playlistLink")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)
      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)
      writer.name("duration")
      // A null duration is still written, as an explicit JSON null, and is not left out.
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }
}
