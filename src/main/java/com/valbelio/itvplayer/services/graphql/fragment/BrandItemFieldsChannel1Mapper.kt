/*
 * Adapts the BrandItemFields.Channel1 constructor to Apollo's ResponseFieldMapper, so Apollo can
 * build that object from a response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandItemFieldsChannel1Mapper : ResponseFieldMapper<BrandItemFields.Channel1> {
  override fun map(reader: ResponseReader): BrandItemFields.Channel1 = BrandItemFields.Channel1(reader)
}
