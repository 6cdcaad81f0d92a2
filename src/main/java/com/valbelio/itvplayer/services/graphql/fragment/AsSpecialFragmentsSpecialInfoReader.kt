/*
 * Exposes SpecialInfo.invoke as a function object that reads a SpecialInfo from a ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialFragmentsSpecialInfoReader : Function1<ResponseReader, SpecialInfo> {
  override fun invoke(reader: ResponseReader): SpecialInfo = SpecialInfo.invoke(reader)
}
