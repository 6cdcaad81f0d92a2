/*
 * Writes AudioDescribedCategoryPageQuery's three optional variables (broadcaster, features and
 * tiers) as JSON name and value pairs in that order, each through an Apollo adapter chain suited
 * to its type.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.AudioDescribedCategoryPageQuery
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.adapter.Broadcaster_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter

/**
 * Writes the variables of AudioDescribedCategoryPageQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object AudioDescribedCategoryPageQuery_VariablesAdapter {
  /**
   * Writes only names and values, so the caller must already have begun the enclosing JSON object
   * and must close it afterwards.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AudioDescribedCategoryPageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // In GraphQL an omitted variable differs from an explicit null, which is why Absent is skipped
    // while Present(null) is written as null.
    if (value.broadcaster is Optional.Present) {
      writer.name("broadcaster")
      Broadcaster_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.broadcaster)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      Feature_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.features)
    }
    if (value.tiers is Optional.Present) {
      writer.name("tiers")
      // Tier's adapter is looked up in customScalarAdapters as a String adapter instead of coming
      // from a generated type adapter.
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().nullable().present().toJson(writer, customScalarAdapters, value.tiers)
    }
  }
}
