/*
 * Writes a TitleCcidLegacyIdQuery's variables as JSON fields broadcaster, titleCcid,
 * titleLegacyId, features, each only when its Optional is Present, into an object the caller opens
 * and closes. Only titleCcid and titleLegacyId go through nullable() adapters.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.TitleCcidLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.Broadcaster_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter

/**
 * Writes the variables of TitleCcidLegacyIdQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object TitleCcidLegacyIdQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TitleCcidLegacyIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.broadcaster is Optional.Present) {
      writer.name("broadcaster")
      Broadcaster_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.broadcaster)
    }
    if (value.titleCcid is Optional.Present) {
      writer.name("titleCcid")
      // titleCcid and titleLegacyId use the customScalarAdapters entries for CCId and
      // TitleLegacyId. Present(null) on either writes an explicit null, so both fields can be sent
      // while one of them is null.
      customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().present().toJson(writer, customScalarAdapters, value.titleCcid)
    }
    if (value.titleLegacyId is Optional.Present) {
      writer.name("titleLegacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().present().toJson(writer, customScalarAdapters, value.titleLegacyId)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      // features is written as a JSON array, one element per Feature, through
      // Feature_ResponseAdapter.
      Feature_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.features)
    }
  }
}
