/*
 * Fragment data holding a non-null list of variants, each with a non-null list of features.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Feature

data class VariantsFields(
  val variants: List<Variant>
) : Fragment.Data {
  data class Variant(
    val features: List<Feature>
  )
}
