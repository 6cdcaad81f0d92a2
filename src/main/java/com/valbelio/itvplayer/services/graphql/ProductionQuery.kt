/*
 * Builds and decodes the GraphQL query "Production", which asks for the versions matching a legacy
 * id and a list of features, limited to the FREE and PAID tiers. The two Input fields become
 * request variables through a shared variables object; the request body composer pairs them with
 * the minified QUERY_DOCUMENT and the fixed operation id. On the way back,
 * SimpleOperationResponseParser uses Data.Mapper, and each nested class's invoke reads its fields
 * from the ResponseReader in the order of its RESPONSE_FIELDS array, building Version, Title,
 * Brand, Channel and the rest of the tree from the bottom up. Each marshaller writes the same
 * fields back at the same array indices, so the query text, every RESPONSE_FIELDS array, every
 * invoke and every marshaller must be changed together.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forEnum
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.Condition.Companion.typeCondition
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.valbelio.itvplayer.services.graphql.fragment.VariantsFields
import com.valbelio.itvplayer.services.graphql.type.AdRule
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Feature
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to Input.absent(), so ProductionQuery() sends no variables at all and the
 * server sees $id and $features as unset. Because this is a data class, equals and hashCode depend
 * only on id and features; the variables object is a body property and takes no part in them.
 */
data class ProductionQuery(
    val id: Input<String> = Input.absent(),
    val features: Input<List<Feature>> = Input.absent()
) : Query<ProductionQuery.Data, ProductionQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Puts a key in the map only for inputs that are defined. For example, id =
        // Input.fromNullable(null) is defined and yields "id" -> null, an explicit null, while
        // Input.absent() yields no "id" key, so the variable is left out.
        override fun valueMap(): Map<String, Any?> {
            // A fresh map on each call, so callers can change it without touching the query.
            val result = mutableMapOf<String, Any?>()
                    if (id.defined) {result["id"] = id.value
                    }
            if (features.defined) {result["features"] = features.value
                }
            return result
        }

        // Writes the same defined inputs into the request JSON. The checks mirror valueMap, so the
        // two views of the variables always list the same keys.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (id.defined) {
                // The id goes through the custom-scalar path for VERSIONLEGACYID, so the
                // ScalarTypeAdapters passed to composeRequestBody decide how the string is
                // encoded.
                writer.writeCustom("id", CustomType.VERSIONLEGACYID, id.value)
            }
            if (features.defined) {
                // If features holds null, let returns null and writeList receives no list writer,
                // which writes an explicit null. Otherwise every Feature is written in list order,
                // duplicates included; an empty list is written as [].
                writer.writeList("features", features.value?.let { value ->
                    object : InputFieldWriter.ListWriter {
                        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                            // Each enum is sent as its rawValue string. For example, a list of two
                            // features becomes a JSON array of their two raw strings.
                            value.forEach { feature -> listItemWriter.writeString(feature.rawValue) }
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns the constant from the companion. The request body carries it as the persisted-query
     * hash when composeRequestBody is called with autoPersistQueries = true.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The document is minified once in the companion object, so every call returns the same string
     * instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A single shared OperationName instance whose name() is "Production", the same name the query
     * document declares.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    /**
     * Identity mapping: the query uses Data both as its raw data type and as its wrapped type, so
     * nothing needs converting.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a new mapper on each call. The response parser applies it to the JSON "data" object,
     * which then reaches Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Always the same object created at construction, so valueMap and marshaller stay consistent
     * for this instance.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * All the parse overloads end here. SimpleOperationResponseParser reads the JSON, maps "data"
     * through responseFieldMapper and collects any "errors". Malformed or truncated input surfaces
     * as IOException, and a required field missing in the data fails in the !! checks of the
     * readers below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Passes this query so the parser can reach the mapper and the variables while it decodes
        // the response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Buffer.write returns the same buffer, so the chain hands a filled source straight to the
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT. The Long and String casts applied to custom scalars further
     * down then depend on what those default adapters produce.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Byte version of the default-adapter overload; it routes through the ByteString and
     * BufferedSource overloads in turn.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * query text and the variables instead of only the persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same body as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose the persisted-query form. For example, passing true and false sends
     * the operation id without the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }


    /**
     * Compliance object of a Version. The __typename default is used only when an instance is
     * built by hand; invoke always passes the value read from the response.
     */
    data class Compliance(
        val __typename: String = "Compliance",
          val displayableGuidance: String?
    )
    {
        /**
         * Writes each field at the same RESPONSE_FIELDS index that invoke reads it from;
         * reordering one side without the other would pair values with the wrong fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Compliance.displayableGuidance)
        }

        companion object {
            /**
             * Each entry is built from response name, field name, arguments, optional flag and
             * conditions. __typename is required and displayableGuidance is optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename",null, false,  null),
            forString("displayableGuidance", "displayableGuidance",  null, true, null)
            )

            /**
             * A response without __typename makes the !! throw a NullPointerException; a missing
             * displayableGuidance just becomes null.
             */
            operator fun invoke(responseReader: ResponseReader): Compliance{
                   return Compliance(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    displayableGuidance = responseReader.readString(RESPONSE_FIELDS[1])
                )
            }
            /**
             * Adapter from invoke to ResponseFieldMapper, for callers that need a mapper object
             * rather than a lambda.
             */
            fun Mapper(): ResponseFieldMapper<Compliance> {
                return ResponseFieldMapper{
                    reader -> Compliance(reader)
                }
            }
        }
    }
    /**
     * Availability entry of a Version: an optional ad rule enum and a required end time. end is a
     * DATETIME custom scalar that is held here as a Long.
     */
    data class Availability(
        val __typename: String = "AvailabilityInfo",
        val adRule: AdRule?,
        val end: Long
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its raw string, and a null adRule is written as null.
            writer.writeString(RESPONSE_FIELDS[1], adRule?.rawValue)
            // writeCustom needs a CustomTypeField. Index 2 was built with forCustomType, so the
            // cast holds as long as the array order is kept.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
        }
        companion object {
            /**
             * The adRule entry is declared with forEnum, yet the value is read and written as a
             * plain string and converted by hand.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forEnum("adRule", "adRule",  null, true, null),
                forCustomType("end", "end",  null, false, CustomType.DATETIME,null)
            )

            /**
             * end comes back from the DATETIME adapter as Any and is then cast to Long. If the
             * adapter returns another type, or the field is missing so the value is null, the cast
             * throws and parsing of the whole response fails.
             */
            operator fun invoke(responseReader: ResponseReader): Availability{
                return Availability(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    adRule = responseReader.readString(RESPONSE_FIELDS[1])?.let{
                        // Runs only when a raw adRule string is present; when it is absent, adRule
                        // stays null without calling safeValueOf.
                        AdRule.safeValueOf(it)
                    },
                    end = responseReader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as Long
                )
            }
            /**
             * Mapper form of invoke, matching the other nested classes.
             */
            fun Mapper(): ResponseFieldMapper<Availability> {
                return ResponseFieldMapper{
                    reader -> Availability(reader)
                }
            }
        }
    }
    /**
     * Channel of a Version. name is a required enum, so a missing name throws at the !! before
     * ChannelId.safeValueOf is reached.
     */
    data class Channel(
        val __typename: String = "Channel",
        val name: ChannelId
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum goes back out as its rawValue string, the same form that invoke reads.
            writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
        companion object {
            /**
             * __typename and name are both declared non-optional, which matches the !! checks in
             * invoke.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forEnum("name", "name",  null, false, null)
            )

            operator fun invoke(responseReader: ResponseReader): Channel{
                return Channel(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    name = responseReader.readString(RESPONSE_FIELDS[1])!!.let{
                        ChannelId.safeValueOf(it)
                    }
                )
            }
            fun Mapper(): ResponseFieldMapper<Channel> {
                return ResponseFieldMapper{
                    reader -> Channel(reader)
                }
            }
        }

    }

    /**
     * Common type for Title's type-conditioned fragment, so a marshaller can be taken from it
     * without knowing the concrete class. AsEpisode implements it.
     */
    interface TitleTitle{
        fun marshaller(): ResponseFieldMarshaller
    }
    /**
     * Brand of the Episode view of a title. Every field may be null except __typename and tier,
     * and tier must be a list of non-null strings.
     */
    data class Brand(
        val __typename: String = "Brand",
        val legacyId: String?,
        val title: String?,
        val contentOwner: String?,
        val partnership: String?,
        val tier: List<String>
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // legacyId, contentOwner and partnership are custom scalars, so they pass through the
            // adapters registered for their CustomType entries.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand.legacyId)
            writer.writeString(RESPONSE_FIELDS[2], this@Brand.title)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Brand.contentOwner)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Brand.partnership)

            // Each tier string is written in order. The null-safe call guards the lambda's value
            // parameter even though tier itself is never null.
            writer.writeList(RESPONSE_FIELDS[5], this@Brand.tier) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
        }
        companion object {
            /**
             * The order here is the contract for the index-based reads and writes: 0 typename, 1
             * legacyId, 2 title, 3 contentOwner, 4 partnership, 5 tier.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forCustomType("legacyId", "legacyId",  null, true, CustomType.BRANDLEGACYID,null),
                forString("title", "title",  null, true, null),
                forCustomType("contentOwner", "contentOwner",  null, true, CustomType.CONTENTOWNER,null),
                forCustomType("partnership", "partnership",  null, true, CustomType.PARTNERSHIP,null),
                forList("tier", "tier",null,false,null)
            )

            /**
             * Custom scalars are cast to String?, so an adapter that returns another type throws
             * ClassCastException. For tier, both the list and each of its items are !!-checked: a
             * missing tier or a null entry throws, while an empty array gives an empty list.
             */
            operator fun invoke(responseReader: ResponseReader): Brand{
                return Brand(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    legacyId = responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                    title = responseReader.readString(RESPONSE_FIELDS[2]),
                    contentOwner = responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
                    partnership = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    tier = responseReader.readList<String>(RESPONSE_FIELDS[5],
                         {
                             // The item reader yields a String, and the map that follows only
                             // narrows the list's element type to non-null.
                             reader -> reader.readString()!!
                        })!!.map { it!! }
                )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<Brand> {
                return ResponseFieldMapper{
                         reader -> Brand(reader)
                }
            }
        }

    }
    /**
     * Same shape and reading rules as Channel. This copy sits under the Episode view of a title,
     * so each position in the response tree has its own class.
     */
    data class Channel1(
        val __typename: String = "Channel",
        val name: ChannelId
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forEnum("name", "name",  null, false, null)
            )

            operator fun invoke(responseReader: ResponseReader): Channel1{
                return Channel1(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    name = responseReader.readString(RESPONSE_FIELDS[1])!!.let{
                        ChannelId.safeValueOf(it)
                    }
                )
            }
            fun Mapper(): ResponseFieldMapper<Channel1> {
                return ResponseFieldMapper{
                             reader -> Channel1(reader)
                }
            }
        }
    }
    /**
     * Version reached through nextAvailableTitle of the Episode view. Its legacyId is required: a
     * missing value fails the !! after the cast.
     */
    data class LatestAvailableVersion(
        val __typename: String = "Version",
        val legacyId: String
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Written back through the VERSIONLEGACYID adapter, which is also the adapter the id
            // input variable uses.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@LatestAvailableVersion.legacyId)
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forCustomType("legacyId", "legacyId",  null, false, CustomType.VERSIONLEGACYID,null)
            )

            /**
             * The cast to String? comes before the !!, so a wrong adapter type throws
             * ClassCastException and a missing value throws NullPointerException.
             */
            operator fun invoke(responseReader: ResponseReader): LatestAvailableVersion{
                    return LatestAvailableVersion(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        legacyId = (responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?)!!
                     )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> {
                return ResponseFieldMapper{
                          reader -> LatestAvailableVersion(reader)
                }
            }
        }
    }
    /**
     * Next available title of the Episode view. latestAvailableVersion is optional: readObject
     * returns null when the field is null, and the marshaller then writes null.
     */
    data class NextAvailableTitle(
        val __typename: String = "Title",
        val latestAvailableVersion: LatestAvailableVersion?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // ?.marshaller() turns a missing nested version into a null object in the output.
            writer.writeObject(RESPONSE_FIELDS[1], latestAvailableVersion?.marshaller())
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forObject("latestAvailableVersion", "latestAvailableVersion",  null, true, null)
            )

            /**
             * The nested reader given to the lambda is scoped to the latestAvailableVersion
             * object, so the fields of LatestAvailableVersion are read relative to it.
             */
            operator fun invoke(responseReader: ResponseReader): NextAvailableTitle{
                    return NextAvailableTitle(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        latestAvailableVersion =
                            responseReader.readObject<LatestAvailableVersion>(RESPONSE_FIELDS[1])
                                {
                            // Delegates straight to the companion invoke of
                            // LatestAvailableVersion.
                            reader -> LatestAvailableVersion(reader)
                               }

                    )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<NextAvailableTitle> {
                return ResponseFieldMapper{
                        reader -> NextAvailableTitle(reader)
                }
            }
        }
    }
    /**
     * Synopses of the Episode view. Both ninety and epg may be null independently; __typename is
     * the only required field.
     */
    data class Synopses(
        val __typename: String = "Synopses",
        val ninety: String?,
        val epg: String?
    )
    {
        /**
         * Field order 0 to 2 matches RESPONSE_FIELDS below.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Synopses.ninety)
            writer.writeString(RESPONSE_FIELDS[2], this@Synopses.epg)
        }
        companion object {
            /**
             * Both synopsis strings are declared optional, which matches the lack of !! in invoke.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forString("ninety","ninety",  null, true, null),
                forString("epg", "epg",  null, true, null)
            )

            /**
             * The required typename is the only check; the absence of either text just leaves that
             * property null.
             */
            operator fun invoke(responseReader: ResponseReader): Synopses{
                return Synopses(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    ninety = responseReader.readString(RESPONSE_FIELDS[1]),
                    epg = responseReader.readString(RESPONSE_FIELDS[2])
                )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<Synopses> {
                return ResponseFieldMapper{
                      reader -> Synopses(reader)
                }
            }
        }
    }
    /**
     * Episode-specific view of a title, filled through Title's fragment. It repeats the title's
     * fields with their own nested classes and adds seriesNumber and episodeNumber, which are
     * nullable Ints.
     */
    data class AsEpisode(
        val __typename: String = "Episode",
        val legacyId: String?,
        val brandLegacyId: String?,
        val title: String?,
        val imageUrl: String?,

        val brand: Brand?,
        val channel: Channel1?,
        val nextAvailableTitle: NextAvailableTitle?,
        val synopses: Synopses,
        val seriesNumber: Int?,
        val episodeNumber: Int?
    ):TitleTitle{

        /**
         * Writes eleven fields in index order 0 to 10. Nullable nested objects use ?.marshaller(),
         * so each one becomes null in the output when missing.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsEpisode.legacyId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@AsEpisode.brandLegacyId)
            writer.writeString(RESPONSE_FIELDS[3], this@AsEpisode.title)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@AsEpisode.imageUrl)
            // Brand, channel and nextAvailableTitle are optional here, so a null value is written
            // as a JSON null object.
            writer.writeObject(RESPONSE_FIELDS[5], brand?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], nextAvailableTitle?.marshaller())
            // synopses is non-null by type, so no null check is needed before taking its
            // marshaller.
            writer.writeObject(RESPONSE_FIELDS[8], synopses.marshaller())
            // writeInt takes a nullable Int, so absent series and episode numbers are written as
            // null.
            writer.writeInt(RESPONSE_FIELDS[9], seriesNumber)
            writer.writeInt(RESPONSE_FIELDS[10], episodeNumber)
        }
    companion object {
            /**
             * imageUrl carries an argument map with imageType set to the same fixed value used in
             * imageUrl(imageType: ...) in the document. In Apollo these arguments also form part
             * of the field's normalized cache key.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forCustomType("legacyId","legacyId",  null, true, CustomType.TITLELEGACYID,null),
                forCustomType("brandLegacyId", "brandLegacyId",  null, true, CustomType.BRANDLEGACYID,null),
                forString("title", "title",  null, true, null),
                forCustomType("imageUrl", "imageUrl",mapOf("imageType" to "ITVX"), true, CustomType.URL,null),
                forObject("brand", "brand",null,true,null),
                forObject("channel", "channel",null,true,null),
                forObject("nextAvailableTitle", "nextAvailableTitle",null,true,null),
                forObject("synopses", "synopses",null,false,null),
                forInt("seriesNumber", "seriesNumber",null,true,null),
                forInt("episodeNumber", "episodeNumber",null,true,null)
            )

            /**
             * The fields are read in array order. synopses is !!-checked, so an Episode without
             * synopses throws, whereas missing seriesNumber and episodeNumber values simply become
             * null.
             */
            operator fun invoke(responseReader: ResponseReader):AsEpisode{
                return AsEpisode(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    legacyId = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?,
                    brandLegacyId = responseReader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?,
                    title = responseReader.readString(RESPONSE_FIELDS[3]),
                    imageUrl = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    brand = responseReader.readObject<Brand>(RESPONSE_FIELDS[5]) {
                        // Nested objects are decoded by the classes Brand, Channel1 and
                        // NextAvailableTitle, not by their Brand1, Channel2 and
                        // NextAvailableTitle1 counterparts.
                        reader -> Brand(reader)
                        },
                    channel = responseReader.readObject<Channel1>(RESPONSE_FIELDS[6]){
                        reader -> Channel1(reader)
                        },
                    nextAvailableTitle = responseReader.readObject<NextAvailableTitle>(RESPONSE_FIELDS[7])  {
                        reader -> NextAvailableTitle(reader)
                        },
                    synopses = (responseReader.readObject<Synopses>(RESPONSE_FIELDS[8])
                            {
                                // The parentheses let the !! apply to the whole readObject call,
                                // including its trailing lambda.
                                reader -> Synopses(reader)
                                })!!,
                    seriesNumber = responseReader.readInt(RESPONSE_FIELDS[9]),
                    episodeNumber = responseReader.readInt(RESPONSE_FIELDS[10])
                )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<AsEpisode>{
                return ResponseFieldMapper{
                        reader -> AsEpisode(reader)
                }
            }
        }
    }

    /**
     * Brand of the title itself, with the same fields and the same null rules as Brand. In invoke,
     * every custom scalar is read as Any and then cast to String?.
     */
    data class Brand1(
        val __typename: String = "Brand",
        val legacyId: String?,
        val title: String?,
        val contentOwner: String?,
        val partnership: String?,
        val tier: List<String>
    ){
        /**
         * Indices 0 to 5 are written in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
            writer.writeString(RESPONSE_FIELDS[2], this@Brand1.title)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Brand1.contentOwner)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Brand1.partnership)

            writer.writeList(RESPONSE_FIELDS[5], this@Brand1.tier) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
            forCustomType("legacyId", "legacyId",  null, true, CustomType.BRANDLEGACYID,null),
            forString("title", "title",  null, true, null),
            forCustomType("contentOwner", "contentOwner",  null, true, CustomType.CONTENTOWNER,null),
            forCustomType("partnership", "partnership",  null, true, CustomType.PARTNERSHIP,null),
            forList("tier", "tier",null,false,null)
            )

            /**
             * A missing tier list or a null tier entry throws at the !! checks; an empty tier
             * array gives an empty list.
             */
            operator fun invoke(responseReader: ResponseReader): Brand1{
                return Brand1(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    legacyId = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?,
                    title = responseReader.readString(RESPONSE_FIELDS[2]),
                    contentOwner = responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as String?,
                    partnership = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    tier = responseReader.readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString()!! }!!.map { it!! }
                )
            }
            fun Mapper(): ResponseFieldMapper<Brand1> {
                return ResponseFieldMapper{
                       reader -> Brand1(reader)
                }
            }
        }
    }
    /**
     * Channel of the title itself; it uses the same required-name rule as Channel and Channel1.
     */
    data class Channel2(
        val __typename: String = "Channel",
        val name: ChannelId
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forEnum("name", "name",  null, false, null)
            )

            operator fun invoke(responseReader: ResponseReader): Channel2{
                return Channel2(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    name = responseReader.readString(RESPONSE_FIELDS[1])!!.let{
                        ChannelId.safeValueOf(it)
                    }
                )
            }
            fun Mapper(): ResponseFieldMapper<Channel2> {
                return ResponseFieldMapper{
                         reader -> Channel2(reader)
                }
            }
        }
    }
    /**
     * Required-id version under the title's nextAvailableTitle, read the same way as
     * LatestAvailableVersion.
     */
    data class LatestAvailableVersion1(
        val __typename: String = "Version",
        val legacyId: String
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The id goes back through the VERSIONLEGACYID adapter registered for index 1.
            writer.writeCustom(
                RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                legacyId
            )
            }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forCustomType("legacyId", "legacyId",  null, false, CustomType.VERSIONLEGACYID,null)
            )

            /**
             * The cast comes before the !!: a wrong adapter type throws ClassCastException, and a
             * missing value throws NullPointerException.
             */
            operator fun invoke(responseReader: ResponseReader): LatestAvailableVersion1{
                    return LatestAvailableVersion1(
                        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                        legacyId = (responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?)!!
                   )
            }
            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion1> {
                return ResponseFieldMapper{
                 reader -> LatestAvailableVersion1(reader)
                }
            }
        }
    }
    /**
     * Next available title of the title itself, with an optional nested version.
     */
    data class NextAvailableTitle1(
        val __typename: String = "Title",
        val latestAvailableVersion: LatestAvailableVersion1?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null latestAvailableVersion is written as a null object.
            writer.writeObject(RESPONSE_FIELDS[1], this@NextAvailableTitle1.latestAvailableVersion?.marshaller())
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forObject("latestAvailableVersion", "latestAvailableVersion",  null, true, null)
            )

            /**
             * readObject returns null for a null field, so the nested version is left null without
             * calling its invoke.
             */
            operator fun invoke(responseReader: ResponseReader): NextAvailableTitle1{
                return NextAvailableTitle1(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    latestAvailableVersion =
                        responseReader.readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[1])
                            {
                                reader -> LatestAvailableVersion1(reader)
                        }

                )
            }
            fun Mapper(): ResponseFieldMapper<NextAvailableTitle1> {
                return ResponseFieldMapper{
                        reader -> NextAvailableTitle1(reader)
                }
            }
        }
    }
    /**
     * Synopses of the title itself, with both texts optional.
     */
    data class Synopses1(
        val __typename: String = "Synopses",
        val ninety: String?,
        val epg: String?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes ninety and epg at indices 1 and 2; a null is written as JSON null.
            writer.writeString(RESPONSE_FIELDS[1], ninety)
            writer.writeString(RESPONSE_FIELDS[2], epg)
        }
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forString("ninety","ninety",  null, true, null),
                forString("epg", "epg",  null, true, null)
            )

            /**
             * The required typename is the only check; the absence of either text just leaves that
             * property null.
             */
            operator fun invoke(responseReader: ResponseReader): Synopses1{
                return Synopses1(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    ninety = responseReader.readString(RESPONSE_FIELDS[1]),
                    epg = responseReader.readString(RESPONSE_FIELDS[2])
                )
            }
            fun Mapper(): ResponseFieldMapper<Synopses1> {
                return ResponseFieldMapper{
                reader -> Synopses1(reader)
                }
            }
        }

    }
    /**
     * Title of a Version. synopses is required, and asEpisode holds the Episode fields when the
     * title's __typename is Episode; otherwise it is null.
     */
    data class Title(
        val __typename: String = "Title",
        val legacyId: String?,
        val brandLegacyId: String?,
        val title: String?,
        val imageUrl: String?,
        val brand: Brand1?,
        val channel: Channel2?,
        val nextAvailableTitle: NextAvailableTitle1?,
        val synopses: Synopses1,
        val asEpisode: AsEpisode?

    ){
        /**
         * Writes the nine plain fields, then the optional fragment. Indices 0 to 8 line up with
         * the reads in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(
                RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                legacyId
            )
            writer.writeCustom(
                RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                brandLegacyId
            )
            writer.writeString(RESPONSE_FIELDS[3], title)
            writer.writeCustom(
                RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
                imageUrl
            )
            writer.writeObject(RESPONSE_FIELDS[5], brand?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[7], nextAvailableTitle?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[8], synopses.marshaller())
            // For a title that is not an Episode, asEpisode is null and writeFragment gets a null
            // marshaller.
            writer.writeFragment(asEpisode?.marshaller())
        }

        companion object{
            /**
             * Index 9 is a fragment entry with the type condition "Episode", so the reader runs
             * its block only when the object's __typename is in that list; for any other type it
             * returns null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename",null, false, null),
                forCustomType("legacyId", "legacyId",  null, true, CustomType.TITLELEGACYID,null),
                forCustomType("brandLegacyId", "brandLegacyId",  null, true, CustomType.BRANDLEGACYID,null),
                forString("title", "title",  null, true, null),
                forCustomType("imageUrl", "imageUrl",mapOf("imageType" to "ITVX"), true, CustomType.URL,null),
                forObject("brand", "brand",null,true,null),
                forObject("channel", "channel",null,true,null),
                forObject("nextAvailableTitle", "nextAvailableTitle",null,true,null),
                forObject("synopses", "synopses",null,false,null),
                forFragment("__typename", "__typename", listOf(
                    typeCondition(arrayOf("Episode"))

                ))
            )

            /**
             * Fields are read in array order, and synopses is !!-checked, so a title without
             * synopses fails the whole parse.
             */
            operator fun invoke(responseReader: ResponseReader):Title{
                 // The typename is read first into a local and passed on to the constructor.
                 val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                 return Title(
                    __typename = __typename,
                    legacyId = responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?,
                    brandLegacyId = responseReader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as String?,
                    title = responseReader.readString(RESPONSE_FIELDS[3]),
                    imageUrl = responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
                    brand = responseReader.readObject<Brand1>(RESPONSE_FIELDS[5]) {
                        reader -> Brand1(reader)
                        },

                    channel = responseReader.readObject<Channel2>(RESPONSE_FIELDS[6]){
                        reader -> Channel2(reader)
                        },

                    nextAvailableTitle = responseReader.readObject<NextAvailableTitle1>(RESPONSE_FIELDS[7]) {
                        reader -> NextAvailableTitle1(reader)
                        },

                    synopses = (responseReader.readObject<Synopses1>(RESPONSE_FIELDS[8])  {
                        reader -> Synopses1(reader)
                        })!!,
                    asEpisode = responseReader.readFragment(RESPONSE_FIELDS[9]){
                        reader -> AsEpisode(reader)
                        } as AsEpisode?

                )
            }
            /**
             * Mapper form of invoke.
             */
            fun Mapper(): ResponseFieldMapper<Title>{
                return ResponseFieldMapper{
                          reader -> Title(reader)
                }
            }
        }
    }
    /**
     * One entry of the versions list. legacyId, tier, playlistUrl, availability, title and
     * fragments are required; broadcastDateTime, duration, compliance and channel may be null.
     */
    data class Version(
         val __typename: String = "Version",
         val legacyId: String,
          val tier: List<String>,
          val broadcastDateTime: Long?,
          val playlistUrl: String,
          val duration: Long?,
          val compliance: Compliance?,
          val availability: List<Availability>,
          val channel: Channel?,
          val title: Title,
          val fragments: Fragments
    ){
        /**
         * Writes indices 0 to 9 in order and then lets Fragments write onto the same writer. The
         * spread fragment's fields therefore land inside this version object rather than in a
         * nested one.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Version.legacyId)
            // Writes the tier strings in list order.
            writer.writeList(RESPONSE_FIELDS[2], this@Version.tier) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeString(item) }
            }
            // broadcastDateTime and duration go through the DATETIME and DURATION adapters; a null
            // value is passed to writeCustom unchanged.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Version.broadcastDateTime)

            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Version.playlistUrl)

            writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Version.duration)

            writer.writeObject(RESPONSE_FIELDS[6], compliance?.marshaller())

            // Each Availability is written as a nested object, in list order.
            writer.writeList(RESPONSE_FIELDS[7], this@Version.availability) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
            writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[9], this@Version.title.marshaller())
            // marshal is called directly with the current writer, which is how the fragment's
            // fields get merged into this object.
            fragments.marshaller().marshal(writer)
        }
        /**
         * Holds the VariantsFields fragment spread on Version. It is required: parsing throws if
         * the fragment cannot be read.
         */
        data class Fragments(
            val variantsFields: VariantsFields
        ){
            /**
             * writeFragment delegates the field writing to the fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
                writer.writeFragment(variantsFields.marshaller())
            }
        /**
         * Companion of Fragments, with its own single-entry field table.
         */
        companion object {
                /**
                 * A fragment entry with null conditions, so readFragment calls its block whatever
                 * the typename is.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forFragment("__typename", "__typename",null)
                )

                /**
                 * Reads the fragment from the reader positioned on the Version object, so
                 * VariantsFields sees the version's own fields.
                 */
                operator fun invoke(responseReader: ResponseReader):Fragments{
                    val variantsFields = (responseReader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        VariantsFields(reader)
                             } as VariantsFields?)
                     // The !! turns a null fragment result into a NullPointerException.
                     return Fragments(
                            variantsFields = variantsFields!!
                      )
                }
                /**
                 * Mapper form of invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments>{
                     return ResponseFieldMapper{
                             reader -> Fragments(reader)
                    }


                }
            }
        }
        /**
         * Companion of Version: its field table, its reader and its mapper.
         */
        companion object {
            /**
             * Indices 0 to 9 are read by invoke and written by marshaller in this order. The
             * optional flags match the non-null Kotlin types: false for legacyId, tier,
             * playlistUrl, availability and title.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
                forList("tier", "tier", null, false, null),
                forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
                forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
                forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
                forObject("compliance", "compliance", null, true, null),
                forList("availability", "availability", null, false, null),
                forObject("channel", "channel", null, true, null),
                forObject("title", "title", null, false, null),
                // Typename entry standing for the spread fragments
                forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the fields in array order and then hands the same reader to Fragments. Any !!
             * below that meets a missing required value aborts the parse of the whole response.
             */
            operator fun invoke(responseReader: ResponseReader): Version{
                // Read first into a local and passed on to the constructor.
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                return Version(
                    __typename = __typename,
                    legacyId = (responseReader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?)!!,
                    tier = responseReader.readList<String>(RESPONSE_FIELDS[2]){
                         // A null tier item throws here, so a tier list like [null] fails instead
                         // of producing a list with a null in it.
                         it.readString()!!
                    }!!.map { it!! },
                    broadcastDateTime = responseReader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as Long?,
                    playlistUrl = (responseReader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?)!!,
                    duration = responseReader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as Long?,
                    compliance = responseReader.readObject<Compliance>(RESPONSE_FIELDS[6]){
                        reader -> Compliance(reader)
                    },
                    availability = responseReader.readList<Availability>(RESPONSE_FIELDS[7]) {
                        // The item reader's readObject scopes the nested reads to that array
                        // element.
                        item -> item.readObject<Availability> { reader -> Availability(reader) }
                    }!!.map { it!! },
                    channel = responseReader.readObject<Channel>(RESPONSE_FIELDS[8]){
                        reader -> Channel(reader)
                    },
                    title = responseReader.readObject<Title>(RESPONSE_FIELDS[9]){
                        reader -> Title(reader)
                    }!!,
                    fragments = Fragments(responseReader)

                )
            }
            /**
             * Mapper form of invoke; Version objects are otherwise reached through Data.invoke.
             */
            fun Mapper(): ResponseFieldMapper<Version>{
                return ResponseFieldMapper{
                   reader -> Version(reader)
                }
            }

        }
    }
    /**
     * Root of the response data. versions is non-null and holds one Version for each entry the
     * server returned; an empty array gives an empty list.
     */
    data class Data(
        val versions: List<Version>
    ) : Operation.Data{
        /**
         * Writes versions as a list of nested Version objects in order; there is no ?. on the
         * items because the list cannot hold nulls.
         */
        override fun marshaller(): ResponseFieldMarshaller {
           return ResponseFieldMarshaller{
               writer ->
               writer.writeList(RESPONSE_FIELDS[0], versions){
                  value, listItemWriter ->
                  value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
            }
        }

        companion object {
            /**
             * The argument map mirrors the versions filter in the document. Entries with kind
             * "Variable" point at the variables named id and features, while tiers is a fixed
             * list, so in the normalized cache key the filter depends on the current variable
             * values.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forList("versions", "versions", mapOf(
                    "filter" to mapOf(
                        "legacyId" to mapOf("kind" to "Variable", "variableName" to "id"),
                        "features" to mapOf("kind" to "Variable", "variableName" to "features"),
                        "tiers" to listOf("FREE", "PAID")
                    )
                ),false,null)
            )

            /**
             * The versions list and each of its items are !!-checked, so a null versions field or
             * a null entry throws during parsing.
             */
            operator fun invoke(responseReader: ResponseReader): Data{
                return Data(
                    responseReader.readList<Version>(RESPONSE_FIELDS[0]){
                        // Scopes the nested reads to one array element, like the availability
                        // reader in Version.
                        it.readObject<Version> {
                            reader -> Version(reader )
                        }
                    }!!.map { it!! }
                )
            }
            /**
             * The mapper returned by responseFieldMapper(), and the entry point for parsing the
             * data.
             */
            fun Mapper(): ResponseFieldMapper<Data>{
                return ResponseFieldMapper {
                        reader -> Data(reader)
                }
            }
        }

    }



    /**
     * Constants shared by every ProductionQuery instance.
     */
    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips everything up
         * to each '|', and minify compacts the whitespace. The query spreads ...VariantsFields, so
         * the fragment definition has to be sent along with it; that fragment reuses the $features
         * variable to filter variants.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query Production(${'$'}id: VersionLegacyId, ${'$'}features: [Feature!]) {
                |  versions(filter: {legacyId: ${'$'}id, features: ${'$'}features, tiers: ["FREE", "PAID"]}) {
                |    __typename
                |    legacyId
                |    tier
                |    broadcastDateTime
                |    playlistUrl
                |    duration
                |    compliance {
                |      __typename
                |      displayableGuidance
                |    }
                |    availability {
                |      __typename
                |      adRule
                |      end
                |    }
                |    ...VariantsFields
                |    channel {
                |      __typename
                |      name
                |    }
                |    title {
                |      __typename
                |      legacyId
                |      brandLegacyId
                |      title
                |      imageUrl(imageType: ITVX)
                |      brand {
                |        __typename
                |        legacyId
                |        title
                |        contentOwner
                |        partnership
                |        tier
                |      }
                |      channel {
                |        __typename
                |        name
                |      }
                |      nextAvailableTitle {
                |        __typename
                |        latestAvailableVersion {
                |          __typename
                |          legacyId
                |        }
                |      }
                |      ... on Episode {
                |        seriesNumber
                |        episodeNumber
                |      }
                |      synopses {
                |        __typename
                |        ninety
                |        epg
                |      }
                |    }
                |  }
                |}
                |fragment VariantsFields on Version {
                |  __typename
                |  variants(filter: {features: ${'$'}features}) {
                |    __typename
                |    features
                |    variantId
                |    platform
                |  }
                |}
                """.trimMargin())
        /**
         * The name must match the one after "query" in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Production"
            }
        }
        /**
         * Fixed identifier returned by operationId() and used when the request is sent as a
         * persisted query.
         */
        const val OPERATION_ID: String = "d0de279ba8dc1f0d2c344d73b94c0f1d38d667275065e96bf03340ed43d913ab"
    }

}
