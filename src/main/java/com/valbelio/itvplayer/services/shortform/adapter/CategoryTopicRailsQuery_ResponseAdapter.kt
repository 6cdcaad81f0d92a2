/*
 * Converts the topic rails query response between JSON and its Kotlin model. Data reads a list of
 * rails through Rail, which reads each rail's title and its list of clips. Clip.obj(true) buffers
 * each clip object so that Clip can read __typename, then rewind and hand the same object to each
 * fragment adapter whose type set contains that name. Writing follows the same nesting from Data
 * down, emitting names in RESPONSE_NAMES order and only the fragments that are present.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.shortform.CategoryTopicRailsQuery
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.ClipFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFieldsImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier")
/**
 * Groups the stateless adapters for each level of the response; Data is the entry point that
 * reaches Rail and Clip.
 */
object CategoryTopicRailsQuery_ResponseAdapter {
  /**
   * @see [CategoryTopicRailsQuery.Data]
   */
  object Data: Adapter<CategoryTopicRailsQuery.Data> {
    /**
     * Index 0 of this list is the rails branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTopicRailsQuery.Data {
      var rails: List<CategoryTopicRailsQuery.Rail>? = null

      // Reading continues while selectName returns a listed index; any other value breaks out, and
      // rails stays null if the key never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of each rail and list() handles the array, so an empty array
          // produces an empty list rather than null.
          0 -> rails = Rail.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no rails field.
      return CategoryTopicRailsQuery.Data(
        rails = rails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryTopicRailsQuery.Data,
    ) {
      writer.name("rails")
      // Writes every rail in list order using the same adapter chain as reading.
      Rail.obj().list().toJson(writer, customScalarAdapters, value.rails)
    }
  }

  /**
   * @see [CategoryTopicRailsQuery.Rail]
   */
  public object Rail : Adapter<CategoryTopicRailsQuery.Rail> {
    /**
     * Positions here must match the when branches: title is 0 and clips is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "clips")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTopicRailsQuery.Rail {
      var title: String? = null
      var clips: List<CategoryTopicRailsQuery.Clip>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered wrapper stores each clip object so that Clip.fromJson can rewind it after
          // reading __typename.
          1 -> clips = Clip.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If title or clips was missing, the matching !! throws and no Rail is returned.
      return CategoryTopicRailsQuery.Rail(
        title = title!!,
        clips = clips!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryTopicRailsQuery.Rail,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("clips")
      // Each clip is written through obj(true), which opens and closes the clip object around
      // Clip.toJson.
      Clip.obj(true).list().toJson(writer, customScalarAdapters, value.clips)
    }
  }

  /**
   * @see [CategoryTopicRailsQuery.Clip]
   */
  object Clip : Adapter<CategoryTopicRailsQuery.Clip> {
    /**
     * Only __typename is matched here; the remaining clip fields are left for the fragment
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryTopicRailsQuery.Clip {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException and this message when no __typename was found, since the
      // fragment checks below need it.
      check(__typename != null) {
        "__typename was not found"
      }

      // each matching fragment re-reads the buffered object from its start
      var clipFields: ClipFields? = null
      // The check passes only when __typename is in the given type set, here just "Clip". A clip
      // with __typename "Clip" gets clipFields set and fails the "Longform" and "Live" checks.
      if (possibleTypes("Clip").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        clipFields = ClipFieldsImpl_ResponseAdapter.ClipFields.fromJson(reader,
            customScalarAdapters)
      }

      var longformFields: LongformFields? = null
      if (possibleTypes("Longform").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind, the fragment adapter would start reading after the fields already
        // consumed above.
        reader.rewind()
        longformFields = LongformFieldsImpl_ResponseAdapter.LongformFields.fromJson(reader,
            customScalarAdapters)
      }

      var liveFields: LiveFields? = null
      if (possibleTypes("Live").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        liveFields = LiveFieldsImpl_ResponseAdapter.LiveFields.fromJson(reader,
            customScalarAdapters)
      }

      // Unmatched fragments are passed as null.
      return CategoryTopicRailsQuery.Clip(
        __typename = __typename,
        clipFields = clipFields,
        longformFields = longformFields,
        liveFields = liveFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryTopicRailsQuery.Clip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters run only for non-null fragments, after __typename, and share the same
      // writer.
      if (value.clipFields != null) {
        ClipFieldsImpl_ResponseAdapter.ClipFields.toJson(writer, customScalarAdapters,
            value.clipFields)
      }
      if (value.longformFields != null) {
        LongformFieldsImpl_ResponseAdapter.LongformFields.toJson(writer, customScalarAdapters,
            value.longformFields)
      }
      if (value.liveFields != null) {
        LiveFieldsImpl_ResponseAdapter.LiveFields.toJson(writer, customScalarAdapters,
            value.liveFields)
      }
    }
  }
}
