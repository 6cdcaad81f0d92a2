/*
 * Reads and writes LiveFields as JSON name/value pairs for Apollo, working inside an object the
 * caller has already opened. fromJson accepts the keys in any order and requires all three. Only
 * image is decoded through the custom Uri scalar adapter, and the other two are read as plain
 * strings.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

object LiveFieldsImpl_ResponseAdapter {
  object LiveFields : Adapter<com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields> {
    /**
     * These positions must match the when branches in fromJson: title is 0, image is 1 and channel
     * is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "image",
      "channel"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields {
      var _title: String? = null
      var _image: String? = null
      var _channel: String? = null
      while(true) {
        // A repeated key keeps its last value, and any index outside 0..2 stops reading.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          2 -> _channel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three keys was never read, its !! throws and no LiveFields is returned.
      return com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields(
        title = _title!!,
        image = _image!!,
        channel = _channel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields
    ) {
      // Names are always written in title, image, channel order, whatever order they were read in.
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)
      writer.name("channel")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
