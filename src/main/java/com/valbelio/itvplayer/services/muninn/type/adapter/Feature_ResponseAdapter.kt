/*
 * Maps Feature to and from its JSON string form. Reading relies on Feature.safeValueOf to handle
 * names it does not recognise, and a null string throws through !!. Writing emits rawValue
 * unchanged.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.Feature

public object Feature_ResponseAdapter : Adapter<Feature> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feature {
    val rawValue = reader.nextString()!!
    return Feature.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feature,
  ) {
    writer.value(value.rawValue)
  }
}
