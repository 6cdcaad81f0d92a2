/*
 * Holds one parsed collection fragment: its id, a boolean flag, and items that each carry a
 * typename and shared item fields.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class CollectionItems(
  val id: String,
  val excludeTimeDependentTags: Boolean,
  val items: List<Item>
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val collectionItemFields: CollectionItemFields
  )
}
