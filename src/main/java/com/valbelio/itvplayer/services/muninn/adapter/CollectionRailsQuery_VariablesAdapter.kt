/*
 * Writes a CollectionRailsQuery's variables as JSON fields, in the fixed order id, broadcaster,
 * features, limit, with one name and value for each Optional that is Present. It opens and closes
 * no object, so the caller must begin a JSON object on the writer first and end it afterwards.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.CollectionRailsQuery
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.adapter.Broadcaster_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter

/**
 * Writes the variables of CollectionRailsQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object CollectionRailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CollectionRailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // The id adapter is found in customScalarAdapters by the CollectionId scalar type, so the
      // mapping supplied at call time decides how the value is written.
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.broadcaster is Optional.Present) {
      writer.name("broadcaster")
      Broadcaster_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.broadcaster)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      Feature_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.features)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // Present(20) writes "limit": 20, and Present(null) writes "limit": null, which nullable()
      // permits.
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
