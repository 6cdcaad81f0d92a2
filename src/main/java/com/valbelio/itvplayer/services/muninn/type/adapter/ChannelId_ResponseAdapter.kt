/*
 * Serialises ChannelId as its raw string. Parsing goes through safeValueOf, so a channel name not
 * among the six known ones becomes UNKNOWN__. A null token throws at the !! before any lookup.
 */
package com.valbelio.itvplayer.services.muninn.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.muninn.type.ChannelId

public object ChannelId_ResponseAdapter : Adapter<ChannelId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelId {
    val rawValue = reader.nextString()!!
    return ChannelId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelId,
  ) {
    writer.value(value.rawValue)
  }
}
