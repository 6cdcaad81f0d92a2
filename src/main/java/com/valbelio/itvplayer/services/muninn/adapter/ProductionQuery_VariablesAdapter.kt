/*
 * Writes a ProductionQuery's variables as JSON fields id, ccid, features, each only when Present,
 * into a JSON object the caller has already opened. No adapter here is wrapped in nullable().
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.ProductionQuery
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter

/**
 * Writes the variables of ProductionQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object ProductionQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProductionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // id goes through the adapter for the VersionLegacyId scalar and ccid through the one for
      // CCId, both looked up in customScalarAdapters, so the id field carries a version legacy id
      // and not a ccid.
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.ccid is Optional.Present) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).present().toJson(writer, customScalarAdapters, value.ccid)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      Feature_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.features)
    }
  }
}
