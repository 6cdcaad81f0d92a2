/*
 * Converts between the JSON response of the clip query and the ClipQuery.Data, Clip and NextClip
 * models. Data reads the two top-level fields and hands each nested object to the Clip or NextClip
 * adapter, wrapped with obj(), list() and nullable(). Each adapter loops on selectName against its
 * RESPONSE_NAMES, keeps what it reads in local nullable variables, and builds the model after the
 * loop ends; toJson writes the same names in the same order. The ccid, dateTime, image and
 * playlistLink values are read and written by whatever adapter customScalarAdapters returns for
 * their GraphQL type.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.ClipQuery
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.GraphQLID

object ClipQuery_ResponseAdapter {

    /**
     * type Data {
     *   clip: Clip
     *   nextClips: [NextClip!]
     * }
     */
    object Data : Adapter<ClipQuery.Data> {

        /**
         * selectName returns the index of the matched name in this list, so the when branches
         * below depend on this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("clip", "nextClips")
        /**
         * Both fields are nullable in the model, so an absent field simply stays null and no
         * missingField check is made.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ClipQuery.Data {
          var _clip: ClipQuery.Clip? = null
          var _nextClips: List<ClipQuery.NextClip>? = null
          // A result outside 0..1 from selectName ends the loop. If a name appears twice, the
          // later value overwrites the earlier one.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() reads the value as a nested JSON object, and nullable() turns a JSON null
              // into a null Clip.
              0 -> _clip = Clip.obj().nullable().fromJson(reader, customScalarAdapters)
              // nullable() applies to the whole array and not to its items, matching [NextClip!].
              1 -> _nextClips = NextClip.obj().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Data is built even when neither field was present.
          return ClipQuery.Data(
            clip = _clip,
            nextClips = _nextClips
          )
        }

        /**
         * Both names are always written, and nullable() writes a null value as JSON null. The
         * object braces come from the obj() wrapper that encloses this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClipQuery.Data) {
          writer.name("clip")
          Clip.obj().nullable().toJson(writer, customScalarAdapters, value.clip)
          writer.name("nextClips")
          NextClip.obj().list().nullable().toJson(writer, customScalarAdapters, value.nextClips)
        }
    }

    /**
     * type Clip {
     *   ccid: GraphQLID!
     *   title: String!
     *   dateTime: DateTime!
     *   description: String!
     *   image: Uri!
     *   playlistLink: Uri!
     * }
     */
    object Clip : Adapter<ClipQuery.Clip> {

        /**
         * Indexes 0..5 match the when branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("ccid", "title", "dateTime", "description", "image", "playlistLink")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ClipQuery.Clip {
          // The six locals stay null until their field is read, which is how the missingField
          // checks below detect absent fields.
          var _ccid: String? = null
          var _title: String? = null
          var _dateTime: Long? = null
          var _description: String? = null
          var _image: String? = null
          var _playlistLink: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
              1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
              // If the registered DateTime adapter returns null, for example for text it cannot
              // parse, _dateTime stays null and the constructor below fails through missingField.
              2 -> _dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
              3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
              // image and playlistLink both go through the Uri scalar adapter and are kept as
              // String.
              4 -> _image = customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).fromJson(reader, customScalarAdapters)
              5 -> _playlistLink = customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // All six model fields are non-null, so any field that was absent or read as null makes
          // missingField fail and name that field.
          return ClipQuery.Clip(
            ccid = _ccid ?: missingField(reader, "ccid"),
            title = _title ?: missingField(reader, "title"),
            dateTime = _dateTime ?: missingField(reader, "dateTime"),
            description = _description ?: missingField(reader, "description"),
            image = _image ?: missingField(reader, "image"),
            playlistLink = _playlistLink ?: missingField(reader, "playlistLink")
          )
        }

        /**
         * Only names and values are written here; the caller's obj() wrapper opens and closes the
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClipQuery.Clip) {
          writer.name("ccid")
          customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("dateTime")
          // Uses the same DateTime adapter as fromJson to turn the Long back into JSON.
          customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)
          writer.name("description")
          StringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("image")
          customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).toJson(writer, customScalarAdapters, value.image)
          writer.name("playlistLink")
          customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)
        }
    }

    /**
     * Items of nextClips, with the same non-null fields as Clip:
     * ccid, title, dateTime, description, image, playlistLink.
     */
    object NextClip : Adapter<ClipQuery.NextClip> {

        /**
         * Same names and order as Clip.RESPONSE_NAMES; changing the order here also requires
         * changing this adapter's when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("ccid", "title", "dateTime", "description", "image", "playlistLink")
        /**
         * The parsing steps match Clip.fromJson, but the result is a NextClip.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ClipQuery.NextClip {
          var _ccid: String? = null
          var _title: String? = null
          var _dateTime: Long? = null
          var _description: String? = null
          var _image: String? = null
          var _playlistLink: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
              1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _dateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).fromJson(reader, customScalarAdapters)
              3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _image = customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).fromJson(reader, customScalarAdapters)
              5 -> _playlistLink = customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Each element of nextClips must carry all six fields; a single missing field fails the
          // whole response.
          return ClipQuery.NextClip(
            ccid = _ccid ?: missingField(reader, "ccid"),
            title = _title ?: missingField(reader, "title"),
            dateTime = _dateTime ?: missingField(reader, "dateTime"),
            description = _description ?: missingField(reader, "description"),
            image = _image ?: missingField(reader, "image"),
            playlistLink = _playlistLink ?: missingField(reader, "playlistLink")
          )
        }

        /**
         * Writes fields in the same order as Clip.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClipQuery.NextClip) {
          writer.name("ccid")
          customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.ccid)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("dateTime")
          customScalarAdapters.responseAdapterFor<Long>(DateTime.type).toJson(writer, customScalarAdapters, value.dateTime)
          writer.name("description")
          StringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("image")
          customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).toJson(writer, customScalarAdapters, value.image)
          writer.name("playlistLink")
          customScalarAdapters.responseAdapterFor<String>(com.valbelio.itvplayer.services.shortform.type.Uri.type).toJson(writer, customScalarAdapters, value.playlistLink)
        }
    }
}
