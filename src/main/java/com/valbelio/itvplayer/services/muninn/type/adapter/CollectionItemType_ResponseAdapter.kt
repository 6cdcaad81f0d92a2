/*
 * Reads a CollectionItemType from a JSON string via safeValueOf, so kinds outside BRAND through
 * SIMULCASTSPOT come back as UNKNOWN__. A null value throws through !!. toJson writes the entry's
 * rawValue, so UNKNOWN__ goes out literally.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.CollectionItemType

public object CollectionItemType_ResponseAdapter : Adapter<CollectionItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionItemType {
    val rawValue = reader.nextString()!!
    return CollectionItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionItemType,
  ) {
    writer.value(value.rawValue)
  }
}
