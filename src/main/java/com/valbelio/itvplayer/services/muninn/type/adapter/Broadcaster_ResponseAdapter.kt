/*
 * Converts Broadcaster to and from a JSON string. On read, safeValueOf maps names outside the enum
 * to UNKNOWN__, which is distinct from the schema's own UNKNOWN. On write, the entry's rawValue is
 * emitted as is.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.Broadcaster

public object Broadcaster_ResponseAdapter : Adapter<Broadcaster> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broadcaster {
    val rawValue = reader.nextString()!!
    return Broadcaster.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Broadcaster,
  ) {
    writer.value(value.rawValue)
  }
}
