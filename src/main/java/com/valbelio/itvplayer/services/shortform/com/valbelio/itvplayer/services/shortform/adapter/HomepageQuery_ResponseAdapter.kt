/*
 * Converts HomepageQuery responses between JSON and models. Here "homepage" is a required list
 * whose elements carry a __typename and are parsed as one of three fragment shapes. Each element
 * is read through a buffered object wrapper, so Homepage can first scan for __typename, then
 * rewind and let the matching fragment adapter read the same object from its start. Elements whose
 * type matches none of Clip, Longform or Live keep only their __typename. toJson writes __typename
 * and then whichever fragments are present.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.HomepageQuery
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.ClipFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LiveFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.LongformFieldsImpl_ResponseAdapter

public object HomepageQuery_ResponseAdapter {
  public object Data : Adapter<HomepageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("homepage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageQuery.Data {
      var homepage: List<HomepageQuery.Homepage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, so Homepage.fromJson can call reader.rewind() and read
          // that element more than once.
          0 -> homepage = Homepage.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // homepage is required: if the key is absent, !! throws and parsing stops.
      return HomepageQuery.Data(
        homepage = homepage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomepageQuery.Data,
    ) {
      writer.name("homepage")
      Homepage.obj(true).list().toJson(writer, customScalarAdapters, value.homepage)
    }
  }

  public object Homepage : Adapter<HomepageQuery.Homepage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageQuery.Homepage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is stored here; the element's other keys are read later by a fragment
          // adapter after rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without __typename, so its absence fails at once with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _clipFields: ClipFields? = null
      var _longformFields: LongformFields? = null
      var _liveFields: LiveFields? = null
      // possibleTypes matches when __typename names the listed type, so one string selects at most
      // one of the three branches; for example, "Live" skips the first two and fills only
      // _liveFields, while "Promo" fills none.
      if (possibleTypes("Clip").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind moves the reader back to the start of this element's buffered object, so the
        // fragment adapter sees all of its keys.
        reader.rewind()
        _clipFields = ClipFieldsImpl_ResponseAdapter.ClipFields.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Longform").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _longformFields = LongformFieldsImpl_ResponseAdapter.LongformFields.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Live").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _liveFields = LiveFieldsImpl_ResponseAdapter.LiveFields.fromJson(reader, customScalarAdapters)
      }

      // Only the fragment matched above is non-null; the other two stay null.
      return HomepageQuery.Homepage(
        __typename = __typename,
        clipFields = _clipFields, 
        longformFields = _longformFields, 
        liveFields = _liveFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomepageQuery.Homepage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each present fragment gets the same writer right after __typename, and absent fragments
      // add nothing.
      if (value.clipFields != null) {
        ClipFieldsImpl_ResponseAdapter.ClipFields.toJson(writer, customScalarAdapters, value.clipFields)
      }
      if (value.longformFields != null) {
        LongformFieldsImpl_ResponseAdapter.LongformFields.toJson(writer, customScalarAdapters, value.longformFields)
      }
      if (value.liveFields != null) {
        LiveFieldsImpl_ResponseAdapter.LiveFields.toJson(writer, customScalarAdapters, value.liveFields)
      }
    }
  }
}
