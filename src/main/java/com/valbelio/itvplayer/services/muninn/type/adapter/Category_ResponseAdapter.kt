/*
 * Turns a JSON string into a Category through safeValueOf, so an unrecognised name such as "MUSIC"
 * becomes UNKNOWN__ rather than an error. A null string throws through !!. Writing emits rawValue.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.Category

public object Category_ResponseAdapter : Adapter<Category> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
    val rawValue = reader.nextString()!!
    return Category.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Category,
  ) {
    writer.value(value.rawValue)
  }
}
