/*
 * Writes a PageQuery's variables as JSON fields in the order broadcaster, features, id, category,
 * tiers, skipping any field whose Optional is Absent. None of these adapters is wrapped in
 * nullable(), so each Present value goes through an adapter for a non-null type. The caller must
 * open the surrounding JSON object before this runs and close it afterwards.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.type.PageId
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.adapter.Broadcaster_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter

/**
 * Writes the variables of PageQuery.
 * An Absent optional is left out; a Present one is written, even when it holds null.
 */
public object PageQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.broadcaster is Optional.Present) {
      writer.name("broadcaster")
      Broadcaster_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.broadcaster)
    }
    if (value.features is Optional.Present) {
      writer.name("features")
      // features and tiers are written as JSON arrays, with each element passed through the inner
      // adapter, so an empty list gives [].
      Feature_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.features)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // The adapters for id and for each tiers element are the ones registered in
      // customScalarAdapters for the PageId and Tier scalar types.
      customScalarAdapters.responseAdapterFor<String>(PageId.type).present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      Category_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.tiers is Optional.Present) {
      writer.name("tiers")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().present().toJson(writer, customScalarAdapters, value.tiers)
    }
  }
}
