/*
 * Converts ClipFields to and from JSON for the Apollo runtime. fromJson reads field names one at a
 * time and matches each against RESPONSE_NAMES. It stores each value in a nullable local, then
 * builds the data class and fails on any required field left unset. toJson writes the same seven
 * names in list order. Neither method opens or closes the JSON object, so the caller must do that
 * around them.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.Uri
import com.apollographql.apollo.api.missingField

object ClipFieldsImpl_ResponseAdapter {
  object ClipFields : Adapter<com.valbelio.itvplayer.services.shortform.fragment.ClipFields> {
    /**
     * A repeated name overwrites the earlier value, since each branch simply assigns. Custom
     * scalars are decoded by whatever adapter customScalarAdapters returns for GraphQLID, DateTime
     * or Uri.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.shortform.fragment.ClipFields {
      var __ccid: String? = null
      var __title: String? = null
      var __dateTime: Long? = null
      var __description: String? = null
      var __playlistLink: String? = null
      var __image: String? = null
      var __duration: Int? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES; for example, a next name of
        // "dateTime" gives 2 and goes to the DateTime adapter. Reordering the list without
        // renumbering these branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> __description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __playlistLink = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          5 -> __image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          // This reads either a null or a number, so a JSON null duration stays null.
          6 -> __duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except duration must have been seen; a missing "image", for example, throws
      // the error built by missingField for that name. An absent duration is passed on as null.
      return com.valbelio.itvplayer.services.shortform.fragment.ClipFields(
        __ccid ?: throw missingField(reader, "ccid"),
        __title ?: throw missingField(reader, "title"),
        __dateTime ?: throw missingField(reader, "dateTime"),
        __description ?: throw missingField(reader, "description"),
        __playlistLink ?: throw missingField(reader, "playlistLink"),
        __image ?: throw missingField(reader, "image"),
        __duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.shortform.fragment.ClipFields,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("dateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("playlistLink")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)

      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)

      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "ccid",
      "title",
      "dateTime",
      "description",
      "playlistLink",
      "image",
      "duration"
    )
  }
}
