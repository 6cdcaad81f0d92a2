/*
 * Declares the selection tree for a collection's items: the collection id, its
 * excludeTimeDependentTags flag, and a filtered, limited items list. Each item is expanded through
 * the shared CollectionItemFieldsSelections fragment. The filter mixes literal values with
 * operation variables, so any operation using this fragment must supply the features, broadcaster
 * and limit variables.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Collection
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.CollectionItem
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLString

object CollectionItemsSelections {
  /**
   * __typename decides whether the CollectionItem fragment applies: an item whose type is one of
   * the thirteen listed gets the shared item fields, and any other type gets only its __typename.
   */
  private val collectionItemFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "CollectionItem",
      possibleTypes = listOf(
        "BrandCollectionItem",
        "SeriesCollectionItem",
        "TitleCollectionItem",
        "CollectionCollectionItem",
        "PreTxCollectionItem",
        "PageCollectionItem",
        "UrlSpotCollectionItem",
        "SimulcastSpotCollectionItem",
        "FastChannelSpotCollectionItem",
        "NewsCategoryPageSpotItem",
        "UpsellSpotCollectionItem",
        "ShortformCollectionItem",
        "PromoRailItem"
      )
    ).selections(CollectionItemFieldsSelections.__root).build()
  )

  /**
   * In the items filter, platform MOBILE and available NOW are fixed, while features and
   * broadcaster are read from variables. limit also comes from a variable, unlike
   * ContentFieldsSelections, which fixes it at 12; with limit set to 20, the items field resolves
   * with limit 20 and a filter holding those four keys.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CollectionId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "excludeTimeDependentTags",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "items",
      type = CollectionItem.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Collection.__items_filter).value(
          mapOf("platform" to "MOBILE", "features" to CompiledVariable("features"),
              "broadcaster" to CompiledVariable("broadcaster"), "available" to "NOW")
        ).build(), 
        CompiledArgument.Builder(Collection.__items_limit).value(CompiledVariable("limit")).build()
      )
    ).selections(collectionItemFragmentSelections).build()
  )
}
