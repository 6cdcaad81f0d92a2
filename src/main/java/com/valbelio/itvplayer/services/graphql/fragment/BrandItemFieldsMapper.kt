/*
 * Adapts the top-level BrandItemFields constructor to Apollo's ResponseFieldMapper, so Apollo can
 * build the whole fragment from a reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandItemFieldsMapper : ResponseFieldMapper<BrandItemFields> {
  override fun map(reader: ResponseReader): BrandItemFields = BrandItemFields(reader)
}
