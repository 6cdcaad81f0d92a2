/*
 * Describes, as Apollo compiled selections, the fields requested for a brand's attribution: a
 * non-null attribution object that may carry a partnership and a content owner. Each of these
 * carries a name and an appsRoku image URL. The lists are declared innermost first because each
 * parent passes a child list to selections(). Kotlin initialises object properties in source
 * order, so a list must come before any list that references it. __root exposes the outer list so
 * other selection sets can embed it.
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

public object BrandAttributionFragmentSelections {
  /**
   * logoAppsRokuSelections and contentOwnerLogoSelections have the same single field, but each
   * owner type points at its own list, so editing one leaves the other unchanged.
   */
  private val logoAppsRokuSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appsRoku",
      type = Url.type
    ).build()
  )

  private val partnershipSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "imageUrls",
      type = AttributionLogo.type
    ).selections(logoAppsRokuSelections).build()
  )

  private val contentOwnerLogoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appsRoku",
      type = Url.type
    ).build()
  )

  private val contentOwnerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "imageUrls",
      type = AttributionLogo.type
    ).selections(contentOwnerLogoSelections).build()
  )

  private val attributionOwnersSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "partnership",
      type = PartnershipAttribution.type
    ).selections(partnershipSelections).build(), 
    CompiledField.Builder(
      name = "contentOwner",
      type = ContentOwnerAttribution.type
    ).selections(contentOwnerSelections).build()
  )

  /**
   * Only attribution itself is wrapped in notNull(); partnership, contentOwner and every field
   * below them are nullable.
   */
  private val attributionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attribution",
      type = Attribution.type.notNull()
    ).selections(attributionOwnersSelections).build()
  )

  public val __root: List<CompiledSelection> = attributionSelections
}
