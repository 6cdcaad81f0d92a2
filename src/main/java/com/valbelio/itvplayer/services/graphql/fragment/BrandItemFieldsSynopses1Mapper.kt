/*
 * Adapts the BrandItemFields.Synopses1 constructor to Apollo's ResponseFieldMapper, so Apollo can
 * build that object from a response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandItemFieldsSynopses1Mapper : ResponseFieldMapper<BrandItemFields.Synopses1> {
  override fun map(reader: ResponseReader): BrandItemFields.Synopses1 = BrandItemFields.Synopses1(reader)
}
