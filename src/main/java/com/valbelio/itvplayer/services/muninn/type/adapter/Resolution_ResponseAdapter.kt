/*
 * Reads Resolution from a JSON string. Only "SD" and "HD" match, and anything else, such as "UHD",
 * becomes UNKNOWN__ through safeValueOf. A null throws through !!. toJson writes rawValue.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.Resolution

public object Resolution_ResponseAdapter : Adapter<Resolution> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resolution {
    val rawValue = reader.nextString()!!
    return Resolution.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Resolution,
  ) {
    writer.value(value.rawValue)
  }
}
