/*
 * Reads and writes AdRule as a bare JSON string. fromJson passes the text to safeValueOf, so
 * "SOMETIMES" becomes UNKNOWN__, and a null from nextString throws through !!. toJson writes
 * rawValue back unchanged.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.AdRule

public object AdRule_ResponseAdapter : Adapter<AdRule> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdRule {
    val rawValue = reader.nextString()!!
    return AdRule.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdRule,
  ) {
    writer.value(value.rawValue)
  }
}
