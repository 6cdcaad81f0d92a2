/*
 * Converts Sort to and from a JSON string. Only "PRE_TX_ASC" matches on read, and every other
 * value becomes UNKNOWN__. A null throws at !!. Writing emits rawValue.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.Sort

public object Sort_ResponseAdapter : Adapter<Sort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sort {
    val rawValue = reader.nextString()!!
    return Sort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sort,
  ) {
    writer.value(value.rawValue)
  }
}
