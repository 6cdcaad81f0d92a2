/*
 * Describes one GraphQL operation, the Homepage query, for the Apollo runtime: its query text,
 * fixed id and name, optional variables and typed result. Callers build it with up to three
 * optional inputs. variables() turns those inputs into request JSON through FeaturesListWriter and
 * IdsListWriter, and composeRequestBody pairs that JSON with the document. A response goes through
 * the parse overloads into SimpleOperationResponseParser, which calls responseFieldMapper and so
 * Data.invoke. Each list item is read by TargetedContainer or Hero, whose fields come from the
 * CollectionFields fragment. The marshaller methods write the same shapes back, in the same field
 * order they are read.
 */
package com.valbelio.itvplayer.services.graphql.home

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.CollectionFields
import com.valbelio.itvplayer.services.graphql.type.Broadcaster
import com.valbelio.itvplayer.services.graphql.type.Feature
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All three inputs default to absent, so a plain HomepageQuery() sends no variables. Because this
 * is a data class, two queries with equal inputs compare equal.
 */
data class HomepageQuery(
  val broadcaster: Input<Broadcaster> = Input.absent(),
  val features: Input<List<Feature>> = Input.absent(),
  val ids: Input<List<Any>> = Input.absent()
) : Query<HomepageQuery.Data, HomepageQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only inputs marked defined get a key, so absent ones are left out, while a defined input
    // holding null gets a key with a null value. For example, defined features with broadcaster
    // and ids absent gives a map with just the features key.
    override fun valueMap(): Map<String, Any?> = buildMap {
          if (broadcaster.defined) {
            put("broadcaster", broadcaster.value)
          }
          if (features.defined) {
            put("features", features.value)
          }
          if (ids.defined) {
            put("ids", ids.value)
          }
        }

    // Writes the same defined inputs as JSON. The broadcaster enum goes as its raw string,
    // features become raw enum strings through FeaturesListWriter, and ids become
    // TargetedContainerId custom scalars through IdsListWriter.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          if (broadcaster.defined) {
            writer.writeString("broadcaster", broadcaster.value?.rawValue)
          }
          if (features.defined) {
            // A defined but null list still reaches the writer, with null in place of a list
            // writer, instead of being skipped.
            writer.writeList("features", features.value?.let { 
              FeaturesListWriter(it)
            })
          }
          if (ids.defined) {
            writer.writeList("ids", ids.value?.let { 
              IdsListWriter(it)
            })
          }
        }
  }

  /**
   * Fixed id from the companion. It is not computed from QUERY_DOCUMENT here, so editing the
   * document leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser uses this to turn the response's data object into Data. It delegates to
   * Data.invoke, the same path as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data.invoke(it)
    }

  /**
   * Data is both the raw and the wrapped result type, so no conversion happens.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  /**
   * The core parse path. The other three overloads all end here, supplying a Buffer for a
   * ByteString and ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, then reuses the overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms pass autoPersistQueries false and withQueryDocument true, so the request
   * carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the operation id and the document are included. The flags go to
   * OperationRequestBodyComposer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The top-level result. targetedContainers is the published list filtered by the ids variable,
   * and hero is the aliased promotion list that the document limits to one entry.
   */
  data class Data(
    val targetedContainers: List<TargetedContainer>,
    val hero: List<Hero>
  ) : Operation.Data {
    // Writes both lists in RESPONSE_FIELDS order, each element through its own marshaller. The
    // null check only satisfies the lambda's parameter type, since both properties are non-null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeList(RESPONSE_FIELDS[0], targetedContainers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
          writer.writeList(RESPONSE_FIELDS[1], hero) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
        }

    companion object {
      /**
       * Field descriptors in the order that invoke and marshaller index them. Index 0 is
       * targetedContainers. Index 1 has the response name hero but the field name
       * targetedContainers, matching the alias in the document. The argument maps mirror the
       * literals in the document, with ids given as a variable reference that is resolved from the
       * query's variables.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("targetedContainers", "targetedContainers", mapOf<String,
              Any>("filter" to mapOf<String, Any>("published" to "true", "ids" to mapOf<String,
              Any>("kind" to "Variable", "variableName" to "ids"), "tiers" to listOf<String?>("FREE",
              "PAID"))), false, null),
          ResponseField.forList("hero", "targetedContainers", mapOf<String, Any>("filter" to
              mapOf<String, Any>("containerType" to "Promotion", "published" to "true",
              "destination" to "ITVX-Homepage", "tiers" to listOf<String?>("FREE", "PAID"),
              "priority" to "1"), "limit" to "1"), false, null)
        )

      /**
       * Reads both lists in order. The double-bang calls make a missing list or a null element
       * throw NullPointerException, so the response must contain both fields with non-null items.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // Each element is read as a nested object by TargetedContainer.invoke.
          val targetedContainers = readList<TargetedContainer>(RESPONSE_FIELDS[0]) { reader ->
        reader.readObject<TargetedContainer> {
          TargetedContainer.invoke(it)
        }
      }!!.map { it!! }
          // The hero list is read the same way. The document's limit: 1 keeps it to at most one
          // entry, and an empty list still maps to an empty hero.
          val hero = readList<Hero>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<Hero> {
          Hero.invoke(it)
        }
      }!!.map { it!! }
          Data(
            targetedContainers = targetedContainers,
            hero = hero
          )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
          Data.invoke(it)
        }
    }
  }

  /**
   * One container from targetedContainers: its __typename plus the values of the CollectionFields
   * fragment, held in Fragments.
   */
  data class TargetedContainer(
    val __typename: String = "TargetedContainer",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields into the same writer, so they sit
     * beside __typename in one object, as the spread in the document does.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val collectionFields: CollectionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(collectionFields.marshaller())
          }

      companion object {
        /**
         * A fragment descriptor with no type condition, so readFragment always reads it.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Hands the same reader to CollectionFields.invoke. The double bang requires a non-null
         * fragment result.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val collectionFields = readFragment<CollectionFields>(RESPONSE_FIELDS[0]) { reader ->
          CollectionFields.invoke(reader)
        }!!
            Fragments(
              collectionFields = collectionFields
            )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
      }
    }

    companion object {
      /**
       * Only index 0 is read and written, and it makes __typename required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Reads __typename first, then passes the same reader to Fragments, because the fragment's
       * fields come from this object rather than a nested one.
       */
      operator fun invoke(reader: ResponseReader): TargetedContainer = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          TargetedContainer(
            __typename = __typename,
            fragments = fragments
          )
        }

      fun Mapper(): ResponseFieldMapper<TargetedContainer> = ResponseFieldMapper.invoke {
          TargetedContainer.invoke(it)
        }
    }
  }

  /**
   * Same shape and parsing as TargetedContainer, kept as a separate type for the hero alias list.
   */
  data class Hero(
    val __typename: String = "TargetedContainer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val collectionFields: CollectionFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(collectionFields.marshaller())
          }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            val collectionFields = readFragment<CollectionFields>(RESPONSE_FIELDS[0]) { reader ->
          CollectionFields.invoke(reader)
        }!!
            Fragments(
              collectionFields = collectionFields
            )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
      }
    }

    companion object {
      /**
       * Same descriptors as in TargetedContainer, and again only index 0 is used.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Same order as TargetedContainer.invoke: __typename first, then the fragment from the same
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Hero = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments.invoke(reader)
          Hero(
            __typename = __typename, 
            fragments = fragments
          )
        }

      fun Mapper(): ResponseFieldMapper<Hero> = ResponseFieldMapper.invoke {
          Hero.invoke(it)
        }
    }
  }

  companion object {
    /**
     * Fixed operation id returned by operationId().
     */
    const val OPERATION_ID: String =
        "509f62a711f7182815de33d5f6cd0a4723fea735f128984598b7a13d2602b1f3"

    /**
     * The query text, minified once when the companion loads. ${'$'} writes a literal dollar sign,
     * since a bare dollar in a Kotlin raw string would start a template. The hero selection takes
     * one promotion container, and each collection returns up to 12 mobile items. The features and
     * broadcaster variables are used only in that items filter.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query Homepage(${'$'}broadcaster: Broadcaster, ${'$'}features: [Feature!], ${'$'}ids: [TargetedContainerId!]) {
            targetedContainers(filter: {published: true, ids: ${'$'}ids, tiers: ["FREE", "PAID"]}) {
              __typename
              ...CollectionFields
            }
            hero: targetedContainers(filter: {containerType: "Promotion", published: true, destination: "ITVX-Homepage", tiers: ["FREE", "PAID"], priority: "1"}, limit: 1) {
              __typename
              ...CollectionFields
            }
          }
          fragment CollectionFields on TargetedContainer {
            __typename
            id
            name
            destination
            containerType
            mobile
            content {
              __typename
              ... on CollectionSpot {
                collection {
                  __typename
                  id
                  title
                  imageAspectRatio
                  subsequentJourney {
                    __typename
                    name
                    label
                    destinationUrl(platform: MOBILE)
                  }
                  items(filter: {platform: MOBILE, features: ${'$'}features, available: "NOW", broadcaster: ${'$'}broadcaster}, limit: 12) {
                    __typename
                    ...CollectionItemFields
                  }
                }
              }
            }
          }
          fragment CollectionItemFields on CollectionItem {
            __typename
            itemType
            imageUrl
            ... on TitleCollectionItem {
              titleItem {
                __typename
                ccid
                legacyId
                brandLegacyId
                titleType
                title
                imageUrl(imageType: ITVX)
                broadcastDateTime
                availableNow
                channel {
                  __typename
                  name
                }
                brand {
                  __typename
                  ccid
                  legacyId
                  title
                  categories
                  genres {
                    __typename
                    name
                  }
                  imageUrl(imageType: ITVX)
                }
                synopses {
                  __typename
                  ninety
                  epg
                }
                merchandisingTags {
                  __typename
                  id
                }
                latestAvailableVersion {
                  __typename
                  ccid
                  legacyId
                  duration
                }
                tier
                ... on Episode {
                  seriesNumber
                  episodeNumber
                }
                ... on Film {
                  categories
                  productionYear
                  genres {
                    __typename
                    name
                  }
                }
                ... on Special {
                  categories
                  productionYear
                  genres {
                    __typename
                    name
                  }
                }
                series {
                  __typename
                  longRunning
                }
                partnership
                contentOwner
              }
            }
            ... on BrandCollectionItem {
              brandItem {
                __typename
                ccid
                legacyId
                title
                categories
                genres {
                  __typename
                  name
                }
                imageUrl(imageType: ITVX)
                synopses {
                  __typename
                  ninety
                  epg
                }
                channel {
                  __typename
                  name
                }
                series(sortBy: SEQUENCE_ASC) {
                  __typename
                  seriesNumber
                  longRunning
                  numberOfAvailableEpisodes
                  fullSeries
                }
                numberOfAvailableSeries
                latestAvailableTitle {
                  __typename
                  ccid
                  legacyId
                  broadcastDateTime
                  availableNow
                  title
                  imageUrl(imageType: ITVX)
                  channel {
                    __typename
                    name
                  }
                  latestAvailableVersion {
                    __typename
                    ccid
                    legacyId
                  }
                  synopses {
                    __typename
                    ninety
                    epg
                  }
                }
                tier
                partnership
                contentOwner
              }
            }
            ... on SeriesCollectionItem {
              itemType
              imageUrl
              seriesItem {
                __typename
                seriesNumber
                ccid
                legacyId
                title
                imageUrl(imageType: ITVX)
                availableNow
                earliestAvailableTitle {
                  __typename
                  ccid
                  legacyId
                  imageUrl(imageType: ITVX)
                  broadcastDateTime
                  latestAvailableVersion {
                    __typename
                    legacyId
                  }
                  availableNow
                  merchandisingTags {
                    __typename
                    id
                  }
                  channel {
                    __typename
                    name
                  }
                }
                synopses {
                  __typename
                  ninety
                  epg
                }
                channel {
                  __typename
                  name
                }
                brand {
                  __typename
                  ccid
                  legacyId
                  title
                  categories
                  genres {
                    __typename
                    name
                  }
                  imageUrl(imageType: ITVX)
                }
                tier
                partnership
                contentOwner
              }
            }
            ... on SimulcastSpotCollectionItem {
              title
              subtitle
              url
              channel {
                __typename
                name
              }
              linkedTitle {
                __typename
                brand {
                  __typename
                  imageUrl(imageType: ITVX)
                  genres {
                    __typename
                    name
                  }
                }
              }
            }
          }
          """.trimIndent()
        )

    /**
     * Returns Homepage, the same name as the query declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Homepage"
    }
  }
}
