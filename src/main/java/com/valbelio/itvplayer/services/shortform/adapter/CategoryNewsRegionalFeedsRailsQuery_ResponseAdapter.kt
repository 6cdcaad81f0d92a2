/*
 * Converts the regional news rail query response between JSON and its Kotlin model, in both
 * directions. Data reads the one regionalRail object through RegionalRail, which reads a title and
 * a list of clips. Each clip goes through Clip.obj(true), which buffers the object so that Clip
 * can first find __typename and then rewind the reader for every fragment adapter whose type
 * matches. toJson walks the same chain from Data down, writing field names in the fixed order of
 * each RESPONSE_NAMES list.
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
import com.valbelio.itvplayer.services.shortform.CategoryNewsRegionalFeedsRailsQuery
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
 * Holds stateless adapter objects, one per level of the response, which call each other from Data
 * down to Clip.
 */
object CategoryNewsRegionalFeedsRailsQuery_ResponseAdapter {
  /**
   * @see [CategoryNewsRegionalFeedsRailsQuery.Data]
   */
  object Data: Adapter<CategoryNewsRegionalFeedsRailsQuery.Data> {
    /**
     * The indexes of this list are the cases of the when in fromJson, so reordering it changes
     * which branch handles which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("regionalRail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryNewsRegionalFeedsRailsQuery.Data {
      var regionalRail: CategoryNewsRegionalFeedsRailsQuery.RegionalRail? = null

      // The loop keeps reading while selectName matches a listed name; any other result ends it,
      // and regionalRail stays null if the field never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> regionalRail = RegionalRail.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing regionalRail makes the !! throw NullPointerException instead of building a Data
      // with no rail.
      return CategoryNewsRegionalFeedsRailsQuery.Data(
        regionalRail = regionalRail!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryNewsRegionalFeedsRailsQuery.Data,
    ) {
      writer.name("regionalRail")
      // obj() adds the enclosing begin-object and end-object calls around RegionalRail's fields.
      RegionalRail.obj().toJson(writer, customScalarAdapters, value.regionalRail)
    }
  }

  /**
   * @see [CategoryNewsRegionalFeedsRailsQuery.RegionalRail]
   */
  public object RegionalRail : Adapter<CategoryNewsRegionalFeedsRailsQuery.RegionalRail> {
    /**
     * title is index 0 and clips is index 1, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "clips")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryNewsRegionalFeedsRailsQuery.RegionalRail {
      var title: String? = null
      var clips: List<CategoryNewsRegionalFeedsRailsQuery.Clip>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each clip object so that Clip.fromJson can rewind it, and list()
          // applies this to every array element, so an empty array yields an empty list.
          1 -> clips = Clip.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either was absent from the JSON, its !! throws before the
      // object is built.
      return CategoryNewsRegionalFeedsRailsQuery.RegionalRail(
        title = title!!,
        clips = clips!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryNewsRegionalFeedsRailsQuery.RegionalRail,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("clips")
      // Writes each clip in list order through the same wrapper used for reading.
      Clip.obj(true).list().toJson(writer, customScalarAdapters, value.clips)
    }
  }

  /**
   * @see [CategoryNewsRegionalFeedsRailsQuery.Clip]
   */
  object Clip : Adapter<CategoryNewsRegionalFeedsRailsQuery.Clip> {
    /**
     * Only __typename is read directly here; the clip's other fields are read by the fragment
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CategoryNewsRegionalFeedsRailsQuery.Clip {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the object had no __typename,
      // because the fragment choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // each matching fragment re-reads the buffered object from its start
      var clipFields: ClipFields? = null
      // evaluate is true when __typename is in the given type set, here only "Clip". For
      // __typename "Longform" this check fails and clipFields stays null, while the next check
      // passes.
      if (possibleTypes("Clip").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind moves back to the start of the buffered clip object, since the loop above has
        // already read past __typename.
        reader.rewind()
        clipFields = ClipFieldsImpl_ResponseAdapter.ClipFields.fromJson(reader,
            customScalarAdapters)
      }

      var longformFields: LongformFields? = null
      if (possibleTypes("Longform").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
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

      // Fragments whose type did not match stay null; with __typename "Live" only liveFields is
      // set.
      return CategoryNewsRegionalFeedsRailsQuery.Clip(
        __typename = __typename,
        clipFields = clipFields,
        longformFields = longformFields,
        liveFields = liveFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoryNewsRegionalFeedsRailsQuery.Clip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null fragments are written, after __typename, with the same writer.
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
