/*
 * Supplies a ResponseFieldMapper whose map builds a new TitleFields.Channel on each call by
 * handing the response reader to its constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChannelMapper : ResponseFieldMapper<TitleFields.Channel> {
	public override fun map(responseReader: ResponseReader): TitleFields.Channel = TitleFields.Channel(responseReader)
}
