/*
 * Adapts the TitleFields.LatestAvailableVersion1.Fragments constructor to Apollo's
 * ResponseFieldMapper, so mapping a reader passes it directly to that constructor.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LatestAvailableVersion1FragmentsMapper :
    ResponseFieldMapper<TitleFields.LatestAvailableVersion1.Fragments> {
  override fun map(responseReader: ResponseReader): TitleFields.LatestAvailableVersion1.Fragments =
      TitleFields.LatestAvailableVersion1.Fragments(responseReader)
}
