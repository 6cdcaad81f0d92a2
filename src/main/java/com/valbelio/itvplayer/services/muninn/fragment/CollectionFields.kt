/*
 * Models a GraphQL collection fragment as nested data classes: a collection's content carries a
 * typename and, for a collection spot, the collection with its follow-on journey link and its
 * items.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class CollectionFields(
  val id: Any,
  val name: String?,
  val destination: String?,
  val containerType: Any?,
  val displayType: Any?,
  val platformSpecificDisplayType: Any?,
  val mobile: Boolean,
  val content: Content?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val onCollectionSpot: OnCollectionSpot?
  )

  data class OnCollectionSpot(
    val collection: Collection?
  )

  data class Collection(
    val id: String,
    val title: String?,
    val imageAspectRatio: String?,
    val excludeTimeDependentTags: Boolean,
    val subsequentJourney: SubsequentJourney?,
    val items: kotlin.collections.List<Item>
  )

  data class SubsequentJourney(
    val name: String?,
    val label: String?,
    val imageUrl: String?,
    val destinationUrl: String?
  )

  /**
   * Each item pairs its GraphQL __typename with the reusable CollectionItemFields fragment data.
   */
  data class Item(
    val __typename: String,
    val collectionItemFields: CollectionItemFields
  )
}
