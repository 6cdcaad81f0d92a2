/*
 * Converts the homepage query response, whose items can be different kinds of object. Data reads
 * the required homepage array and passes each element to Homepage. Homepage first looks only for
 * __typename. Then, for each of Clip, Longform and Live whose type condition matches, it rewinds
 * the reader and parses the same object again with that fragment's adapter. Fragments that do not
 * match stay null. Writing works the other way: __typename comes first, then the fields of each
 * non-null fragment go into the same object.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.shortform.HomepageQuery
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.ClipFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFieldsImpl_ResponseAdapter

object HomepageQuery_ResponseAdapter {

    /**
     * type Data {
     *   homepage: [Homepage!]!
     * }
     */
    object Data : Adapter<HomepageQuery.Data> {

        val RESPONSE_NAMES: List<String> = listOf("homepage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HomepageQuery.Data {
          var _homepage: List<HomepageQuery.Homepage>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each element, which is what lets Homepage.fromJson call
              // reader.rewind() and read the element more than once. Without nullable(), a null
              // array or a null item fails.
              0 -> _homepage = com.valbelio.itvplayer.services.shortform.adapter.HomepageQuery_ResponseAdapter.Homepage.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // homepage is required, so an absent field fails through missingField. An empty array
          // gives an empty list.
          return HomepageQuery.Data(
            homepage = _homepage ?: missingField(reader, "homepage")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomepageQuery.Data) {
          writer.name("homepage")
          // Uses the same buffered element adapter as the read path.
          com.valbelio.itvplayer.services.shortform.adapter.HomepageQuery_ResponseAdapter.Homepage.obj(true).list().toJson(writer, customScalarAdapters, value.homepage)
        }
    }

    /**
     * A homepage item: one of Clip, Longform or Live, told apart by __typename.
     */
    object Homepage : Adapter<HomepageQuery.Homepage> {

        /**
         * The first pass looks only for __typename. The fragment fields are read in later passes
         * after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HomepageQuery.Homepage {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Fragment selection depends on __typename, so an item without it throws
          // IllegalStateException here.
          check(__typename != null) {
            "__typename was not found"
          }
          var clipFields: ClipFields? = null
          // The check is true when __typename is Clip and no variable or deferred-fragment
          // condition excludes it. For example, with __typename Live, the Clip and Longform checks
          // are false and only liveFields is set.
          if (possibleTypes("Clip").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass has already moved past the object's names, so the fragment adapter
            // needs the reader back at the start of the object.
            reader.rewind()
            clipFields = ClipFieldsImpl_ResponseAdapter.ClipFields.fromJson(reader, customScalarAdapters)
          }
          var longformFields: LongformFields? = null
          // Longform is checked the same way, with its own rewind.
          if (possibleTypes("Longform").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            longformFields = LongformFieldsImpl_ResponseAdapter.LongformFields.fromJson(reader, customScalarAdapters)
          }
          var liveFields: LiveFields? = null
          if (possibleTypes("Live").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            liveFields = LiveFieldsImpl_ResponseAdapter.LiveFields.fromJson(reader, customScalarAdapters)
          }
          // An unknown __typename still produces an item, with all three fragments null.
          return HomepageQuery.Homepage(
            __typename = __typename,
            clipFields = clipFields,
            longformFields = longformFields,
            liveFields = liveFields
          )
        }

        /**
         * Fragment fields are written into the object after __typename; the enclosing obj()
         * wrapper opens and closes that object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomepageQuery.Homepage) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
