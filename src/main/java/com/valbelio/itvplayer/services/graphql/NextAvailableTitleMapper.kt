/*
 * An Apollo field mapper that builds a NextAvailableTitle from a ResponseReader by delegating to
 * ProductionQuery.NextAvailableTitle's invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NextAvailableTitleMapper : ResponseFieldMapper<ProductionQuery.NextAvailableTitle> {
  override fun map(reader: ResponseReader): ProductionQuery.NextAvailableTitle =
      ProductionQuery.NextAvailableTitle.invoke(reader)
}
