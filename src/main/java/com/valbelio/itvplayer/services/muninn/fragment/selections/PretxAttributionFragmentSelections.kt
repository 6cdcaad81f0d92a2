/*
 * Describes the selection tree for a content owner's attribution: a non-null attribution whose
 * contentOwner gives a name and an imageUrls object holding one appsRoku URL. Lists are declared
 * leaf first so each parent receives an initialized child list, and __root returns the top one.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Attribution
import com.valbelio.itvplayer.services.muninn.type.AttributionLogo
import com.valbelio.itvplayer.services.muninn.type.ContentOwnerAttribution
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Url

object PretxAttributionFragmentSelections {
  val appsRokuSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appsRoku",
      type = Url.type
    ).build()
  )

  /**
   * Every field below attribution is nullable, so an absent owner, name or logo URL ends that
   * branch without error.
   */
  val logoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrls",
      type = AttributionLogo.type
    ).selections(appsRokuSelections).build()
  )

  val contentOwnerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentOwner",
      type = ContentOwnerAttribution.type
    ).selections(logoSelections).build()
  )

  val attributionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attribution",
      type = Attribution.type.notNull()
    ).selections(contentOwnerSelections).build()
  )

  val __root: List<CompiledSelection>
    get() = attributionSelections
}
