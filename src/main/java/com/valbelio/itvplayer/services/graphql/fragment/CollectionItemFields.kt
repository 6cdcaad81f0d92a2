package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType

// The GraphQL fragment that describes a collection item with its type, image and the typed
// fragments it may be.
data class CollectionItemFields(
  val __typename: String = "CollectionItem",
  val itemType: CollectionItemType,
  val imageUrl: String?,
  val asTitleCollectionItem: AsTitleCollectionItem?,
  val asBrandCollectionItem: AsBrandCollectionItem?,
  val asSeriesCollectionItem: AsSeriesCollectionItem?,
  val asSimulcastSpotCollectionItem: AsSimulcastSpotCollectionItem?
) : GraphqlFragment {
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its raw string. This mirrors the read side, which turns that string
    // back into a CollectionItemType with safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    // The cast is needed because writeCustom takes a CustomTypeField. It holds because index 2 is
    // built with forCustomType(..., CustomType.URL, ...).
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
    // The four fragment marshallers are written in the same order as entries 3 to 6. A null one is
    // passed through for any type this item is not.
    writer.writeFragment(asTitleCollectionItem?.marshaller())
    writer.writeFragment(asBrandCollectionItem?.marshaller())
    writer.writeFragment(asSeriesCollectionItem?.marshaller())
    writer.writeFragment(asSimulcastSpotCollectionItem?.marshaller())
  }

  /**
   * This only requires marshaller(), so an implementer can be written without its concrete type
   * being known.
   */
  interface CollectionItemFieldCollectionItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * As above, this only requires marshaller() of whatever implements it.
   */
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Positions in this array are shared by the marshaller and the reader, which both index it by
     * number. Reordering or inserting an entry changes which field each index refers to in both
     * places. Entries 3 to 6 all use the name "__typename" and differ only in their type
     * condition, which decides which As* fragment a response fills.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("TitleCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("BrandCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("SeriesCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("SimulcastSpotCollectionItem"))))
    )

    /**
     * The query text must name every field that the As* readers expect. A field dropped here while
     * still being read would come back absent. trimMargin strips everything up to and including
     * each leading '|', so the source indentation never reaches the query.
     */
    val FRAGMENT_DEFINITION: String = """fragment CollectionItemFields on CollectionItem {
          |  __typename
          |  itemType
          |  imageUrl
          |  ... on TitleCollectionItem {
          |    titleItem {
          |      __typename
          |      ccid
          |      legacyId
          |      brandLegacyId
          |      titleType
          |      title
          |      imageUrl(imageType: ITVX)
          |      broadcastDateTime
          |      availableNow
          |      channel {
          |        __typename
          |        name
          |      }
          |      brand {
          |        __typename
          |        ccid
          |        legacyId
          |        title
          |        categories
          |        genres {
          |          __typename
          |          name
          |        }
          |        imageUrl(imageType: ITVX)
          |      }
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      merchandisingTags {
          |        __typename
          |        id
          |      }
          |      latestAvailableVersion {
          |        __typename
          |        ccid
          |        legacyId
          |        duration
          |      }
          |      tier
          |      ... on Episode {
          |        seriesNumber
          |        episodeNumber
          |      }
          |      ... on Film {
          |        categories
          |        productionYear
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |      ... on Special {
          |        categories
          |        productionYear
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |      series {
          |        __typename
          |        longRunning
          |      }
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on BrandCollectionItem {
          |    brandItem {
          |      __typename
          |      ccid
          |      legacyId
          |      title
          |      categories
          |      genres {
          |        __typename
          |        name
          |      }
          |      imageUrl(imageType: ITVX)
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      channel {
          |        __typename
          |        name
          |      }
          |      series(sortBy: SEQUENCE_ASC) {
          |        __typename
          |        seriesNumber
          |        longRunning
          |        numberOfAvailableEpisodes
          |        fullSeries
          |      }
          |      numberOfAvailableSeries
          |      latestAvailableTitle {
          |        __typename
          |        ccid
          |        legacyId
          |        broadcastDateTime
          |        availableNow
          |        title
          |        imageUrl(imageType: ITVX)
          |        channel {
          |          __typename
          |          name
          |        }
          |        latestAvailableVersion {
          |          __typename
          |          ccid
          |          legacyId
          |        }
          |        synopses {
          |          __typename
          |          ninety
          |          epg
          |        }
          |      }
          |      tier
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on SeriesCollectionItem {
          |    itemType
          |    imageUrl
          |    seriesItem {
          |      __typename
          |      seriesNumber
          |      ccid
          |      legacyId
          |      title
          |      imageUrl(imageType: ITVX)
          |      availableNow
          |      earliestAvailableTitle {
          |        __typename
          |        ccid
          |        legacyId
          |        imageUrl(imageType: ITVX)
          |        broadcastDateTime
          |        latestAvailableVersion {
          |          __typename
          |          legacyId
          |        }
          |        availableNow
          |        merchandisingTags {
          |          __typename
          |          id
          |        }
          |        channel {
          |          __typename
          |          name
          |        }
          |      }
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      channel {
          |        __typename
          |        name
          |      }
          |      brand {
          |        __typename
          |        ccid
          |        legacyId
          |        title
          |        categories
          |        genres {
          |          __typename
          |          name
          |        }
          |        imageUrl(imageType: ITVX)
          |      }
          |      tier
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on SimulcastSpotCollectionItem {
          |    title
          |    subtitle
          |    url
          |    channel {
          |      __typename
          |      name
          |    }
          |    linkedTitle {
          |      __typename
          |      brand {
          |        __typename
          |        imageUrl(imageType: ITVX)
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |    }
          |  }
          |}""".trimMargin()

    /**
     * Fields are read in the same index order as they are written. __typename and itemType are
     * declared non-optional, so a response missing either fails at the !! with a
     * NullPointerException rather than yielding a partial object. Each fragment is read with its
     * own type condition, so a TitleCollectionItem response fills asTitleCollectionItem and leaves
     * the other three as returned by readFragment.
     */
    operator fun invoke(reader: ResponseReader): CollectionItemFields = CollectionItemFields(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      itemType = CollectionItemType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
      imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
      asTitleCollectionItem = reader.readFragment<AsTitleCollectionItem>(RESPONSE_FIELDS[3]) { reader ->
        AsTitleCollectionItem(reader)
      },
      asBrandCollectionItem = reader.readFragment<AsBrandCollectionItem>(RESPONSE_FIELDS[4]) { reader ->
        AsBrandCollectionItem(reader)
      },
      asSeriesCollectionItem = reader.readFragment<AsSeriesCollectionItem>(RESPONSE_FIELDS[5]) { reader ->
        AsSeriesCollectionItem(reader)
      },
      asSimulcastSpotCollectionItem = reader.readFragment<AsSimulcastSpotCollectionItem>(RESPONSE_FIELDS[6]) { reader ->
        AsSimulcastSpotCollectionItem(reader)
      }
    )

    /**
     * This wraps invoke in the ResponseFieldMapper form that Apollo's reading API takes.
     */
    fun Mapper(): ResponseFieldMapper<CollectionItemFields> = ResponseFieldMapper {
      CollectionItemFields(it)
    }
  }
}
