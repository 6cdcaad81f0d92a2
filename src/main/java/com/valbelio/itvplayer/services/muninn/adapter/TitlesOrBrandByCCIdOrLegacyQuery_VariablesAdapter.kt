/*
 * Writes a TitlesOrBrandByCCIdOrLegacyQuery's variables as JSON fields maybeBrandLegacyId,
 * maybeTitleLegacyId, maybeCCId, each only when its Optional is Present, into an object the caller
 * has opened. None of the three adapters has a nullable() wrapper.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByCCIdOrLegacyQuery
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId

/**
 * Writes the variables of TitlesOrBrandByCCIdOrLegacyQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object TitlesOrBrandByCCIdOrLegacyQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: TitlesOrBrandByCCIdOrLegacyQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.maybeBrandLegacyId is Optional.Present) {
      writer.name("maybeBrandLegacyId")
      // Each value goes through the customScalarAdapters entry for its scalar type: BrandLegacyId,
      // TitleLegacyId and CCId in turn. A caller holding only a ccid can leave both legacy ids
      // Absent, so that only "maybeCCId" is written.
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).present().toJson(writer, customScalarAdapters, value.maybeBrandLegacyId)
    }
    if (value.maybeTitleLegacyId is Optional.Present) {
      writer.name("maybeTitleLegacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).present().toJson(writer, customScalarAdapters, value.maybeTitleLegacyId)
    }
    if (value.maybeCCId is Optional.Present) {
      writer.name("maybeCCId")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).present().toJson(writer, customScalarAdapters, value.maybeCCId)
    }
  }
}
