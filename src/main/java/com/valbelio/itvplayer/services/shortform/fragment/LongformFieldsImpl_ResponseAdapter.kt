/*
 * Converts LongformFields to and from JSON for the Apollo runtime. fromJson matches each name
 * against RESPONSE_NAMES, stores its value in a nullable local and then builds the object,
 * throwing if any of the four was not seen. toJson writes the same names in the same order. Both
 * methods leave opening and closing the JSON object to the caller.
 */
package com.valbelio.itvplayer.services.shortform.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.Uri
import com.apollographql.apollo.api.missingField

object LongformFieldsImpl_ResponseAdapter {
  object LongformFields : Adapter<com.valbelio.itvplayer.services.shortform.fragment.LongformFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.shortform.fragment.LongformFields {
      var _id: String? = null
      var _title: String? = null
      var _image: String? = null
      var _programmeId: String? = null
      while (true) {
        // Both id and programmeId go through the GraphQLID adapter from customScalarAdapters, and
        // image goes through the Uri one. If "programmeId" comes next, selectName gives 3, so any
        // renumbering must track RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = customScalarAdapters.responseAdapterFor<String>(Uri.type).fromJson(reader, customScalarAdapters)
          3 -> _programmeId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field here is nullable, so a missing "id" throws the missingField error for "id" before
      // any object is built.
      return com.valbelio.itvplayer.services.shortform.fragment.LongformFields(
        _id ?: throw missingField(reader, "id"),
        _title ?: throw missingField(reader, "title"),
        _image ?: throw missingField(reader, "image"),
        _programmeId ?: throw missingField(reader, "programmeId")
      )
    }

    /**
     * Values are written as held, with no null checks, since the data class allows no nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.shortform.fragment.LongformFields,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      customScalarAdapters.responseAdapterFor<String>(Uri.type).toJson(writer, customScalarAdapters, value.image)

      writer.name("programmeId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.programmeId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "image",
      "programmeId"
    )
  }
}
