/*
 * Declares, as Apollo compiled selection trees, which fields are requested for a targeted
 * container and, when its content is a CollectionSpot, for the nested collection, its subsequent
 * journey and its items. The private lists are built bottom-up, with each one passed through
 * selections() into the list declared after it, ending at rootSelections, which __root exposes.
 * The fields of each collection item come from CollectionItemFieldsSelections.__root. Several
 * arguments are fixed to "MOBILE", while the items filter reads features and broadcaster from
 * operation variables, so any operation using these selections must declare both.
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
import com.valbelio.itvplayer.services.muninn.type.ContainerType
import com.valbelio.itvplayer.services.muninn.type.DisplayType
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.ImageAspectRatio
import com.valbelio.itvplayer.services.muninn.type.SubsequentJourney
import com.valbelio.itvplayer.services.muninn.type.TargetedContainer
import com.valbelio.itvplayer.services.muninn.type.TargetedContainerId
import com.valbelio.itvplayer.services.muninn.type.TargetedContainerItem
import com.valbelio.itvplayer.services.muninn.type.Url

public object CollectionFieldsSelections {
  /**
   * Fields of a subsequent journey; destinationUrl is requested with its platform argument fixed
   * to MOBILE.
   */
  private val subsequentJourneyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "destinationUrl",
      type = Url.type
    ).arguments(listOf(
      CompiledArgument.Builder(SubsequentJourney.__destinationUrl_platform).value("MOBILE").build()
    )).build()
  )

  /**
   * __typename is requested next to the fragment so each item's concrete type can be checked
   * against the thirteen possible types listed, and those items get the shared CollectionItem
   * fields.
   */
  private val collectionItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionItem",
      possibleTypes = listOf("BrandCollectionItem", "SeriesCollectionItem", "TitleCollectionItem", "CollectionCollectionItem", "PreTxCollectionItem", "PageCollectionItem", "UrlSpotCollectionItem", "SimulcastSpotCollectionItem", "FastChannelSpotCollectionItem", "NewsCategoryPageSpotItem", "UpsellSpotCollectionItem", "ShortformCollectionItem", "PromoRailItem")
    ).selections(CollectionItemFieldsSelections.__root).build()
  )

  /**
   * Collection fields; items is a non-null list of non-null items, filtered to the MOBILE platform
   * and NOW availability, with features and broadcaster taken from variables and at most 12 items
   * per collection.
   */
  private val collectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CollectionId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageAspectRatio",
      type = ImageAspectRatio.type
    ).build(),
    CompiledField.Builder(
      name = "excludeTimeDependentTags",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subsequentJourney",
      type = SubsequentJourney.type
    ).selections(subsequentJourneyFields).build(),
    CompiledField.Builder(
      name = "items",
      type = CollectionItem.type.notNull().list().notNull())
    .arguments(listOf(
      CompiledArgument.Builder(Collection.__items_filter).value(mapOf("platform" to "MOBILE", "features" to CompiledVariable("features"), "available" to "NOW", "broadcaster" to CompiledVariable("broadcaster"))).build(),
      CompiledArgument.Builder(Collection.__items_limit).value(12).build()
    )).selections(collectionItemSelections).build()
  )

  /**
   * Wraps the collection field so it can sit inside the CollectionSpot fragment below.
   */
  private val collectionFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).selections(collectionSelections).build()
  )

  /**
   * Content is polymorphic; only CollectionSpot content gets the collection subtree, and any other
   * content type yields just its __typename.
   */
  private val collectionSpotFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionSpot",
      possibleTypes = listOf("CollectionSpot")
    ).selections(collectionFieldSelections).build()
  )

  /**
   * Top-level container fields; platformSpecificDisplayType is requested for MOBILE, and content
   * nests the CollectionSpot fragment selections.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = TargetedContainerId.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "destination",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "containerType",
      type = ContainerType.type
    ).build(),
    CompiledField.Builder(
      name = "displayType",
      type = DisplayType.type
    ).build(),
    CompiledField.Builder(
      name = "platformSpecificDisplayType",
      type = DisplayType.type
    ).arguments(listOf(
      CompiledArgument.Builder(TargetedContainer.__platformSpecificDisplayType_platform).value("MOBILE").build()
    )).build(),
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = TargetedContainerItem.type
    ).selections(collectionSpotFragmentSelections).build()
  )

  /**
   * Returns the same prebuilt list on every read.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
