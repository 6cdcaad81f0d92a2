/*
 * Holds the parsed data of a GraphQL fragment as immutable classes: the spot's identity and flags,
 * then a Content whose typed branches carry either a collection with its items or a tabbed rail of
 * tabs.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class ContentFields(
  val id: Any,
  val name: String?,
  val destination: String?,
  val containerType: Any?,
  val displayType: Any?,
  val platformSpecificDisplayType: Any?,
  val mobile: Boolean,
  val content: Content?
) : Fragment.Data {
  data class Tab(
    val index: Int,
    val title: String,
    val collection: Collection1?
  )

  data class Collection1(
    val id: String,
    val itemCount: Int,
    val subsequentJourney: SubsequentJourney1?
  )

  data class SubsequentJourney1(
    val name: String?,
    val label: String?,
    val imageUrl: String?,
    val destinationUrl: String?
  )

  /**
   * __typename gives the concrete type, and each on-field holds the fields of the matching type
   * branch, so callers read whichever one is non-null.
   */
  data class Content(
    val __typename: String,
    val onCollectionSpot: OnCollectionSpot?,
    val onTabbedRailSpot: OnTabbedRailSpot?
  )

  data class OnCollectionSpot(
    val collection: Collection?
  )

  /**
   * Unlike Collection1, which only reports an itemCount, this carries the items themselves.
   */
  data class Collection(
    val id: String,
    val title: String?,
    val imageAspectRatio: String?,
    val excludeTimeDependentTags: Boolean,
    val subsequentJourney: SubsequentJourney?,
    val items: List<Item>
  )

  data class SubsequentJourney(
    val name: String?,
    val label: String?,
    val imageUrl: String?,
    val destinationUrl: String?
  )

  /**
   * Each item wraps another fragment's data and keeps its __typename beside it.
   */
  data class Item(
    val __typename: String,
    val collectionItemFields: CollectionItemFields
  )

  data class OnTabbedRailSpot(
    val title: String?,
    val imageUrl: String?,
    val tabs: List<Tab>
  )
}
