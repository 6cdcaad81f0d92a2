/*
 * Converts LiveFields to and from JSON. fromJson collects title, image and channel by their
 * position in RESPONSE_NAMES and then builds the object, and toJson writes the three names in the
 * same order. The caller opens and closes the surrounding JSON object.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.type.Uri
import com.apollographql.apollo.api.missingField

object LiveFieldsImpl_ResponseAdapter {
  object LiveFields : Adapter<com.valbelio.itvplayer.services.shortform.fragment.LiveFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.shortform.fragment.LiveFields {
      var _title: String? = null
      var _image: String? = null
      var _channel: String? = null
      while (true) {
        // Indexes 0 to 2 follow RESPONSE_NAMES. Only image goes through the Uri adapter from
        // customScalarAdapters, and a repeated name keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          2 -> _channel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a response without channel, for example, throws from
      // missingField with that name.
      return com.valbelio.itvplayer.services.shortform.fragment.LiveFields(
        _title ?: throw missingField(reader, "title"),
        _image ?: throw missingField(reader, "image"),
        _channel ?: throw missingField(reader, "channel")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.shortform.fragment.LiveFields,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)

      writer.name("channel")
      StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    }

    /**
     * The order here fixes the indexes that fromJson branches on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "image",
      "channel"
    )
  }
}
