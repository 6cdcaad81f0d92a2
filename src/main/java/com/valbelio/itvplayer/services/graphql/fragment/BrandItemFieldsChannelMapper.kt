/*
 * Adapts the BrandItemFields.Channel constructor to Apollo's ResponseFieldMapper, so Apollo can
 * build that object from a response reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandItemFieldsChannelMapper : ResponseFieldMapper<BrandItemFields.Channel> {
  override fun map(reader: ResponseReader): BrandItemFields.Channel = BrandItemFields.Channel(reader)
}
