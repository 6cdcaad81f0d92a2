/*
 * Writes this query's one variable, region, into the request's variables JSON. It encodes the enum
 * through Region_ResponseAdapter and passes customScalarAdapters along.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.CategoryNewsRegionalFeedsRailsQuery
import com.valbelio.itvplayer.services.shortform.type.adapter.Region_ResponseAdapter

/**
 * Writes the variables of CategoryNewsRegionalFeedsRailsQuery.
 */
public object CategoryNewsRegionalFeedsRailsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CategoryNewsRegionalFeedsRailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // JsonWriter pairs names with values in order, so the name must come before the value that
    // follows it.
    writer.name("region")
    Region_ResponseAdapter.toJson(writer, customScalarAdapters, value.region)
  }
}
