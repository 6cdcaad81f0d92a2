/*
 * Describes the attribution tree for a series: a non-null attribution with two nullable branches,
 * partnership and contentOwner, each reading a name and an imageUrls object with an appsRoku URL.
 * The branches use separately declared but field-for-field identical lists, so a change to one
 * branch's logo shape must be repeated in the other if both are to stay alike. Only logoSelections
 * and __root are visible outside the object.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Attribution
import com.valbelio.itvplayer.services.muninn.type.AttributionLogo
import com.valbelio.itvplayer.services.muninn.type.ContentOwnerAttribution
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.PartnershipAttribution
import com.valbelio.itvplayer.services.muninn.type.Url

object SeriesAttributionFragmentSelections {
  private val logoAppsRokuSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appsRoku",
      type = Url.type
    ).build()
  )

  val logoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrls",
      type = AttributionLogo.type
    ).selections(logoAppsRokuSelections).build()
  )

  private val ownerAppsRokuSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appsRoku",
      type = Url.type
    ).build()
  )

  private val ownerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrls",
      type = AttributionLogo.type
    ).selections(ownerAppsRokuSelections).build()
  )

  /**
   * Must come after logoSelections and ownerSelections, since object properties initialize top to
   * bottom and an earlier reference would see null.
   */
  private val attributionDetailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "partnership",
      type = PartnershipAttribution.type
    ).selections(logoSelections).build(),
    CompiledField.Builder(
      name = "contentOwner",
      type = ContentOwnerAttribution.type
    ).selections(ownerSelections).build()
  )

  private val attributionRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attribution",
      type = Attribution.type.notNull()
    ).selections(attributionDetailSelections).build()
  )

  /**
   * Returns the same list instance on every call.
   */
  val __root: List<CompiledSelection>
    get() = attributionRootSelections
}
