/*
 * Singleton function object that builds a BrandItemFields.Channel from a reader, for call sites
 * that take a reader function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsChannelReader : Function1<ResponseReader, BrandItemFields.Channel> {
  override fun invoke(reader: ResponseReader): BrandItemFields.Channel = BrandItemFields.Channel(reader)
}
