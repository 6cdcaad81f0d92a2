/*
 * Maps the whole TitleFields fragment. Apollo calls map with a ResponseReader, and map delegates
 * to TitleFields.invoke, keeping no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFieldsMapper : ResponseFieldMapper<TitleFields> {
  override fun map(responseReader: ResponseReader): TitleFields = TitleFields.invoke(responseReader)
}
