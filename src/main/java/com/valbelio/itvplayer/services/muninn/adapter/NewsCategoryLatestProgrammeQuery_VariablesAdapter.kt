package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.NewsCategoryLatestProgrammeQuery
import com.valbelio.itvplayer.services.muninn.type.CCId

/**
 * Writes the variables of NewsCategoryLatestProgrammeQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object NewsCategoryLatestProgrammeQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NewsCategoryLatestProgrammeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.ccids is Optional.Present) {
      writer.name("ccids")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).list().nullable().present().toJson(writer, customScalarAdapters, value.ccids)
    }
  }
}
