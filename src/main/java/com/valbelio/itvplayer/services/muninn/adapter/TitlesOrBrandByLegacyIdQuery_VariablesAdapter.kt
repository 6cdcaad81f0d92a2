/*
 * Writes a TitlesOrBrandByLegacyIdQuery's variables as JSON fields maybeBrandLegacyId then
 * maybeTitleLegacyId, each only when its Optional is Present, into an object the caller has opened
 * and will close.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId

/**
 * Writes the variables of TitlesOrBrandByLegacyIdQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object TitlesOrBrandByLegacyIdQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TitlesOrBrandByLegacyIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.maybeBrandLegacyId is Optional.Present) {
      writer.name("maybeBrandLegacyId")
      // Both adapters come from customScalarAdapters for the BrandLegacyId and TitleLegacyId
      // scalars and are wrapped in nullable(). For example, maybeBrandLegacyId as Present(null)
      // writes "maybeBrandLegacyId": null.
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().present().toJson(writer, customScalarAdapters, value.maybeBrandLegacyId)
    }
    if (value.maybeTitleLegacyId is Optional.Present) {
      writer.name("maybeTitleLegacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().present().toJson(writer, customScalarAdapters, value.maybeTitleLegacyId)
    }
  }
}
