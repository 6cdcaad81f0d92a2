/*
 * Converts the JSON response of the sports clip query into SportsClipQuery model objects and back.
 * Data is the entry point. It reads the optional sportsClip object and the optional
 * sportsNextClips list, and hands each object to the SportsClip or SportsNextClip adapter, which
 * both read and write the same six fields. Fields typed as GraphQLID, DateTime and Uri are decoded
 * and encoded by the adapters looked up in the CustomScalarAdapters that is passed down every
 * call. The six clip fields are all required, while the two top-level fields may be null.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.SportsClipQuery
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.Uri
import com.apollographql.apollo.api.missingField

object SportsClipQuery_ResponseAdapter {

    /**
     * Builds one element of the sportsNextClips list; its reading and writing match SportsClip
     * field for field, so a change to one usually has to be made in both.
     */
    object SportsNextClip : Adapter<SportsClipQuery.SportsNextClip> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SportsClipQuery.SportsNextClip {
            // Each field starts null so that, after the loop, a field that never appeared in the
            // JSON object can be told apart from one that was read.
            var __ccid: String? = null
            var __title: String? = null
            var __dateTime: Long? = null
            var __description: String? = null
            var __image: String? = null
            var __playlistLink: String? = null

            while (true) {
                // selectName returns the position of the next key within RESPONSE_NAMES, so the
                // order of that list fixes the numbers 0 to 5 used below; any other result ends
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // ccid is a GraphQLID scalar, decoded as a String by the adapter registered
                    // for that type rather than by StringAdapter.
                    0 -> __ccid =
                        customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                            .fromJson(reader, customScalarAdapters)
                    1 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // dateTime is decoded to a Long by the DateTime adapter, so what the number
                    // measures is decided by that adapter and not here.
                    2 -> __dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
                        .fromJson(reader, customScalarAdapters)
                    3 -> __description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // image and playlistLink share the Uri adapter and both end up as plain
                    // Strings.
                    4 -> __image =
                        customScalarAdapters.responseAdapterFor<String>(Uri.type)
                            .fromJson(reader, customScalarAdapters)
                    5 -> __playlistLink =
                        customScalarAdapters.responseAdapterFor<String>(Uri.type)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A field that was never read leaves its variable null, and missingField turns that
            // into a thrown exception naming the field; for example, a clip with no playlistLink
            // key fails here instead of producing a partial object.
            return SportsClipQuery.SportsNextClip(
                __ccid ?: throw missingField(reader, "ccid"),
                __title ?: throw missingField(reader, "title"),
                __dateTime ?: throw missingField(reader, "dateTime"),
                __description ?: throw missingField(reader, "description"),
                __image ?: throw missingField(reader, "image"),
                __playlistLink ?: throw missingField(reader, "playlistLink")
            )
        }

        /**
         * Writes the six fields as name/value pairs in the same order as RESPONSE_NAMES; no object
         * braces are written here, because the obj() wrapper used by Data opens and closes the
         * object around this call.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SportsClipQuery.SportsNextClip
        ) {
            writer.name("ccid")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                .toJson(writer, customScalarAdapters, value.ccid)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("dateTime")
            customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
                .toJson(writer, customScalarAdapters, value.dateTime)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("image")
            customScalarAdapters.responseAdapterFor<String>(Uri.type)
                .toJson(writer, customScalarAdapters, value.image)
            writer.name("playlistLink")
            customScalarAdapters.responseAdapterFor<String>(Uri.type)
                .toJson(writer, customScalarAdapters, value.playlistLink)
        }

        /**
         * fromJson maps each index from selectName to a field by its position in this list, e.g.
         * index 2 is dateTime, so reordering the list without reordering the when branches would
         * put values in the wrong fields.
         */
        val RESPONSE_NAMES = listOf("ccid", "title", "dateTime", "description", "image", "playlistLink")
    }

    /**
     * Same six fields and the same scalar decoding as SportsNextClip, but it builds the single
     * sportsClip object of the response.
     */
    object SportsClip : Adapter<SportsClipQuery.SportsClip> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SportsClipQuery.SportsClip {
            var __ccid: String? = null
            var __title: String? = null
            var __dateTime: Long? = null
            var __description: String? = null
            var __image: String? = null
            var __playlistLink: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __ccid =
                        customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                            .fromJson(reader, customScalarAdapters)
                    1 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
                        .fromJson(reader, customScalarAdapters)
                    3 -> __description = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> __image =
                        customScalarAdapters.responseAdapterFor<String>(Uri.type)
                            .fromJson(reader, customScalarAdapters)
                    5 -> __playlistLink =
                        customScalarAdapters.responseAdapterFor<String>(Uri.type)
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in SportsNextClip, all six fields are required, and the first one found missing,
            // in argument order, is the one reported.
            return SportsClipQuery.SportsClip(
                __ccid ?: throw missingField(reader, "ccid"),
                __title ?: throw missingField(reader, "title"),
                __dateTime ?: throw missingField(reader, "dateTime"),
                __description ?: throw missingField(reader, "description"),
                __image ?: throw missingField(reader, "image"),
                __playlistLink ?: throw missingField(reader, "playlistLink")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SportsClipQuery.SportsClip
        ) {
            writer.name("ccid")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type)
                .toJson(writer, customScalarAdapters, value.ccid)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("dateTime")
            customScalarAdapters.responseAdapterFor<Long>(DateTime.type)
                .toJson(writer, customScalarAdapters, value.dateTime)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("image")
            customScalarAdapters.responseAdapterFor<String>(Uri.type)
                .toJson(writer, customScalarAdapters, value.image)
            writer.name("playlistLink")
            customScalarAdapters.responseAdapterFor<String>(Uri.type)
                .toJson(writer, customScalarAdapters, value.playlistLink)
        }

        val RESPONSE_NAMES = listOf("ccid", "title", "dateTime", "description", "image", "playlistLink")
    }

    /**
     * Top-level adapter for the query result, and the only one in this file that accepts absent or
     * null values.
     */
    object Data : Adapter<SportsClipQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SportsClipQuery.Data {
            var __sportsClip: SportsClipQuery.SportsClip? = null
            var __sportsNextClips: List<SportsClipQuery.SportsNextClip>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the clip adapter open and close the JSON object, and nullable()
                    // lets a JSON null give a null sportsClip instead of failing.
                    0 -> __sportsClip =
                        SportsClip.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    // nullable() is applied outside list(), so the whole list may be null, but
                    // each element is read by the non-nullable SportsNextClip object adapter.
                    1 -> __sportsNextClips =
                        SportsNextClip.obj().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike the clip fields, neither value is checked here, so a response missing either
            // key gives null rather than an error.
            return SportsClipQuery.Data(
                __sportsClip,
                __sportsNextClips
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SportsClipQuery.Data
        ) {
            // Both keys are always written, even when their value is null, so output read back by
            // fromJson gives the same Data.
            writer.name("sportsClip")
            SportsClip.obj().nullable().toJson(writer, customScalarAdapters, value.sportsClip)
            writer.name("sportsNextClips")
            SportsNextClip.obj().list().nullable()
                .toJson(writer, customScalarAdapters, value.sportsNextClips)
        }

        val RESPONSE_NAMES = listOf("sportsClip", "sportsNextClips")
    }
}
