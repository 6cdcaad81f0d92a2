/*
 * Writes a PreTxQuery's variables as JSON fields in the order broadcaster, features, sortBy, each
 * only when its Optional is Present. The caller must already have opened the JSON object on the
 * writer.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.PreTxQuery
import com.valbelio.itvplayer.services.muninn.type.adapter.Broadcaster_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Sort_ResponseAdapter

/**
 * Writes the variables of PreTxQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object PreTxQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PreTxQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.broadcaster is Optional.Present) {
      writer.name("broadcaster")
      Broadcaster_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.broadcaster)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      // features is written as a JSON array, one element per Feature. Its adapter has no
      // nullable() wrapper, unlike broadcaster and sortBy, whose adapters accept Present(null) and
      // write a JSON null.
      Feature_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.features)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      Sort_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
  }
}
