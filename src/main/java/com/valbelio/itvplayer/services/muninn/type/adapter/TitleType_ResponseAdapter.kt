/*
 * Parses TitleType from a JSON string with safeValueOf, so anything other than EPISODE, FILM or
 * SPECIAL becomes UNKNOWN__. A null string throws through !!. toJson writes the entry's rawValue
 * back.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.TitleType

public object TitleType_ResponseAdapter : Adapter<TitleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleType {
    val rawValue = reader.nextString()!!
    return TitleType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TitleType,
  ) {
    writer.value(value.rawValue)
  }
}
