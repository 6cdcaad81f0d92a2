/*
 * Converts the LongformFields fragment between JSON and its Kotlin object. fromJson reads fields
 * in whatever order they arrive by matching each name against RESPONSE_NAMES and storing it in a
 * nullable local, then builds the object once the loop ends. toJson writes the same four fields in
 * a fixed order. The id and programmeId fields go through the adapter registered for GraphQLID,
 * and image through the one for Uri, so both directions depend on customScalarAdapters resolving
 * those scalar types to String.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

object LongformFieldsImpl_ResponseAdapter {
  object LongformFields :
      Adapter<com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields {
      var _id: String? = null
      var _title: String? = null
      var _image: String? = null
      var _programmeId: String? = null
      while (true) {
        // selectName gives the position of the current field name in RESPONSE_NAMES; for example
        // "image" maps to 2 and is read as a Uri scalar. Any result outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _programmeId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // A field that never appeared leaves its local null, and the !! then throws
      // NullPointerException, so all four keys must be present. A key that appears twice keeps its
      // last value.
      return com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields(
        id = _id!!,
        title = _title!!,
        image = _image!!,
        programmeId = _programmeId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields
    ) {
      // Only names and values are written here, with no beginObject or endObject, so the caller
      // must open and close the enclosing JSON object.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer,
          customScalarAdapters, value.image)
      writer.name("programmeId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.programmeId)
    }

    /**
     * The position of each name must match its branch index in fromJson; reordering this list
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "programmeId")
  }
}
