/*
 * Lets the Apollo mapper interface parse a TitleItem by forwarding the reader to
 * CollectionItemFields.TitleItem.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleItemMapper : ResponseFieldMapper<Any?> {
  /**
   * Returns Any?, so callers must cast to TitleItem themselves.
   */
  override fun map(responseReader: ResponseReader): Any? = CollectionItemFields.TitleItem.invoke(responseReader)
}
