/*
 * Declares the selection tree for a targeted container: its id, name, destination, container and
 * display types, and a content field whose shape depends on its concrete type. Inline fragments
 * split content into a collection spot and a tabbed rail. A collection spot fetches a collection
 * whose items use a limit argument of 12. A tabbed rail fetches tabs, each pointing at a
 * collection with its item count and follow-on journey. The private lists are nested bottom-up,
 * each referenced by one declared after it, ending in __root, which is why their order must be
 * kept.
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
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.ImageAspectRatio
import com.valbelio.itvplayer.services.muninn.type.SubsequentJourney
import com.valbelio.itvplayer.services.muninn.type.Tab
import com.valbelio.itvplayer.services.muninn.type.TargetedContainer
import com.valbelio.itvplayer.services.muninn.type.TargetedContainerId
import com.valbelio.itvplayer.services.muninn.type.TargetedContainerItem
import com.valbelio.itvplayer.services.muninn.type.Url

object ContentFieldsSelections {
  /**
   * Follow-on link for a collection spot's collection; destinationUrl is requested with the
   * platform argument MOBILE, while imageUrl takes no argument.
   */
  private val subsequentJourneySelections: List<CompiledSelection> = listOf(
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
    ).arguments(
      listOf(
        CompiledArgument.Builder(SubsequentJourney.__destinationUrl_platform).value("MOBILE").build()
      )
    ).build()
  )

  /**
   * This is the same thirteen-type CollectionItem fragment as in CollectionItemsSelections, but it
   * is a separate list, so a change to one does not reach the other.
   */
  private val collectionItemSelections: List<CompiledSelection> = listOf(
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
   * This is the collection as seen from a collection spot. Its items use the same filter as
   * CollectionItemsSelections but a literal limit of 12 instead of a variable, so only the
   * features and broadcaster variables are needed on this path.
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
    ).selections(subsequentJourneySelections).build(), 
    CompiledField.Builder(
      name = "items",
      type = CollectionItem.type.notNull().list().notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Collection.__items_filter).value(
          mapOf("platform" to "MOBILE", "features" to CompiledVariable("features"),
              "broadcaster" to CompiledVariable("broadcaster"), "available" to "NOW")
        ).build(), 
        CompiledArgument.Builder(Collection.__items_limit).value(12).build()
      )
    ).selections(collectionItemSelections).build()
  )

  /**
   * Wraps collectionSelections under the nullable collection field of a CollectionSpot.
   */
  private val collectionSpotSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).selections(collectionSelections).build()
  )

  /**
   * Field for field, this is the same as subsequentJourneySelections, but kept as its own list for
   * tab collections; editing one leaves the other unchanged.
   */
  private val collectionSubsequentJourneySelections: List<CompiledSelection> = listOf(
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
    ).arguments(
      listOf(
        CompiledArgument.Builder(SubsequentJourney.__destinationUrl_platform).value("MOBILE").build()
      )
    ).build()
  )

  /**
   * Tab collections request a non-null itemCount rather than items, so no item filter or limit
   * applies on this path.
   */
  private val tabCollectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CollectionId.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "itemCount",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "subsequentJourney",
      type = SubsequentJourney.type
    ).selections(collectionSubsequentJourneySelections).build()
  )

  /**
   * Each tab has a non-null index and title, but its collection may be null.
   */
  private val tabSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).selections(tabCollectionSelections).build()
  )

  /**
   * tabs is a non-null list of non-null Tab objects, while the rail's title and imageUrl are
   * optional.
   */
  private val tabbedRailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "imageUrl",
      type = Url.type
    ).build(), 
    CompiledField.Builder(
      name = "tabs",
      type = Tab.type.notNull().list().notNull()
    ).selections(tabSelections).build()
  )

  /**
   * __typename picks the branch, since each fragment lists a single possible type. Content of type
   * CollectionSpot receives collectionSpotSelections, TabbedRailSpot receives
   * tabbedRailSelections, and any other type receives only its __typename.
   */
  private val contentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "CollectionSpot",
      possibleTypes = listOf(
        "CollectionSpot"
      )
    ).selections(collectionSpotSelections).build(), 
    CompiledFragment.Builder(
      typeCondition = "TabbedRailSpot",
      possibleTypes = listOf(
        "TabbedRailSpot"
      )
    ).selections(tabbedRailSelections).build()
  )

  /**
   * platformSpecificDisplayType is requested with platform MOBILE alongside the argument-free
   * displayType, so both values come back side by side. The content field is nullable and is
   * resolved through contentSelections.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).arguments(
      listOf(
        CompiledArgument.Builder(TargetedContainer.__platformSpecificDisplayType_platform).value("MOBILE").build()
      )
    ).build(), 
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "content",
      type = TargetedContainerItem.type
    ).selections(contentSelections).build()
  )
}
