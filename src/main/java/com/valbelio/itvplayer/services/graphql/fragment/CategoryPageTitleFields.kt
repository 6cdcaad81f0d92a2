/*
 * Maps one GraphQL `Title` object to a Kotlin value and back, with nested `Channel`,
 * `LatestAvailableVersion` and `Synopses` objects. Each class keeps a private `RESPONSE_FIELDS`
 * array. Its `invoke(reader)` reads fields by index from a `ResponseReader`, and its
 * `marshaller()` writes the same fields, by the same indices, to a `ResponseWriter`.
 * `FRAGMENT_DEFINITION` holds the query text, whose selection set these arrays mirror field for
 * field. `Mapper()` wraps `invoke` as a `ResponseFieldMapper`. Required fields are forced with
 * `!!`, so a missing required value stops construction with an exception.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * The Kotlin nullability of each property matches the optional flag of its `ResponseField` (for
 * example `ccid` is non-null and not optional, `brandLegacyId` is nullable and optional), so the
 * two must be changed together.
 */
data class CategoryPageTitleFields(
    val __typename: String = "Title",
    val ccid: String,
    val brandLegacyId: String?,
    val legacyId: String?,
    val imageUrl: String?,
    val title: String?,
    val channel: Channel?,
    val titleType: TitleType,
    val broadcastDateTime: Long?,
    val latestAvailableVersion: LatestAvailableVersion?,
    val synopses: Synopses,
    val availableNow: Boolean,
    val tier: List<String>,
    val partnership: String?,
    val contentOwner: String?
) : GraphqlFragment {
    /**
     * Writes each property against the `RESPONSE_FIELDS` entry at the same index used by `invoke`,
     * so reading and writing stay symmetric. Nested objects delegate to their own `marshaller()`;
     * a null nullable object passes null to `writeObject`.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // `writeCustom` needs a `CustomTypeField`, while the array is typed as plain
            // `ResponseField`; the cast throws `ClassCastException` if this index is ever built
            // with a non-custom factory.
            writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, ccid)
            writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, brandLegacyId)
            writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, legacyId)
            writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, imageUrl)
            writer.writeString(RESPONSE_FIELDS[5], title)
            writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
            // The enum is written as its `rawValue` string, matching the `forEnum` entry at index
            // 7; `invoke` reverses this with `readString` plus `TitleType.safeValueOf`.
            writer.writeString(RESPONSE_FIELDS[7], titleType.rawValue)
            // `DATETIME` is carried as a `Long` on both the read and write paths; the two type
            // parameters must agree.
            writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, broadcastDateTime)
            writer.writeObject(RESPONSE_FIELDS[9], latestAvailableVersion?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[10], synopses.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[11], availableNow)
            // The lambda parameter is declared `List<String?>?`, so the non-null `List<String>` is
            // accepted as is; each element is written as the `TIER` custom scalar, not as a plain
            // string.
            writer.writeList(RESPONSE_FIELDS[12], tier) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
                value?.forEach {
                    listItemWriter.writeCustom(
                        CustomType.TIER,
                        it
                    )
                }
            }
            writer.writeCustom(RESPONSE_FIELDS[13] as CustomTypeField, partnership)
            writer.writeCustom(RESPONSE_FIELDS[14] as CustomTypeField, contentOwner)
        }
    }

    companion object {
        /**
         * The index of each entry is the contract shared by `invoke` and `marshaller()`, e.g.
         * index 10 is `synopses` in both. The arguments are response name, field name, arguments,
         * optional flag, custom scalar type for custom fields, and conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
            ResponseField.forCustomType(
                "brandLegacyId",
                "brandLegacyId",
                null,
                true,
                CustomType.BRANDLEGACYID,
                null
            ),
            ResponseField.forCustomType(
                "legacyId",
                "legacyId",
                null,
                true,
                CustomType.TITLELEGACYID,
                null
            ),
            ResponseField.forCustomType(
                "imageUrl",
                "imageUrl",
                mapOf(
                    "imageType" to "ITVX"
                ),
                true,
                CustomType.URL,
                null
            ),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forObject("channel", "channel", null, true, null),
            ResponseField.forEnum("titleType", "titleType", null, false, null),
            ResponseField.forCustomType(
                "broadcastDateTime",
                "broadcastDateTime",
                null,
                true,
                CustomType.DATETIME,
                null
            ),
            ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
            ResponseField.forObject("synopses", "synopses", null, false, null),
            ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
            ResponseField.forList("tier", "tier", null, false, null),
            ResponseField.forCustomType(
                "partnership",
                "partnership",
                null,
                true,
                CustomType.PARTNERSHIP,
                null
            ),
            ResponseField.forCustomType(
                "contentOwner",
                "contentOwner",
                null,
                true,
                CustomType.CONTENTOWNER,
                null
            )
        )

        /**
         * Must list the same fields and arguments as the `RESPONSE_FIELDS` arrays, e.g.
         * `imageUrl(imageType: ITVX)` here matches the arguments map at index 4. Nested selections
         * match the arrays in `Channel`, `LatestAvailableVersion` and `Synopses`.
         */
        val FRAGMENT_DEFINITION = "fragment CategoryPageTitleFields on Title {\n" +
            "  __typename\n" +
            "  ccid\n" +
            "  brandLegacyId\n" +
            "  legacyId\n" +
            "  imageUrl(imageType: ITVX)\n" +
            "  title\n" +
            "  channel {\n" +
            "    __typename\n" +
            "    name\n" +
            "  }\n" +
            "  titleType\n" +
            "  broadcastDateTime\n" +
            "  latestAvailableVersion {\n" +
            "    __typename\n" +
            "    legacyId\n" +
            "    duration\n" +
            "  }\n" +
            "  synopses {\n" +
            "    __typename\n" +
            "    ninety\n" +
            "    epg\n" +
            "  }\n" +
            "  availableNow\n" +
            "  tier\n" +
            "  partnership\n" +
            "  contentOwner\n" +
            "}"

        /**
         * Builds the value field by field from the reader. Optional fields stay null when absent.
         * Required ones use `!!`: if the response has no `synopses`, `readObject` yields null and
         * the `!!` throws `NullPointerException`. Nested objects are built by passing the
         * sub-reader to their own `invoke`.
         */
        operator fun invoke(reader: ResponseReader): CategoryPageTitleFields {
            return CategoryPageTitleFields(
                __typename = reader.readString(
                    RESPONSE_FIELDS[0]
                )!!,
                ccid = reader.readCustomType<String>(
                    RESPONSE_FIELDS[1] as CustomTypeField
                )!!,
                brandLegacyId = reader.readCustomType<String>(
                    RESPONSE_FIELDS[2] as CustomTypeField
                ),
                legacyId = reader.readCustomType<String>(
                    RESPONSE_FIELDS[3] as CustomTypeField
                ),
                imageUrl = reader.readCustomType<String>(
                    RESPONSE_FIELDS[4] as CustomTypeField
                ),
                title = reader.readString(
                    RESPONSE_FIELDS[5]
                ),
                channel = reader.readObject<Channel>(
                    RESPONSE_FIELDS[6]
                ) { reader ->
                    Channel(reader)
                },
                titleType = reader.readString(
                    RESPONSE_FIELDS[7]
                )!!.let { TitleType.safeValueOf(it) },
                broadcastDateTime = reader.readCustomType<Long>(
                    RESPONSE_FIELDS[8] as CustomTypeField
                ),
                latestAvailableVersion = reader.readObject<LatestAvailableVersion>(
                    RESPONSE_FIELDS[9]
                ) { reader ->
                    LatestAvailableVersion(reader)
                },
                synopses = reader.readObject<Synopses>(
                    RESPONSE_FIELDS[10]
                ) { reader ->
                    Synopses(reader)
                }!!,
                availableNow = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                tier = reader.readList(
                    RESPONSE_FIELDS[12]
                ) { reader ->
                    reader.readCustomType(
                        CustomType.TIER
                    ) as String
                }!!.map { it!! },
                partnership = reader.readCustomType<String>(
                    RESPONSE_FIELDS[13] as ResponseField.CustomTypeField
                ),
                contentOwner = reader.readCustomType<String>(
                    RESPONSE_FIELDS[14] as ResponseField.CustomTypeField
                )
            )
        }

        /**
         * Adapts `invoke` to Apollo's `ResponseFieldMapper` interface for callers that need a
         * mapper rather than a direct constructor.
         */
        fun Mapper(): ResponseFieldMapper<CategoryPageTitleFields> {
            return ResponseFieldMapper { reader ->
                CategoryPageTitleFields(reader)
            }
        }
    }

    /**
     * Nested selection for `channel`; `name` is kept as the `ChannelId` enum, not as raw text.
     */
    data class Channel(
        val __typename: String = "Channel",
        val name: ChannelId
    ) {
        /**
         * Writes `__typename` and then the enum's `rawValue`, using the indices that `invoke`
         * reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Mirrors the `forEnum` entry at index 1; the enum is serialized as its `rawValue`
                // string.
                writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null)
            )

            /**
             * Both fields are required: `__typename` is forced with `!!`, and `name` is read as a
             * string, forced, and then converted through `ChannelId.safeValueOf`.
             */
            operator fun invoke(reader: ResponseReader): Channel {
                return Channel(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    name = reader.readString(
                        RESPONSE_FIELDS[1]
                    )!!.let { ChannelId.safeValueOf(it) }
                )
            }

            /**
             * Lets Apollo build a `Channel` through the `ResponseFieldMapper` interface.
             */
            fun Mapper(): ResponseFieldMapper<Channel> {
                return ResponseFieldMapper { reader ->
                    Channel(reader)
                }
            }
        }
    }

    /**
     * Nested selection for `latestAvailableVersion`; `legacyId` is required while `duration` may
     * be null.
     */
    data class LatestAvailableVersion(
        val __typename: String = "Version",
        val legacyId: String,
        val duration: Long?
    ) {
        /**
         * Writes both custom scalars with the same casts and indices that `invoke` reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, legacyId)
                // `duration` is typed `Long` here and in `invoke`; the scalar type `DURATION` at
                // index 2 must stay consistent with that.
                writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, duration)
            }
        }

        companion object {
            /**
             * Index 1 is marked non-optional and index 2 optional, matching the non-null
             * `legacyId` and nullable `duration`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "legacyId",
                    "legacyId",
                    null,
                    false,
                    CustomType.VERSIONLEGACYID,
                    null
                ),
                ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
            )

            /**
             * A missing `legacyId` throws at the `!!` even though the parent field
             * `latestAvailableVersion` itself may be null.
             */
            operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
                return LatestAvailableVersion(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    legacyId = reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as CustomTypeField
                    )!!,
                    duration = reader.readCustomType<Long>(
                        RESPONSE_FIELDS[2] as CustomTypeField
                    )
                )
            }

            /**
             * Lets Apollo build a `LatestAvailableVersion` through the `ResponseFieldMapper`
             * interface.
             */
            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> {
                return ResponseFieldMapper { reader ->
                    LatestAvailableVersion(reader)
                }
            }
        }
    }

    /**
     * Nested selection for `synopses`; both text fields are optional, so either may be null even
     * when the object itself is present.
     */
    data class Synopses(
        val __typename: String = "Synopses",
        val ninety: String?,
        val epg: String?
    ) {
        /**
         * Writes `__typename` and then both text fields; null values are passed through to the
         * writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], ninety)
                // Index 2 is `epg`, matching the read order in `invoke`.
                writer.writeString(RESPONSE_FIELDS[2], epg)
            }
        }

        companion object {
            /**
             * Both text entries are optional, so `invoke` reads them without `!!`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ninety", "ninety", null, true, null),
                ResponseField.forString("epg", "epg", null, true, null)
            )

            /**
             * Only `__typename` is required here; `ninety` and `epg` stay null when the response
             * omits them.
             */
            operator fun invoke(reader: ResponseReader): Synopses {
                return Synopses(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    ninety = reader.readString(
                        RESPONSE_FIELDS[1]
                    ),
                    epg = reader.readString(
                        RESPONSE_FIELDS[2]
                    )
                )
            }

            /**
             * Lets Apollo build a `Synopses` through the `ResponseFieldMapper` interface.
             */
            fun Mapper(): ResponseFieldMapper<Synopses> {
                return ResponseFieldMapper { reader ->
                    Synopses(reader)
                }
            }
        }
    }
}
