/*
 * Converts the Region enum to and from JSON as a plain string: fromJson reads one string and
 * resolves it through Region.safeValueOf, and toJson writes the enum's rawValue.
 */
package com.valbelio.itvplayer.services.shortform.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.type.Region
import java.io.IOException

public object Region_ResponseAdapter : Adapter<Region> {
  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Region {
    // The !! makes a JSON null fail here with an exception instead of passing null on.
    val rawValue = reader.nextString()!!
    return Region.safeValueOf(rawValue)
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Region,
  ) {
    // Writes the same raw string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
