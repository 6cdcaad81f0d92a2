/*
 * Implements Apollo's ResponseFieldMapper for the Fragments of TitleFields.AsSpecial by handing
 * the reader straight to TitleFields.AsSpecial.Fragments.invoke, and keeps no state.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSpecialFragmentsMapper : ResponseFieldMapper<TitleFields.AsSpecial.Fragments> {
  override fun map(responseReader: ResponseReader): TitleFields.AsSpecial.Fragments =
      TitleFields.AsSpecial.Fragments.invoke(responseReader)
}
