/*
 * Writes the single ccid variable of ClipQuery into the request's variables JSON as a string.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.ClipQuery

/**
 * Writes the variables of ClipQuery.
 */
public object ClipQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ClipQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written first, because JsonWriter attaches the next value to it.
    writer.name("ccid")
    StringAdapter.toJson(writer, customScalarAdapters, value.ccid)
  }
}
