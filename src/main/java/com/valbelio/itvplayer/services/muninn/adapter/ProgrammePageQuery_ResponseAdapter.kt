/*
 * Turns the JSON response of ProgrammePageQuery into its ProgrammePageQuery model objects, and
 * writes those objects back to JSON. Data is the entry point: it reads the brands and titles
 * arrays and hands each element to the Brand or Title adapter. Brand in turn delegates its nested
 * objects to the smaller adapters further down. Every fromJson collects keys into local nullable
 * variables, then builds the model, throwing missingField for each required key that never
 * arrived. Custom scalars such as CCId, Tier, Url and DateTime are read through whatever adapter
 * customScalarAdapters returns for them on each call.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.fragment.TitleFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Holds one adapter object per object shape in the response, each an Adapter for the matching
 * ProgrammePageQuery class. They keep nothing between calls apart from their constant
 * RESPONSE_NAMES lists, so the same instances serve every parse.
 */
object ProgrammePageQuery_ResponseAdapter {

    /**
     * Top-level adapter for the response data. The brands and titles arrays are both required, and
     * their elements cannot be null, since the element adapters are not wrapped with nullable().
     */
    object Data : Adapter<ProgrammePageQuery.Data> {
        /**
         * Order matters here: selectName reports a key's position in this list, and the when
         * branches below switch on those positions. Reordering or inserting a name means
         * renumbering the branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("brands", "titles")

        /**
         * Reads keys until the loop ends, then checks that both arrays were seen. A response whose
         * brands key holds [] still parses, giving an empty brands list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Data {
            var brands: List<ProgrammePageQuery.Brand>? = null
            var titles: List<ProgrammePageQuery.Title>? = null

            // Each pass reads one key and stores its value by index. The loop ends as soon as
            // selectName returns anything other than 0 or 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, and obj() supplies the object braces around each
                    // Brand element, because Brand.fromJson itself only reads the keys.
                    0 -> brands = Brand.obj().list().fromJson(reader, customScalarAdapters)
                    // Title elements are wrapped with obj(true), which buffers each object so that
                    // Title.fromJson can call rewind and read it a second time. The rewind there
                    // relies on this buffering.
                    1 -> titles = Title.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both lists must be present. An empty list is accepted, but a missing key throws
            // through missingField.
            return ProgrammePageQuery.Data(
                brands = brands ?: throw missingField(reader, "brands"),
                titles = titles ?: throw missingField(reader, "titles")
            )
        }

        /**
         * Emits only the two named fields and no beginObject or endObject, so whoever calls it has
         * to open and close the enclosing object. The nested adapters get their braces from obj()
         * in the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Data) {
            writer.name("brands")
            Brand.obj().list().toJson(writer, customScalarAdapters, value.brands)

            writer.name("titles")
            Title.obj(true).list().toJson(writer, customScalarAdapters, value.titles)
        }
    }

    /**
     * Reads one brand entry. Of its seventeen fields, seven are required (ccid, tier, categories,
     * series, genres, numberOfAvailableSeries and visuallySigned). The other ten stay null when
     * the key is absent or holds null.
     */
    object Brand : Adapter<ProgrammePageQuery.Brand> {
        /**
         * These positions are the numbers used in fromJson's when: for example, "channel" is index
         * 12 and goes to the Channel adapter, and "visuallySigned" is index 16.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "title",
            "ccid",
            "legacyId",
            "tier",
            "imageUrl",
            "categories",
            "synopses",
            "earliestAvailableTitle",
            "latestAvailableTitle",
            "latestAvailableEpisode",
            "series",
            "genres",
            "channel",
            "earliestAvailableSeries",
            "latestAvailableSeries",
            "numberOfAvailableSeries",
            "visuallySigned"
        )

        /**
         * The locals all start as null, so after the loop a null means either that the key never
         * appeared or that a nullable adapter read a JSON null. The checks at construction do not
         * tell these two cases apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Brand {
            var title: String? = null
            var ccid: String? = null
            var legacyId: String? = null
            var tier: List<String>? = null
            var imageUrl: String? = null
            var categories: List<Category>? = null
            var synopses: ProgrammePageQuery.Synopses? = null
            var earliestAvailableTitle: ProgrammePageQuery.EarliestAvailableTitle? = null
            var latestAvailableTitle: ProgrammePageQuery.LatestAvailableTitle? = null
            var latestAvailableEpisode: ProgrammePageQuery.LatestAvailableEpisode? = null
            var series: List<ProgrammePageQuery.Series>? = null
            var genres: List<ProgrammePageQuery.Genre>? = null
            var channel: ProgrammePageQuery.Channel? = null
            var earliestAvailableSeries: ProgrammePageQuery.EarliestAvailableSeries? = null
            var latestAvailableSeries: ProgrammePageQuery.LatestAvailableSeries? = null
            var numberOfAvailableSeries: Int? = null
            var visuallySigned: Boolean? = null

            // Each pass matches one key. Given an object whose keys are tier with a one-string
            // array followed by numberOfAvailableSeries with 3, the first pass gets 3 and fills
            // tier with one element. The second pass gets 15 and sets the count to 3, and the next
            // result falls to else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // ccid is read with nullable(), so a JSON null is accepted at this step. The
                    // constructor below still throws missingField when ccid is null, treating a
                    // null value the same as an absent key.
                    1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
                    // Unlike ccid, tier is read without nullable(). Both the array and its
                    // elements come from the Tier scalar adapter wrapped in list(), and an absent
                    // key is reported by missingField below.
                    3 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
                    4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
                    // categories goes through Category_ResponseAdapter directly rather than a
                    // customScalarAdapters lookup, so it does not depend on what that registry
                    // holds.
                    5 -> categories = Category_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    6 -> synopses = Synopses.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> earliestAvailableTitle = EarliestAvailableTitle.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> latestAvailableTitle = LatestAvailableTitle.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Brand's latestAvailableEpisode uses the LatestAvailableEpisode adapter,
                    // which reads ccid and title. LatestAvailableEpisode1 has a different shape
                    // and is used only inside LatestAvailableSeries.
                    9 -> latestAvailableEpisode = LatestAvailableEpisode.obj().nullable().fromJson(reader, customScalarAdapters)
                    10 -> series = Series.obj().list().fromJson(reader, customScalarAdapters)
                    11 -> genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
                    12 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> earliestAvailableSeries = EarliestAvailableSeries.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> latestAvailableSeries = LatestAvailableSeries.obj().nullable().fromJson(reader, customScalarAdapters)
                    // These two use the non-null Int and Boolean adapters, so they expect a value
                    // rather than null. Absence of the key is what missingField reports below.
                    15 -> numberOfAvailableSeries = IntAdapter.fromJson(reader, customScalarAdapters)
                    16 -> visuallySigned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Nullable fields pass through as they were read, while required ones go through ?:
            // throw missingField. Arguments are evaluated in source order, so the first missing
            // required field in that order is the one reported: ccid first, then tier, and so on.
            return ProgrammePageQuery.Brand(
                title = title,
                ccid = ccid ?: throw missingField(reader, "ccid"),
                legacyId = legacyId,
                tier = tier ?: throw missingField(reader, "tier"),
                imageUrl = imageUrl,
                categories = categories ?: throw missingField(reader, "categories"),
                synopses = synopses,
                earliestAvailableTitle = earliestAvailableTitle,
                latestAvailableTitle = latestAvailableTitle,
                latestAvailableEpisode = latestAvailableEpisode,
                series = series ?: throw missingField(reader, "series"),
                genres = genres ?: throw missingField(reader, "genres"),
                channel = channel,
                earliestAvailableSeries = earliestAvailableSeries,
                latestAvailableSeries = latestAvailableSeries,
                numberOfAvailableSeries = numberOfAvailableSeries ?: throw missingField(reader, "numberOfAvailableSeries"),
                visuallySigned = visuallySigned ?: throw missingField(reader, "visuallySigned")
            )
        }

        /**
         * Writes all seventeen keys in RESPONSE_NAMES order, including nulls. A nullable field
         * that was absent on input therefore comes out as an explicit null key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Brand) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("ccid")
            // ccid is written with the scalar adapter alone, without nullable(), because the
            // model's ccid is non-null. The read side wraps the same adapter in nullable().
            customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

            writer.name("legacyId")
            customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters, value.legacyId)

            writer.name("tier")
            customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters, value.tier)

            writer.name("imageUrl")
            customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)

            writer.name("categories")
            Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

            writer.name("synopses")
            Synopses.obj().nullable().toJson(writer, customScalarAdapters, value.synopses)

            writer.name("earliestAvailableTitle")
            EarliestAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters, value.earliestAvailableTitle)

            writer.name("latestAvailableTitle")
            LatestAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters, value.latestAvailableTitle)

            writer.name("latestAvailableEpisode")
            LatestAvailableEpisode.obj().nullable().toJson(writer, customScalarAdapters, value.latestAvailableEpisode)

            writer.name("series")
            Series.obj().list().toJson(writer, customScalarAdapters, value.series)

            writer.name("genres")
            Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)

            writer.name("channel")
            Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

            writer.name("earliestAvailableSeries")
            EarliestAvailableSeries.obj().nullable().toJson(writer, customScalarAdapters, value.earliestAvailableSeries)

            writer.name("latestAvailableSeries")
            LatestAvailableSeries.obj().nullable().toJson(writer, customScalarAdapters, value.latestAvailableSeries)

            writer.name("numberOfAvailableSeries")
            IntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableSeries)

            writer.name("visuallySigned")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.visuallySigned)
        }
    }

    /**
     * Reads a title element in two passes. The first pass takes only __typename, and after
     * rewinding, the whole object goes through the TitleFields fragment adapter, whose result
     * becomes titleFields.
     */
    object Title : Adapter<ProgrammePageQuery.Title> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Title {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read with the non-null StringAdapter, so it is expected to
                    // hold a string whenever the key is present.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again to parse the fragment fields
            reader.rewind()
            // The reader is back at the start of the object at this point, so the fragment adapter
            // sees every key, including those the first loop never looked at.
            // TitleFieldsImpl_ResponseAdapter decides which of them it keeps.
            val titleFields = TitleFieldsImpl_ResponseAdapter.TitleFields.fromJson(reader, customScalarAdapters)

            // The __typename check runs only after the fragment has been parsed, so a title
            // without that key is read in full before missingField throws.
            return ProgrammePageQuery.Title(
                __typename = typename ?: throw missingField(reader, "__typename"),
                titleFields = titleFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same object right after __typename,
            // so the output is one flat object. This matches how fromJson read both parts from one
            // object.
            TitleFieldsImpl_ResponseAdapter.TitleFields.toJson(writer, customScalarAdapters, value.titleFields)
        }
    }

    /**
     * Channel's only field, name, is required and typed ChannelId. It is read and written through
     * ChannelId_ResponseAdapter, while the channel object itself is nullable within Brand.
     */
    object Channel : Adapter<ProgrammePageQuery.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Channel {
            var name: ChannelId? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.Channel(
                name = name ?: throw missingField(reader, "name")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Channel) {
            writer.name("name")
            ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * A series entry holds only a nullable seriesNumber, so an empty object and one with
     * seriesNumber set to null both yield Series(seriesNumber = null). No missingField error can
     * come from this adapter.
     */
    object Series : Adapter<ProgrammePageQuery.Series> {
        val RESPONSE_NAMES: List<String> = listOf("seriesNumber")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Series {
            var seriesNumber: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.Series(
                seriesNumber = seriesNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Series) {
            writer.name("seriesNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
        }
    }

    /**
     * Genre requires name and reads it with the non-null StringAdapter. An entry without name
     * throws missingField for "name" instead of producing a genre with no name.
     */
    object Genre : Adapter<ProgrammePageQuery.Genre> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Genre {
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.Genre(
                name = name ?: throw missingField(reader, "name")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Genre) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Both fields are nullable, so any subset of the two keys parses. toJson still writes both
     * keys, using null for any value not set.
     */
    object EarliestAvailableSeries : Adapter<ProgrammePageQuery.EarliestAvailableSeries> {
        val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "productionYear")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.EarliestAvailableSeries {
            var seriesNumber: Int? = null
            var productionYear: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.EarliestAvailableSeries(
                seriesNumber = seriesNumber,
                productionYear = productionYear
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.EarliestAvailableSeries) {
            writer.name("seriesNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

            writer.name("productionYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)
        }
    }

    /**
     * Every field here is nullable, including the nested latestAvailableEpisode, so even an empty
     * object parses into a LatestAvailableSeries full of nulls.
     */
    object LatestAvailableSeries : Adapter<ProgrammePageQuery.LatestAvailableSeries> {
        val RESPONSE_NAMES: List<String> = listOf(
            "seriesNumber",
            "longRunning",
            "fullSeries",
            "productionYear",
            "latestAvailableEpisode"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.LatestAvailableSeries {
            var seriesNumber: Int? = null
            var longRunning: Boolean? = null
            var fullSeries: Boolean? = null
            var productionYear: Int? = null
            var latestAvailableEpisode: ProgrammePageQuery.LatestAvailableEpisode1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The nested episode uses LatestAvailableEpisode1, which holds
                    // broadcastDateTime and episodeNumber. It is not the ccid-and-title
                    // LatestAvailableEpisode read directly under Brand.
                    4 -> latestAvailableEpisode = LatestAvailableEpisode1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.LatestAvailableSeries(
                seriesNumber = seriesNumber,
                longRunning = longRunning,
                fullSeries = fullSeries,
                productionYear = productionYear,
                latestAvailableEpisode = latestAvailableEpisode
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.LatestAvailableSeries) {
            writer.name("seriesNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

            writer.name("longRunning")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)

            writer.name("fullSeries")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)

            writer.name("productionYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)

            writer.name("latestAvailableEpisode")
            LatestAvailableEpisode1.obj().nullable().toJson(writer, customScalarAdapters, value.latestAvailableEpisode)
        }
    }

    /**
     * Neither field is required, so this adapter never calls missingField. Absent keys come back
     * as nulls and are written back out as null keys.
     */
    object LatestAvailableEpisode1 : Adapter<ProgrammePageQuery.LatestAvailableEpisode1> {
        val RESPONSE_NAMES: List<String> = listOf("broadcastDateTime", "episodeNumber")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.LatestAvailableEpisode1 {
            var broadcastDateTime: Long? = null
            var episodeNumber: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // broadcastDateTime is the DateTime custom scalar, held as Long. Its adapter
                    // comes from customScalarAdapters, so how the value appears in JSON depends on
                    // what that registry returns for DateTime.type.
                    0 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.LatestAvailableEpisode1(
                broadcastDateTime = broadcastDateTime,
                episodeNumber = episodeNumber
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.LatestAvailableEpisode1) {
            writer.name("broadcastDateTime")
            customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.broadcastDateTime)

            writer.name("episodeNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
        }
    }

    /**
     * Requires ccid, while title may be null. The read side follows the same
     * nullable-then-missingField pattern as Brand's ccid.
     */
    object LatestAvailableEpisode : Adapter<ProgrammePageQuery.LatestAvailableEpisode> {
        val RESPONSE_NAMES: List<String> = listOf("ccid", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.LatestAvailableEpisode {
            var ccid: String? = null
            var title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A JSON null for ccid ends here as missingField, just like an absent ccid key,
            // because the nullable read only defers the check to this point.
            return ProgrammePageQuery.LatestAvailableEpisode(
                ccid = ccid ?: throw missingField(reader, "ccid"),
                title = title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.LatestAvailableEpisode) {
            writer.name("ccid")
            customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads a single required ccid. LatestAvailableTitle below has the same body but builds a
     * different ProgrammePageQuery class, so the two adapters cannot be swapped for each other.
     */
    object EarliestAvailableTitle : Adapter<ProgrammePageQuery.EarliestAvailableTitle> {
        val RESPONSE_NAMES: List<String> = listOf("ccid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.EarliestAvailableTitle {
            var ccid: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.EarliestAvailableTitle(
                ccid = ccid ?: throw missingField(reader, "ccid")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.EarliestAvailableTitle) {
            writer.name("ccid")
            customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
        }
    }

    /**
     * Same logic as EarliestAvailableTitle: a missing or null ccid throws missingField, and toJson
     * always writes the one ccid key.
     */
    object LatestAvailableTitle : Adapter<ProgrammePageQuery.LatestAvailableTitle> {
        val RESPONSE_NAMES: List<String> = listOf("ccid")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.LatestAvailableTitle {
            var ccid: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.LatestAvailableTitle(
                ccid = ccid ?: throw missingField(reader, "ccid")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.LatestAvailableTitle) {
            writer.name("ccid")
            customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
        }
    }

    /**
     * Three nullable strings keyed thousand, ninety and epg. A synopses object with none of these
     * keys still yields a Synopses holding three nulls.
     */
    object Synopses : Adapter<ProgrammePageQuery.Synopses> {
        val RESPONSE_NAMES: List<String> = listOf("thousand", "ninety", "epg")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgrammePageQuery.Synopses {
            var thousand: String? = null
            var ninety: String? = null
            var epg: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> thousand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ProgrammePageQuery.Synopses(
                thousand = thousand,
                ninety = ninety,
                epg = epg
            )
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order, each as a string or null, so reading the
         * output back with fromJson gives an equal Synopses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgrammePageQuery.Synopses) {
            writer.name("thousand")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thousand)

            writer.name("ninety")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

            writer.name("epg")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
        }
    }
}
